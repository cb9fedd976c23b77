/*
 * Dismisses the family dialog when its close icon is tapped; unlike ConfirmClickListener it saves
 * nothing and does not call the dialog's callback.
 */
package unnamed;

import android.view.View;

import com.obraren.greatweather.page.dialog.GreatFamilyDialog;

/**
 * The family dialog's close icon.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final GreatFamilyDialog dialog;

    public CloseClickListener(GreatFamilyDialog greatFamilyDialog) {
        this.dialog = greatFamilyDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
