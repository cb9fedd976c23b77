/*
 * Refreshes the home page's family avatar once the family dialog has saved; ConfirmClickListener
 * calls onConfirm only after storing the name and avatar and dismissing, so the values are already
 * written when this runs.
 */
package unnamed;

import com.obraren.greatweather.page.dialog.GreatFamilyDialog;
import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

/**
 * A family member was saved: the home page shows it.
 */
public final class FamilyDialogListener implements GreatFamilyDialog.FamilyCallback {

    public final GreatWeatherFragment fragment;

    public FamilyDialogListener(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        GreatWeatherFragment.callUpdateFamilyAvatar(fragment);
    }
}
