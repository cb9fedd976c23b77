package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import com.blankj.utilcode.util.PermissionUtils
import com.obraren.location.bean.LocationModel
import com.obraren.location.dialog.AskLocationDialog
import com.obraren.location.dialog.LocationFailedDialog
import com.obraren.location.dialog.StartLocationDialog

class LocationHelper {

    private var locationDialog: StartLocationDialog? = null

    private var attempts = 0

    private var retried = false

    fun dismissDialog() {
        locationDialog?.dismiss()
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    fun showAskDialog(activity: Activity) {
        val dialog = AskLocationDialog(activity)
        dialog.setCallback(AskLocationListener(activity))
        dialog.show()
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(StringDecoder.decode("")) as LocationManager
        val providerEnabled = locationManager.isProviderEnabled(StringDecoder.decode(""))
        locationManager.isProviderEnabled(StringDecoder.decode(""))
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return providerEnabled
    }

    fun showFailedDialog(activity: Activity, rc: (LocationModel) -> Unit) {
        val dialog = LocationFailedDialog(activity)
        dialog.callback = FailedDialogListener(this, activity, rc)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        dialog.show()
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    fun fetchLocation(activity: Activity, callback: (LocationModel) -> Unit) {
        val startDialog = StartLocationDialog(activity)
        locationDialog = startDialog
        startDialog.listener = StartLocationDialogListener(this, activity, callback)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        locationDialog?.show()
        LocationClientFactory.getInstance(activity).startLocation(object : LocationListener {
            override fun onSuccess(model: LocationModel) {
                val dialog = locationDialog
                if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
                if (dialog != null) {
                    dialog.setMessage(StringDecoder.decode(""))
                    dismissDialog()
                }
                callback.invoke(model)
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            }

            override fun onFailure() {
                dismissDialog()
                // Show the failure dialog while no attempt has been counted yet
                if (attempts < 1) {
                    retried = true
                    attempts++
                    showFailedDialog(activity, callback)
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                } else {
                    dismissDialog()
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
            }

            override fun onError(s: String) {
                dismissDialog()
                if (attempts < 1) {
                    retried = true
                    attempts++
                    showFailedDialog(activity, callback)
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                } else {
                    dismissDialog()
                }
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            }
        })
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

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
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        } else {
            if (isLocationEnabled(activity)) {
                fetchLocation(activity, rc)
            } else {
                showAskDialog(activity)
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        for (i in 0 until 10) {
        }
    }

    companion object {

        init {
            StringDecoder.decode("")
        }

        fun obtain(): LocationHelper? {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return null
        }

        fun create(): LocationHelper {
            obtain()
            val helper = LocationHelper()
            if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return helper
        }

    }

    class AskLocationListener (
        val activity: Activity
    ) : AskLocationDialog.Callback {
        override fun onConfirm() {
            activity.startActivityForResult(
                Intent(StringDecoder.decode("")), 10002
            )
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
        }

        override fun onCancel() {
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }
    }
}
