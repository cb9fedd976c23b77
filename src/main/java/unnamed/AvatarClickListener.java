/*
 * Click listener that has its home-page fragment show the family dialog.
 */
package unnamed;

import android.view.View;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

/**
 * The home page's avatar: opens the family dialog.
 */
public final class AvatarClickListener implements View.OnClickListener {

    public final GreatWeatherFragment fragment;

    public AvatarClickListener(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showFamilyDialog();
    }
}
