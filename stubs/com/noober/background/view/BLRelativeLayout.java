// Stand-in for the noober BackgroundLibrary's BLRelativeLayout (not served): a RelativeLayout; the library's
// bl_* background attributes are not read, the layouts give plain backgrounds.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BLRelativeLayout extends RelativeLayout {

    public BLRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
