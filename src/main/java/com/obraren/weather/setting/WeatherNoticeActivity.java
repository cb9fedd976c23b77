/*
 * Shows and edits the weather notice settings: morning and evening push times, a lock-screen
 * switch and a notification switch. onCreate binds the views, restores the lock-screen switch from
 * shared preferences, wires the click listeners and asks the server for the saved notice settings.
 * buildSettings turns the two time strings into a NoticeSettings object. uploadSettings sends that
 * object, and only after the server reports success does applySettings write it back into the
 * switches, the time labels and the amChangeTime and pmChangeTime fields. The notification switch
 * is not stored here; onResume reads it from the system each time the page returns.
 */
package com.obraren.weather.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.common.view.CommonActionBar;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.R;

import unnamed.AmSwitchClickListener;
import unnamed.PmTimeClickListener;
import unnamed.PmSwitchClickListener;
import unnamed.NoticeBackClickListener;
import unnamed.DisplayUtil;
import unnamed.NoticeSettingsCallback;
import unnamed.StringDecoder;
import unnamed.NetRequest;
import unnamed.NoticeContent;
import unnamed.TextFormatUtils;
import unnamed.DatabaseHolder;
import unnamed.AdLoaderFactory;
import unnamed.LocationPreferences;
import unnamed.FetchSettingsResponse;
import unnamed.NetworkUtils;
import unnamed.SaveSettingsResponse;
import unnamed.WeatherNoticeRepository;
import unnamed.WeatherNoticeApi;
import unnamed.AmTimeClickListener;
import unnamed.NoticeSettings;

@Route(path = "/setting/WeatherNoticeActivity")
public class WeatherNoticeActivity extends BaseLoadingActivity {

    /**
     * 标题栏
     */
    public CommonActionBar actionBar;
    /**
     * 上午通知开关的根标签
     */
    public RelativeLayout amSwitchLayout;
    /**
     * 上午通知开关View标签
     */
    public View amSwitchView;
    /**
     * 上午变化时间的根标签
     */
    public RelativeLayout amChangeLayout;
    /**
     * 上午变化时间View标签
     */
    public TextView amChangeTimeText;
    /**
     * 下午通知开关的根标签
     */
    public RelativeLayout pmSwitchLayout;
    /**
     * 下午通知开关View标签
     */
    public View pmSwitchView;
    /**
     * 下午变化时间的根标签
     */
    public RelativeLayout pmChangeLayout;
    /**
     * 下午变化时间View标签
     */
    public TextView pmChangeTimeText;
    /**
     * 锁屏的开关
     */
    public View lockSwitchView;
    /**
     * 通知栏的开关
     */
    public View notifySwitchView;

    /**
     * 上午变化的时间
     */
    public String amChangeTime;

    /**
     * 下午变化的时间
     */
    public String pmChangeTime;
    /**
     * 是否开启锁屏
     */
    public boolean lockSwitchEnabled;

    /**
     * 上午和下午的推送内容对象
     */
    public NoticeContent amNoticeConfig;
    /**
     * Evening counterpart of amNoticeConfig.
     */
    public NoticeContent pmNoticeConfig;

    /**
     * 通知栏通知是否开启
     */
    public boolean notifyEnabled;

    /**
     * Every view must be looked up before the listeners and the fetch below use these fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weather_notice_activity);

        actionBar = findViewById(R.id.actionbar);
        amSwitchLayout = findViewById(R.id.rl_am_trswitch_layout);
        amSwitchView = findViewById(R.id.view_am_trswitch);
        amChangeLayout = findViewById(R.id.rl_am_trchange_layout);
        amChangeTimeText = findViewById(R.id.tv_am_trchange_time);
        pmSwitchLayout = findViewById(R.id.rl_pm_trswitch_layout);
        pmSwitchView = findViewById(R.id.view_pm_trswitch);
        pmChangeLayout = findViewById(R.id.rl_pm_trchange_layout);
        pmChangeTimeText = findViewById(R.id.tv_pm_trchange_time);
        lockSwitchView = findViewById(R.id.view_lock_switch);
        RelativeLayout notifyLayout = findViewById(R.id.rl_notify_layout);
        notifySwitchView = findViewById(R.id.view_notify_switch);

        // 初始化标题栏样式
        actionBar.applyDefaultStyle();
        actionBar.setTitle(StringDecoder.decode(""));
        actionBar.setUnderLineVisibility(View.GONE);

        // 初始默认是开的
        SharedPreferences sharedPrefs = getSharedPreferences(LocationPreferences.PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key counts as on, so a first launch shows the switch as open.
        boolean enabled = sharedPrefs.getBoolean(LocationPreferences.KEY_LOCK_SWITCH, true);
        lockSwitchEnabled = enabled;
        lockSwitchView.setBackgroundResource(enabled ? R.drawable.wn_btn_open : R.drawable.wn_btn_close);

        // 非受限模式时显示锁屏设置和通知栏设置
        if (!NetworkUtils.isRestrictedMode()) {
            // Both rows keep their layout-defined visibility in restricted mode and are only made
            // visible here.
            findViewById(R.id.rl_lock).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_notify_layout).setVisibility(View.VISIBLE);
        }

        // 设置点击事件
        actionBar.setBackButtonOnClickListener(new NoticeBackClickListener(this));
        amSwitchLayout.setOnClickListener(new AmSwitchClickListener(this));
        pmSwitchLayout.setOnClickListener(new PmSwitchClickListener(this));
        amChangeLayout.setOnClickListener(new AmTimeClickListener(this));
        pmChangeLayout.setOnClickListener(new PmTimeClickListener(this));
        // The new value is written to the field first, then read back through isLockSwitchEnabled
        // for both the preference write and the drawable, so both use the toggled state.
        lockSwitchView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 修改状态
                lockSwitchEnabled = !isLockSwitchEnabled(WeatherNoticeActivity.this);
                // 保存数据到sp中
                boolean enabled = isLockSwitchEnabled(WeatherNoticeActivity.this);
                SharedPreferences sharedPrefs = getSharedPreferences(LocationPreferences.PREFS_NAME, Context.MODE_PRIVATE);
                // apply() writes asynchronously, and the next onCreate reads this key as the
                // switch's starting state.
                sharedPrefs.edit().putBoolean(LocationPreferences.KEY_LOCK_SWITCH, enabled).apply();
                // 更新界面显示
                lockSwitchView.setBackgroundResource(isLockSwitchEnabled(WeatherNoticeActivity.this) ? R.drawable.wn_btn_open : R.drawable.wn_btn_close);
                // Passes the click to the analytics auto-track helper after the handler's own
                // work.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        notifySwitchView.setOnClickListener(new NotifySwitchClickListener(this));

        showLoadingDialog();
        // The response wraps both the repository and a callback bound to this activity, which
        // receives the saved settings.
        WeatherNoticeRepository repository = WeatherNoticeRepository.getInstance();
        NoticeSettingsCallback callback = new NoticeSettingsCallback(this);
        WeatherNoticeApi.getInstance().fetchSettings(new FetchSettingsResponse(repository, callback));
    }

    @Override
    public void onResume() {
        super.onResume();
        //当回到当前页面时，查询是否设置了通知栏权限，改变开关状态
        notifyEnabled = NotificationManagerCompat.from(DatabaseHolder.instance.contextProvider.getContext()).areNotificationsEnabled();
        notifySwitchView.setBackgroundResource(notifyEnabled ? R.drawable.wn_btn_open : R.drawable.wn_btn_close);
    }

    /**
     * 读取锁屏开关状态
     *
     * @param activity 当前页面
     * @return 是否开启锁屏
     */
    public static boolean isLockSwitchEnabled(WeatherNoticeActivity activity) {
        // Returns the in-memory field rather than the preference, so it reflects the last click
        // even before apply() has finished writing.
        return activity.lockSwitchEnabled;
    }

    /**
     * 构建一份配置对象，并上报至服务器
     */
    public final void buildSettings() {
        // An empty or null time string turns that period off. A non-empty one must have two
        // integer parts around the decoded separator, or parseInt or the second array index throws
        // before any upload starts.
        NoticeSettings settings = new NoticeSettings();
        // amChangeTime is only set by applySettings, which sets it to "" when the morning notice
        // is off, so a disabled state survives into the next build.
        if (TextUtils.isEmpty(amChangeTime)) {
            settings.amEnabled = false;
        } else {
            settings.amEnabled = true;
            String[] hourMinute = amChangeTime.split(StringDecoder.decode(""));
            // For example, a string whose parts are "8" and "30" gives amHour 8 and amMinute 30.
            settings.amHour = Integer.parseInt(hourMinute[0]);
            settings.amMinute = Integer.parseInt(hourMinute[1]);
            // An analytics event is logged only when the morning time is enabled.
            DisplayUtil.logEvent(StringDecoder.decode(""));
        }

        if (TextUtils.isEmpty(pmChangeTime)) {
            settings.pmEnabled = false;
        } else {
            settings.pmEnabled = true;
            String[] hourMinute = pmChangeTime.split(StringDecoder.decode(""));
            settings.pmHour = Integer.parseInt(hourMinute[0]);
            settings.pmMinute = Integer.parseInt(hourMinute[1]);
            // Logged only when the evening time is enabled.
            DisplayUtil.logEvent(StringDecoder.decode(""));
        }

        // 上传配置
        uploadSettings(settings);
    }

    /**
     * 上传配置
     *
     * @param settings 配置对象
     */
    public final void uploadSettings(NoticeSettings settings) {
        // The dialog stays up until one of the callbacks below hides it, on success, rejection or
        // failure alike.
        showLoadingDialog();
        WeatherNoticeRepository repository = WeatherNoticeRepository.getInstance();
        IResponse<Boolean> callback = new IResponse<Boolean>() {
            @Override
            public void onSuccess(Boolean isSuccess) {
                // The server's Boolean decides whether the UI changes at all; a false result
                // leaves every switch and label as it was and only shows a toast.
                if (isSuccess) {
                    // 保存成功则更新界面
                    applySettings(WeatherNoticeActivity.this, settings);

                } else {
                    ToastUtils.showSingleToast(WeatherNoticeActivity.this, StringDecoder.decode(""));
                }
                hideLoadingDialog();
            }

            @Override
            public void onFailure(String errorCode, String message) {
                // On transport failure the screen is left as it was, with no message.
                hideLoadingDialog();
            }
        };
        WeatherNoticeApi.getInstance();
        // SaveSettingsResponse receives the request result and hands it to the callback above,
        // together with the repository.
        SaveSettingsResponse response = new SaveSettingsResponse(repository, callback);
        NetRequest request = AdLoaderFactory.create(DisplayUtil.getApiUrl(StringDecoder.decode("")));
        // Hour, minute and enabled flag are sent for both periods even when a period is off; a
        // disabled period then carries the NoticeSettings default values.
        request.put(StringDecoder.decode(""), settings.amHour);
        request.put(StringDecoder.decode(""), settings.amMinute);
        request.put(StringDecoder.decode(""), settings.amEnabled);
        request.put(StringDecoder.decode(""), settings.pmHour);
        request.put(StringDecoder.decode(""), settings.pmMinute);
        request.put(StringDecoder.decode(""), settings.pmEnabled);
        request.execute(response);
    }

    /**
     * 应用一份配置到界面
     *
     * @param activity 当前页面
     * @param settings 配置对象
     */
    public static void applySettings(WeatherNoticeActivity activity, NoticeSettings settings) {
        // Keeps amChangeTime in step with the switch, so the next buildSettings call rebuilds the
        // same state from the field.
        if (settings.amEnabled) {
            activity.amSwitchView.setBackgroundResource(R.drawable.wn_btn_open);
            StringBuilder builder = new StringBuilder();
            TextFormatUtils.appendIntAndText(builder, settings.amHour, "");
            // Minutes 0 to 9 get the decoded prefix in front, so minute 5 becomes that prefix
            // followed by "5", while minute 30 is appended unchanged.
            activity.amChangeTime = builder.append(settings.amMinute <= 9 ? StringDecoder.decode("") + settings.amMinute : settings.amMinute).toString();
            activity.amChangeTimeText.setText(activity.amChangeTime);
        } else {
            activity.amSwitchView.setBackgroundResource(R.drawable.wn_btn_close);
            // Clearing the field is what marks the period off for buildSettings. The label text is
            // not changed in this branch.
            activity.amChangeTime = "";
        }
        if (settings.pmEnabled) {
            activity.pmSwitchView.setBackgroundResource(R.drawable.wn_btn_open);
            StringBuilder builder = new StringBuilder();
            TextFormatUtils.appendIntAndText(builder, settings.pmHour, "");
            // Same minute padding as the morning branch: pmMinute 7 gets the decoded prefix, while
            // 45 is appended as is.
            activity.pmChangeTime = builder.append(settings.pmMinute <= 9 ? StringDecoder.decode("") + settings.pmMinute : settings.pmMinute).toString();
            activity.pmChangeTimeText.setText(activity.pmChangeTime);
        } else {
            activity.pmSwitchView.setBackgroundResource(R.drawable.wn_btn_close);
            // An empty pmChangeTime makes the next buildSettings send pmEnabled as false.
            activity.pmChangeTime = "";
        }

    }
}
