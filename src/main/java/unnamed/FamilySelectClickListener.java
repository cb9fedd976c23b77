/*
 * Click handler that marks the first of four options in the family dialog as chosen. It sets
 * selectedIndex to 1, shows the selection image on ivOne and clears the other three, then records
 * the click.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.greatweather.R;
import com.obraren.greatweather.page.dialog.GreatFamilyDialog;

public final class FamilySelectClickListener implements View.OnClickListener {
    public final GreatFamilyDialog dialog;

    public FamilySelectClickListener(GreatFamilyDialog greatFamilyDialog) {
        this.dialog = greatFamilyDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.selectedIndex = 1;
        this.dialog.ivOne.setImageResource(R.drawable.hp_select);
        // Resource id 0 removes the image, so only ivOne keeps a mark.
        this.dialog.ivTwo.setImageResource(0);
        this.dialog.ivThree.setImageResource(0);
        this.dialog.ivFour.setImageResource(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
