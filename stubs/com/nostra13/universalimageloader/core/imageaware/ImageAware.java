// Stand-in for universal-image-loader's ImageAware: the view an image goes to (see LoadAndDisplayImageTask).
package com.nostra13.universalimageloader.core.imageaware;

import android.view.View;

public interface ImageAware {
    View getWrappedView();
}
