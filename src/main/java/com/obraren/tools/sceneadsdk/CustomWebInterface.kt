/*
 * Lets JavaScript in a web page call native actions through @JavascriptInterface methods. Each
 * method takes the page's JSON argument, and most also take a DSBridge CompletionHandler that gets
 * the reply as a JSON string. The held Activity is the context for opening screens, finishing the
 * page, vibrating and reading the window. Methods either null-check it or use !!, so it must be
 * set before the page calls them. Orders, commodity queries and mark-id lookups reply from async
 * callbacks, several of them posted through UiHandler first. Keyboard state is reported once, by a
 * layout listener that removes itself after replying.
 */
package com.obraren.tools.sceneadsdk

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.JavascriptInterface

import androidx.annotation.Keep
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xm.ark.adcore.web.CommonWebViewActivity
import com.xm.ark.adcore.web.CommonWebViewStyle1Activity
import com.xm.ark.base.services.function.FunctionInnerBuy
import com.xm.ark.base.utils.net.NetUtil
import com.xm.ark.support.functions.FunctionEntrance
import com.xm.ark.support.functions.setting.SettingBean

import java.util.Calendar

import org.json.JSONException
import org.json.JSONObject

import unnamed.AndroidIdHelper
import unnamed.IntentExtras
import unnamed.IntentKeys
import unnamed.PreferenceStore
import unnamed.SceneSdkHelper
import unnamed.StringDecoder
import unnamed.UiHandler
import unnamed.WebDataHelper
import unnamed.WechatMessages

import wendu.dsbridge.CompletionHandler

@Keep
class CustomWebInterface(var mActivity: Activity?) {

    companion object {
        private val TAG = StringDecoder.decode("")
    }


    private var lastRequestPermission: Long = 0

    var permissions = arrayOf(StringDecoder.decode(""), StringDecoder.decode(""))

    /**
     * The two scan-permission helpers below check these entries one by one.
     */
    private val scanPermissions = arrayOf(StringDecoder.decode(""), StringDecoder.decode(""))

    /**
     * 权限的状态
     *
     * @param status
     * @param handler
     */
    fun permissionDataCallback(status: Int, handler: CompletionHandler<String>) {
        // Wraps status under one decoded key. If the put throws, the stack trace is printed and
        // the handler is never completed, so the page gets no reply.
        val jsonObject = JSONObject()
        try {
            val key = StringDecoder.decode("")
            jsonObject.put(key, status)
            val result = jsonObject.toString()
            callBack(result, handler)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * 狀態的回調
     *
     * @param dataJson
     * @param handler
     * @param isOpen
     */
    private fun callbackPermissionStatus(dataJson: JSONObject, handler: CompletionHandler<String>, isOpen: Boolean) {
        // Adds isOpen to the caller's own dataJson rather than a copy. Unlike
        // permissionDataCallback, the reply is still sent if the put fails.
        val key = StringDecoder.decode("")
        try {
            dataJson.put(key, isOpen)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val result = dataJson.toString()
        callBack(result, handler)
    }

    /**
     * Both permission helpers send their replies through here.
     */
    fun callBack(data: String, handler: CompletionHandler<String>) {
        handler.complete(data)
    }


    @JavascriptInterface
    fun currentAppVersion(`object`: JSONObject?, handle: CompletionHandler<String>) {
        // Replies with a one-field object holding the app's version name.
        val key = StringDecoder.decode("")
        val jsonObject = JSONObject()
        try {
            jsonObject.put(key, AppUtils.getAppVersionName())
            handle.complete(jsonObject.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    @JavascriptInterface
    fun openUserFeedback(jsonObject: JSONObject?, handle: CompletionHandler<String>?) {
        // Like the other page launchers below, this never completes the handler, so the page gets
        // no reply.
        FunctionEntrance.launchUserFeedBackActivity(mActivity)
    }




    @JavascriptInterface
    fun openUserAgreement(jsonObject: JSONObject?, handle: CompletionHandler<String>?) {
        FunctionEntrance.launchAgreementPage(mActivity)
    }

    @JavascriptInterface
    fun openPrivacySecurityPage(jsonObject: JSONObject?, handle: CompletionHandler<String>?) {
        // Opens settings with a default-constructed SettingBean, so no page values are passed.
        val build = SettingBean()
        FunctionEntrance.launchSettingActivity(mActivity, build)
    }

    @JavascriptInterface
    fun openPrivacyPage(jsonObject: JSONObject?, handle: CompletionHandler<String>?) {
        FunctionEntrance.launchPolicyPage(mActivity)
    }




    @JavascriptInterface
    fun checkHasInstallWechat(jsonObject: JSONObject, handle: CompletionHandler<String>) {
        val key = StringDecoder.decode("")
        val jsonObject = JSONObject()
        // The put is not inside a try, so a JSONException here propagates to the bridge instead of
        // being logged.
        val shareAPI = UMShareAPI.get(mActivity)
        val isInstall = shareAPI.isInstall(mActivity, SHARE_MEDIA.WEIXIN)
        jsonObject.put(key, isInstall)
        handle.complete(jsonObject.toString())
    }

    @JavascriptInterface
    fun wechatPay(jsonObject: JSONObject, handler: CompletionHandler<String>) {
        val shareAPI = UMShareAPI.get(mActivity)
        // With WEIXIN missing this returns silently and the handler is never completed.
        if (!shareAPI.isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
            return
        }

        val result = JSONObject()
        try {

            val config = FunctionInnerBuy.OrderConfig()
            // getInt and getString throw JSONException when a key is missing or has the wrong
            // type. That lands in the catch below, and no reply is sent.
            val commodityName = jsonObject.getInt(StringDecoder.decode(""))
            val commodityID = jsonObject.getString(StringDecoder.decode(""))
            config.setCommodityNum(commodityName)
            config.setCommodityID(commodityID)
            // The user id is set from the Android id before each order, just as queryCommodityList
            // does.
            SceneSdkHelper.getInstance().setUserId(AndroidIdHelper.getAndroidId(Utils.getApp()))

            // Both callbacks fill the same result object on UiHandler. Success replies with code
            // 200 and the Gson JSON of orderResult; failure replies with code 0.
            SceneSdkHelper.getInstance().orderWithCommodity(config, { orderResult ->
                UiHandler.post {
                    result.put(StringDecoder.decode(""), 200)
                    result.put(StringDecoder.decode(""), StringDecoder.decode(""))
                    result.put(StringDecoder.decode(""), Gson().toJson(orderResult))
                    handler.complete(result.toString())
                }
            }, { resp ->
                UiHandler.post {
                    result.put(StringDecoder.decode(""), 0)
                    result.put(StringDecoder.decode(""), StringDecoder.decode(""))
                    // In org.json, putting null removes the key, so the failure reply has no third
                    // field at all.
                    result.put(StringDecoder.decode(""), null)
                    handler.complete(result.toString())
                    ToastUtils.showShort(resp.message)
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    @JavascriptInterface
    fun queryCommodityList(jsonObject: JSONObject?, handler: CompletionHandler<String>) {
        // When offline, only a toast is shown and the handler is never completed.
        if (!NetUtil.isNetworkConnected(Utils.getApp())) {
            ToastUtils.showShort(StringDecoder.decode(""))
            return
        }
        SceneSdkHelper.getInstance().setUserId(AndroidIdHelper.getAndroidId(Utils.getApp()))
        // Replies are CommonData objects serialized by Gson. Unlike wechatPay, these callbacks
        // complete the handler directly, without posting to UiHandler.
        SceneSdkHelper.getInstance().queryCommodityList({ array ->
            val data = CommonData<Any>()
            data.code = 200
            data.data = array
            data.message = StringDecoder.decode("")
            handler.complete(Gson().toJson(data))
        }, { resp ->
            val data = CommonData<Any>()
            data.code = 0
            data.data = null
            data.message = resp.message
            handler.complete(Gson().toJson(data))
        })
    }


    @JavascriptInterface
    fun launch(`object`: JSONObject?) {
        // Takes no handler. A null argument or an empty decoded value is ignored, and navigation
        // exceptions are only logged.
        if (`object` == null) {
            return
        }
        val scene = `object`.optString(StringDecoder.decode(""))
        if (TextUtils.isEmpty(scene)) {
            return
        }
        try {
            val post = ARouter.getInstance().build(Uri.parse(scene))
            post.navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 自定义的web页面跳转
     */
    @JavascriptInterface
    fun launchCustomWebPage(jsonObject: JSONObject?, handler: CompletionHandler<String>?) {
        try {
            // If jsonObject is null, !! throws, the catch below swallows it and no page opens.
            // optInt gives 0 when the key is missing.
            val titleKey = jsonObject!!.optInt(StringDecoder.decode(""))
            val intent = Intent()

            intent.putExtra(StringDecoder.decode(""), titleKey)
            val url = jsonObject.optString(IntentKeys.KEY_URL)
            intent.putExtra(IntentKeys.KEY_URL, url)
            val content = jsonObject.optString(IntentKeys.KEY_CONTENT)
            intent.putExtra(IntentKeys.KEY_CONTENT, content)
            // Most flags default to false when absent; the title and close flags default to true.
            val showTitle = jsonObject.optBoolean(IntentKeys.KEY_SHOW_TITLE, true)
            intent.putExtra(IntentKeys.KEY_SHOW_TITLE, showTitle)
            intent.putExtra(StringDecoder.decode(""), jsonObject.optBoolean(StringDecoder.decode(""), false))
            intent.putExtra(StringDecoder.decode(""), jsonObject.optBoolean(StringDecoder.decode(""), false))
            intent.putExtra(StringDecoder.decode(""), jsonObject.optString(StringDecoder.decode("")))
            intent.putExtra(StringDecoder.decode(""), jsonObject.optBoolean(StringDecoder.decode(""), false))
            intent.putExtra(StringDecoder.decode(""), jsonObject.optBoolean(StringDecoder.decode(""), false))
            // Passes this bridge's class name to the new page as an extra.
            intent.putExtra(StringDecoder.decode(""), CustomWebInterface::class.java.name)
            intent.putExtra(IntentKeys.KEY_SHOW_BAR, jsonObject.optBoolean(IntentKeys.KEY_SHOW_BAR, false))
            intent.putExtra(IntentKeys.KEY_SHOW_CLOSE, jsonObject.optBoolean(IntentKeys.KEY_SHOW_CLOSE, true))//默认都是true
            intent.putExtra(StringDecoder.decode(""), jsonObject.optString(StringDecoder.decode("")))
            intent.putExtra(StringDecoder.decode(""), jsonObject.optBoolean(StringDecoder.decode(""), false))
            intent.putExtra(StringDecoder.decode(""), jsonObject.optString(StringDecoder.decode("")))
            intent.putExtra(StringDecoder.decode(""), jsonObject.optString(StringDecoder.decode("")))
            intent.putExtra(StringDecoder.decode(""), jsonObject.optString(StringDecoder.decode("")))
            intent.putExtra(StringDecoder.decode(""), jsonObject.optString(StringDecoder.decode("")))
            intent.putExtra(StringDecoder.decode(""), jsonObject.optString(StringDecoder.decode("")))
            intent.putExtra(StringDecoder.decode(""), jsonObject.optBoolean(StringDecoder.decode(""), true))
            intent.putExtra(StringDecoder.decode(""), jsonObject.optBoolean(StringDecoder.decode(""), true))
            val userId = jsonObject.optString(StringDecoder.decode(""))
            val advUserId = jsonObject.optString(StringDecoder.decode(""))
            intent.putExtra(StringDecoder.decode(""), userId)
            intent.putExtra(StringDecoder.decode(""), advUserId)
            // NEW_TASK is set so the start also works when mActivity is not the front task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(StringDecoder.decode(""), jsonObject.optBoolean(StringDecoder.decode("")))
            //这里插入透传的值
            IntentExtras.putJsonExtras(intent, jsonObject)
            // The same content string is also stored under KEY_SCENE.
            IntentExtras.putStringExtra(intent, IntentKeys.KEY_SCENE, content)
            // Only titleKey 1 picks the style-1 page; 0 (also the default for a missing key) or
            // any other value picks the common page.
            if (titleKey == 1) {
                intent.setClass(mActivity!!, CommonWebViewStyle1Activity::class.java)
                // A later putExtra with the same key replaces the earlier one, so the style-1 page
                // always hides the close button, whatever the page asked.
                intent.putExtra(IntentKeys.KEY_SHOW_CLOSE, false)
                intent.putExtra(StringDecoder.decode(""), false)
            } else {
                intent.setClass(mActivity!!, CommonWebViewActivity::class.java)
            }

            mActivity!!.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 关闭webClose
     * js 调用活动原生进行关闭
     */
    @JavascriptInterface
    fun close(jsonObject: JSONObject?, handler: CompletionHandler<String>?) {
        // Finishing the Activity closes the page; a null mActivity makes this a no-op.
        if (mActivity != null) {
            mActivity!!.finish()
        }
    }

    /**
     * 启动场景sdk页面
     *
     * @param jsonObject
     */
    @JavascriptInterface
    fun launchSceneSdkPage(jsonObject: JSONObject) {
        // The whole argument object is forwarded as a string, and no reply is sent.
        SceneSdkHelper.openSceneSdkPage(mActivity, jsonObject.toString())
    }


    /**
     * 获取markId
     */
    @JavascriptInterface
    fun getMarkId(jsonObject: JSONObject, handle: CompletionHandler<String>) {
        // Every reply carries WechatMessages.message. The success path adds the array under a
        // second key, while the failure path replies with the message alone, both on UiHandler.
        val jsonObject1 = JSONObject()
        jsonObject1.put(StringDecoder.decode(""), WechatMessages.message)
        WebDataHelper.getMarkId({ array ->
            UiHandler.post {
                jsonObject1.put(StringDecoder.decode(""), array)
                handle.complete(jsonObject1.toString())
            }
        }, {
            UiHandler.post { handle.complete(jsonObject1.toString()) }
        })
    }

    /**
     * 获取微信消息
     */
    @JavascriptInterface
    fun getWechatMsg(jsonObject: JSONObject, handler: CompletionHandler<String>) {
        val jsonObject1 = JSONObject()
        try {
            // Reads WechatMessages.message synchronously and replies at once.
            jsonObject1.put(StringDecoder.decode(""), WechatMessages.message)
            handler.complete(jsonObject1.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * 加入qq群
     *
     * @param jsonObject
     * @param handler
     */
    @JavascriptInterface
    fun joinQQGroup(jsonObject: JSONObject, handler: CompletionHandler<String>) {
        val jsonObject1 = JSONObject()
        var isOk = false
        try {
            // getLaunchIntentForPackage returns null when the package is not installed.
            // startActivity then throws, isOk stays false and the toast below is shown.
            val manger = Utils.getApp().applicationContext.packageManager
            val intent = manger.getLaunchIntentForPackage(StringDecoder.decode(""))
            Utils.getApp().applicationContext.startActivity(intent)
            isOk = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (!isOk) {
            ToastUtils.showShort(StringDecoder.decode(""))
            isOk = false
        }
        // The reply carries whether the launch succeeded, so the page learns the result even on
        // failure.
        jsonObject1.put(StringDecoder.decode(""), isOk)
        handler.complete(jsonObject1.toString())
    }


    /**
     * 使用免费版
     *
     * @param jsonObject
     * @param handler
     */
    @JavascriptInterface
    fun useFreeVersion(jsonObject: JSONObject?, handler: CompletionHandler<String>?) {
        // Stores true under a decoded preference key and sends no reply.
        PreferenceStore.putBoolean(StringDecoder.decode(""), true)
    }


    /**
     * sendVibration 发送震动
     *
     * @param jsonObject
     * @param handler
     */
    @JavascriptInterface
    fun sendVibration(jsonObject: JSONObject?, handler: CompletionHandler<String>) {
        // Returns without vibrating when there is no Activity, and the handler is never completed
        // on any path.
        val activity = mActivity ?: return
        val vibrator = activity.getSystemService(StringDecoder.decode("")) as Vibrator
        if (vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The waveform runs 75 ms at amplitude 64, then 150 ms at 255, then 75 ms at 64.
                // That is 300 ms in all, the same length as the pre-O fallback, and the -1 means
                // it plays once.
                vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(75, 150, 75), intArrayOf(64, 255, 64), -1))
            } else {
                vibrator.vibrate(300)
            }
        }
    }

    /**
     * 当前页面弹出toast提示
     *
     * @param jsonObject
     */
    @JavascriptInterface
    fun showToast(jsonObject: JSONObject, handler: CompletionHandler<String>?) {
        // optString gives an empty string for a missing key, so the toast still runs with that
        // value.
        val message = jsonObject.optString(StringDecoder.decode(""))
        ToastUtils.showShort(message)
    }

    /**
     * 支付成功的回調
     * @param jsonObject
     * @param handler
     */
    @JavascriptInterface
    fun userPaySuccess(jsonObject: JSONObject, handler: CompletionHandler<String>) {
        // Replies with an empty JSON object to confirm the call arrived.
        val jsonObject1 = JSONObject()
        handler.complete(jsonObject1.toString())
    }

    /**
     * 获取键盘状态
     * @param jsonObject
     * @param handler
     */
    @JavascriptInterface
    fun getKeyboardHeight(jsonObject: JSONObject?, handler: CompletionHandler<String>) {
        // Each call adds a new listener. The reply comes on the next layout pass of the decor
        // view, not from this method.
        val activity = mActivity ?: return
        val window = activity.window
        // 获取根视图布局
        val rootView = window.decorView

        // 添加全局布局监听器
        rootView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(rootView, handler))
    }


    /**
     * True only when Class.forName finds the decoded class name; any exception leaves it false.
     */
    private fun isHonor(): Boolean {
        var minihonor = false
        try {
            Class.forName(StringDecoder.decode(""))
            minihonor = true
        } catch (e: Exception) {
        }

        return minihonor
    }

    /**
     * True as soon as the system says a rationale should be shown for any entry. With a null
     * Activity every check is skipped and the result is false.
     */
    private fun isScanCameraPermissionDontAskAgain(): Boolean {
        for (p in scanPermissions) {
            val activity = mActivity
            if (activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                return true
            }
        }
        return false
    }

    /**
     * Gives the time one calendar month ago, in whole seconds. Calendar clamps the day to the end
     * of a shorter month, and dividing by 1000 drops the milliseconds.
     */
    private val queryStartDate: Long
        get() {
            val date = Calendar.getInstance()
            date.add(Calendar.MONTH, -1)
            return date.timeInMillis / 1000
        }

    /**
     * Returns false on the first permission not granted. With a null Activity each check is
     * skipped, so the result is true.
     */
    private fun isAllScanCameraPermissionGranted(): Boolean {
        for (perm in scanPermissions) {
            mActivity?.let {
                if(ContextCompat.checkSelfPermission(it, perm) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * A one-shot listener: it measures the hidden part of the window, completes the handler once,
     * then detaches itself.
     */
    class KeyboardLayoutListener(val view: View, val handler: CompletionHandler<String>) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val rectangle = Rect()
            view.getWindowVisibleDisplayFrame(rectangle)
            val screenHeight = view.rootView.height
            // The part of the root view below the visible frame counts as keyboard, e.g. a root of
            // 2000 px with a visible bottom of 1200 px gives 800 px.
            val keypadHeight = screenHeight - rectangle.bottom

            // 根据键盘的高度判断键盘是否显示或收起
            val isKeyboardShown = keypadHeight > screenHeight * 0.15

            // 在这里处理键盘状态的变化，例如更新 UI 或执行其他操作
            val jsonObject = JSONObject()
            val key = StringDecoder.decode("")
            // The shown flag is always in the reply; the height is added only when the keyboard is
            // shown.
            jsonObject.put(key, isKeyboardShown)
            if (isKeyboardShown) {
                val keyboardHeight = StringDecoder.decode("")
                jsonObject.put(StringDecoder.decode(""), keypadHeight)
            } else {
                val keyboardHeight = StringDecoder.decode("")
                val key = StringDecoder.decode("")
            }
            handler.complete(jsonObject.toString())
            // Removing the listener after the first reply keeps later layout passes from
            // completing the same handler again.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
