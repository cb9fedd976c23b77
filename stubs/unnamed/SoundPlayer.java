// Stand-in for the device's sound and speech output, which isn't here: it plays nothing and reports,
// in the log under the tag SoundPlayer, each sound or text that it was asked to play.
package unnamed;

import android.util.Log;

public class SoundPlayer {

    public static final String TAG = "SoundPlayer";

    public void loadSound(String sound) {
        Log.i(TAG, "loaded: " + sound);
    }

    public void playSound(String sound, float volume, boolean loop, boolean keepCur) {
        Log.i(TAG, "spoke: " + sound);
    }
}
