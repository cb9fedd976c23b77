/*
 * Runs a dialog-driven location lookup for an Android activity. requestLocation checks a
 * permission and whether location is enabled, then either fetches a location or shows a dialog
 * asking the user to turn location on. fetchLocation shows a progress dialog, starts the location
 * client, and on success closes the dialog and hands the LocationModel to the caller's callback.
 * On the first failure or error it increments attempts and shows a failure dialog whose listener
 * gets that same callback; later failures only close the progress dialog. attempts and retried
 * live on the instance, so they carry over between calls on one helper.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.blankj.utilcode.util.PermissionUtils
import com.obraren.location.bean.LocationModel
import com.obraren.location.dialog.AskLocationDialog
import com.obraren.location.dialog.LocationFailedDialog
import com.obraren.location.dialog.StartLocationDialog

class LocationHelper {

    /**
     * Holds the start dialog from the latest fetchLocation so that dismissDialog and the client
     * callbacks can close it; null until the first fetch.
     */
    private var locationDialog: StartLocationDialog? = null

    /**
     * Incremented each time a failed fetch opens the failure dialog; with the `< 1` checks, that
     * dialog opens at most once while this stays above zero.
     */
    private var attempts = 0

    /**
     * Set to true together with each increment of attempts.
     */
    private var retried = false

    /**
     * The safe call makes this a no-op before any fetch has created a dialog.
     */
    fun dismissDialog() {
        locationDialog?.dismiss()
    }

    fun showAskDialog(activity: Activity) {
        val dialog = AskLocationDialog(activity)
        dialog.setCallback(AskLocationListener(activity))
        dialog.show()
    }

    /**
     * Only the result of the first provider check is returned; the cast assumes the decoded
     * service name yields a LocationManager.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(StringDecoder.decode("")) as LocationManager
        val providerEnabled = locationManager.isProviderEnabled(StringDecoder.decode(""))
        locationManager.isProviderEnabled(StringDecoder.decode(""))
        return providerEnabled
    }

    fun showFailedDialog(activity: Activity, rc: (LocationModel) -> Unit) {
        val dialog = LocationFailedDialog(activity)
        dialog.callback = FailedDialogListener(this, activity, rc)
        dialog.show()
    }

    /**
     * The dialog is stored in locationDialog before the client starts, so a fast callback can
     * already find and close it.
     */
    fun fetchLocation(activity: Activity, callback: (LocationModel) -> Unit) {
        val startDialog = StartLocationDialog(activity)
        locationDialog = startDialog
        startDialog.listener = StartLocationDialogListener(this, activity, callback)
        locationDialog?.show()
        LocationClientFactory.getInstance(activity).startLocation(object : LocationListener {
            override fun onSuccess(model: LocationModel) {
                val dialog = locationDialog
                if (dialog != null) {
                    // The message is set just before the dialog is closed, so it shows only
                    // briefly, if at all.
                    dialog.setMessage(StringDecoder.decode(""))
                    dismissDialog()
                }
                callback.invoke(model)
            }

            override fun onFailure() {
                dismissDialog()
                // Show the failure dialog while no attempt has been counted yet
                if (attempts < 1) {
                    retried = true
                    attempts++
                    showFailedDialog(activity, callback)
                } else {
                    dismissDialog()
                }
            }

            // Handled the same way as onFailure; the error text s does not affect the outcome.
            override fun onError(s: String) {
                dismissDialog()
                if (attempts < 1) {
                    retried = true
                    attempts++
                    showFailedDialog(activity, callback)
                } else {
                    dismissDialog()
                }
            }
        })
    }

    /**
     * Without the permission, shows an AskLocationDialog whose PermissionDialogListener gets
     * onGranted, which repeats the enabled check before fetching or asking; denial and closing do
     * nothing. With the permission, that check runs at once.
     */
    fun requestLocation(
        activity: Activity,
        retry: Boolean = false,
        dismissOnFail: Boolean = false,
        rc: (LocationModel) -> Unit
    ) {
        if (!PermissionUtils.isGranted(StringDecoder.decode(""))) {
            val onGranted = Runnable { if (isLocationEnabled(activity)) fetchLocation(activity, rc) else showAskDialog(activity) }
            val onDenied = Runnable { }
            val onClosed = Runnable { }
            val dialog = AskLocationDialog(activity)
            dialog.setCallback(PermissionDialogListener(this, onGranted, onDenied, onClosed))
            dialog.show()
        } else {
            if (isLocationEnabled(activity)) {
                fetchLocation(activity, rc)
            } else {
                showAskDialog(activity)
            }
        }
    }

    companion object {

        init {
            StringDecoder.decode("")
        }

        fun obtain(): LocationHelper? {
            return null
        }

        /**
         * Returns a new helper on every call; the value returned by obtain is not used.
         */
        fun create(): LocationHelper {
            obtain()
            return LocationHelper()
        }

    }

    /**
     * onConfirm starts an activity for the decoded intent action with request code 10002, so its
     * result reaches the host activity's onActivityResult under that code; onCancel does nothing.
     */
    class AskLocationListener (
        val activity: Activity
    ) : AskLocationDialog.Callback {
        override fun onConfirm() {
            activity.startActivityForResult(
                Intent(StringDecoder.decode("")), 10002
            )
        }

        override fun onCancel() {
        }
    }
}
