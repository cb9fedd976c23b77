// Stand-in for the Baidu map SDK's map controller (the map engine isn't rebuilt): it holds the map's engine.
package com.baidu.platform.comapi.map;

import unnamed.MapEngineHolder;

public class MapController {
    public MapEngineHolder ooO0o0O;
}
