// Stand-in for the ad SDK's AdCacheMonitor: the listeners told about cached ads that expire.
package com.xm.ark.adcore.ad.cacheNoty;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AdCacheListener;

public class AdCacheMonitor {
    public static final List<AdCacheListener> listeners = new CopyOnWriteArrayList<>();
}
