/*
 * Records index 3 as the family dialog's choice, clears all four avatar images, then marks only
 * the third with the selection drawable.
 */
package unnamed;

import android.view.View;

import com.obraren.greatweather.R;
import com.obraren.greatweather.page.dialog.GreatFamilyDialog;

/**
 * Avatar 3 of the family dialog: it is chosen and marked.
 */
public final class ThirdOptionClickListener implements View.OnClickListener {
    public final GreatFamilyDialog dialog;

    public ThirdOptionClickListener(GreatFamilyDialog greatFamilyDialog) {
        this.dialog = greatFamilyDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.selectedIndex = 3;
        // Clearing all four first leaves a single mark even when another avatar was chosen before.
        dialog.ivOne.setImageResource(0);
        dialog.ivTwo.setImageResource(0);
        dialog.ivThree.setImageResource(0);
        dialog.ivFour.setImageResource(0);
        dialog.ivThree.setImageResource(R.drawable.hp_select);
    }
}
