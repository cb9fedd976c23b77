// Stand-in for universal-image-loader's LoadAndDisplayImageTask: the served 1.9.5 jar keeps these fields
// package-private, and the app's copy of the library's progress runnable reads them from another package.
package com.nostra13.universalimageloader.core;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

public final class LoadAndDisplayImageTask {
    public final String uri;
    public final ImageAware imageAware;
    public final ImageLoadingProgressListener progressListener;

    public LoadAndDisplayImageTask(String uri, ImageAware imageAware, ImageLoadingProgressListener progressListener) {
        this.uri = uri;
        this.imageAware = imageAware;
        this.progressListener = progressListener;
    }
}
