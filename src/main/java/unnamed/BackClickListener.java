/*
 * Finishes an activity on a tap. It is built either from a fragment, whose host activity is looked
 * up at click time, or from an activity given directly.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/** The back button of a page: closes the activity that hosts it. */
public final class BackClickListener implements View.OnClickListener {

    public final Fragment fragment;

    public BackClickListener(Fragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    @Override
    public void onClick(View v) {
        (activity != null ? activity : fragment.requireActivity()).finish();
    }

    /**
     * Each constructor sets exactly one of fragment and activity, and onClick uses the activity
     * when it is set.
     */
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.fragment = null;
        this.activity = activity;
    }
}
