// Stand-in for the zk ad engine's creative view (the ad engine isn't rebuilt): it holds the scene, the layout
// state of the creative it shows.
package com.zk.adengine.lk_view;

import unnamed.LayoutContext;

public class b {
    public final LayoutContext scene;

    public b(LayoutContext scene) {
        this.scene = scene;
    }
}
