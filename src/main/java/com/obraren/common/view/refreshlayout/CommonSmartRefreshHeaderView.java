package com.obraren.common.view.refreshlayout;

import android.content.Context;
import android.view.View;

/**
 * The header shown above a refresh layout's content while it is pulled.
 */
public class CommonSmartRefreshHeaderView extends View {
    public CommonSmartRefreshHeaderView(Context context) {
        super(context);
    }
}
