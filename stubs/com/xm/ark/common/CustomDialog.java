// Stand-in for the ad SDK's CustomDialog (the SDK is not rebuilt here): a dialog that shows a given layout.
package com.xm.ark.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class CustomDialog extends Dialog {

    private final int layoutId;

    public CustomDialog(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
    }
}
