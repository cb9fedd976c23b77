package unnamed;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.obraren.location.dialog.AskLocationDialog;

/**
 * A {@link LocationHelper}'s answer to the ask-for-location dialog: on confirm it asks for the location permission
 * and runs what follows a grant or a denial; on cancel, what follows closing.
 */
public final class PermissionDialogListener implements AskLocationDialog.Callback {

    public final LocationHelper helper;
    public final Runnable onGranted;
    public final Runnable onDenied;
    public final Runnable onClosed;

    public PermissionDialogListener(LocationHelper helper, Runnable onGranted, Runnable onDenied, Runnable onClosed) {
        this.helper = helper;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        this.onClosed = onClosed;
    }

    @Override
    public void onConfirm() {
        PermissionUtils.permission(PermissionConstants.LOCATION).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                onGranted.run();
            }

            @Override
            public void onDenied() {
                onDenied.run();
            }
        }).request();
    }

    @Override
    public void onCancel() {
        onClosed.run();
    }
}
