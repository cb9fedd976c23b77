/*
 * Holds the collections a layout's script engine reads and fills: its views, views by name,
 * components, variables and groups, plus a base path and a sound player.
 */
package unnamed;

import android.util.Log;

/**
 * The state of a layout that the script engine reads.
 */
public class LayoutContext {

    /**
     * Writes the message to logcat at debug level under the given tag.
     */
    public void log(String tag, String message) {
        Log.d(tag, message);
    }

    public java.util.List<com.zk.adengine.lk_view.i> views = new java.util.ArrayList<>();

    public java.util.Map<String, com.zk.adengine.lk_view.i> namedViews = new java.util.HashMap<>();

    public java.util.List<ViewComponent> components = new java.util.ArrayList<>();

    public Variables variables = new Variables();

    public java.util.List<VariableGroup> variableGroups = new java.util.ArrayList<>();

    public String basePath = "";

    public SoundPlayer soundManager = new SoundPlayer();
}
