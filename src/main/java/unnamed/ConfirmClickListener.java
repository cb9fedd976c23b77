package unnamed;

import android.view.View;

import com.obraren.greatweather.page.dialog.GreatFamilyDialog;
import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

/**
 * The family dialog's confirm button: once a name is typed, saves the name and the chosen avatar for the home
 * page's current city, the way the home page reads them back, and closes.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final GreatFamilyDialog dialog;

    public ConfirmClickListener(GreatFamilyDialog greatFamilyDialog) {
        this.dialog = greatFamilyDialog;
    }

    @Override
    public void onClick(View view) {
        if (!dialog.tvConfirm.isSelected()) {
            return;
        }
        String cityCode = GreatWeatherFragment.cityList.get(GreatWeatherFragment.selectedIndex).getCitycode();
        PreferenceStore.putString(GreatWeatherFragment.defaultText + cityCode,
                dialog.editText.getText() + GreatWeatherFragment.defaultText + dialog.selectedIndex);
        dialog.dismiss();
        dialog.callback.onConfirm();
    }
}
