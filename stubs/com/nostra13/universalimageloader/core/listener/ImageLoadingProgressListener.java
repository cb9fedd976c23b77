// Stand-in for universal-image-loader's ImageLoadingProgressListener (see LoadAndDisplayImageTask).
package com.nostra13.universalimageloader.core.listener;

import android.view.View;

public interface ImageLoadingProgressListener {
    void onProgressUpdate(String imageUri, View view, int current, int total);
}
