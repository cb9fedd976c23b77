/*
 * Holds a MainActivity reference as a MainPageManager.Callback and declares no behaviour of its
 * own.
 */
package unnamed;

import com.quavafen.template.module.main.MainActivity;

public final class MainActivityCallback implements MainPageManager.Callback {

    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

}
