// Stand-in for the Baidu map SDK's native library loader: the SDK's .so files aren't here, so it loads
// nothing and keeps the names of the libraries asked for.
package com.baidu.mapsdkplatform.comapi;

import java.util.LinkedHashSet;
import java.util.Set;

public class NativeLoader {
    private static final NativeLoader INSTANCE = new NativeLoader();
    public final Set<String> requested = new LinkedHashSet<>();

    public static NativeLoader o0oo00O0() {
        return INSTANCE;
    }

    public synchronized boolean ooO0OO0o(String name) {
        requested.add(name);
        return false;
    }
}
