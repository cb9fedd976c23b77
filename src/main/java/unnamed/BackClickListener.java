package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Closes the page whose back button was clicked.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
