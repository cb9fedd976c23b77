/*
 * Opens the family dialog when the home page's family name is tapped; saving and refreshing happen
 * later through ConfirmClickListener and FamilyDialogListener.
 */
package unnamed;

import android.view.View;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

/**
 * The home page's family name: opens the family dialog.
 */
public final class FamilyClickListener implements View.OnClickListener {

    public final GreatWeatherFragment fragment;

    public FamilyClickListener(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showFamilyDialog();
    }
}
