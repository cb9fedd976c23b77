package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/** The back button of a page: closes the activity that hosts it. */
public final class BackClickListener implements View.OnClickListener {

    public final Fragment fragment;

    public BackClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.requireActivity().finish();
    }
}
