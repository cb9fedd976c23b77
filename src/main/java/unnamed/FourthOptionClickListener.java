/*
 * Marks the fourth avatar as chosen in the family dialog; selectedIndex 4 is the number
 * ConfirmClickListener appends to the saved name.
 */
package unnamed;

import android.view.View;

import com.obraren.greatweather.R;
import com.obraren.greatweather.page.dialog.GreatFamilyDialog;

/**
 * Avatar 4 of the family dialog: it is chosen and marked.
 */
public final class FourthOptionClickListener implements View.OnClickListener {
    public final GreatFamilyDialog dialog;

    public FourthOptionClickListener(GreatFamilyDialog greatFamilyDialog) {
        this.dialog = greatFamilyDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.selectedIndex = 4;
        // All four marks are cleared first, so only this one shows whichever avatar was chosen
        // before.
        dialog.ivOne.setImageResource(0);
        dialog.ivTwo.setImageResource(0);
        dialog.ivThree.setImageResource(0);
        dialog.ivFour.setImageResource(0);
        dialog.ivFour.setImageResource(R.drawable.hp_select);
    }
}
