/*
 * Loading this class checks the map SDK config and then loads two native libraries; retain only
 * increments a static counter.
 */
package unnamed;

import com.baidu.mapsdkplatform.comapi.NativeLoader;

import java.util.Objects;

public class NativeMapLibraries {
    public static int refCount;

    static {
        try {
            // An IllegalStateException from this check is printed and ignored, so the libraries
            // still load.
            Objects.requireNonNull(MapSdkConfig.getConfig());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        NativeLoader.o0oo00O0().ooO0OO0o("BaiduMapSDK_base_v7_5_2");
        NativeLoader.o0oo00O0().ooO0OO0o("BaiduMapSDK_map_for_bikenavi_v7_5_2");
    }

    public static void retain() {
        refCount++;
    }
}
