/*
 * Shows a dialog with a message from a string resource; cancel only dismisses, while the confirm
 * button is handed to a DialogConfirmListener built with this dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.obraren.weather.R;

/**
 * Asks the user to confirm an action; the confirm button runs {@link #confirmListener}.
 */
public class ConfirmDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * The constructor never sets this, so it stays null until a caller assigns it.
     */
    public OnConfirmListener confirmListener;

    public ConfirmDialog(Context context, int messageRes) {
        super(context);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_confirm_message)).setText(messageRes);
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(new DialogConfirmListener(this));
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
    }
}
