package com.obraren.weather.setting;

import android.os.Bundle;
import android.view.View;

import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.R;

import unnamed.PreferenceStore;
import unnamed.PushSwitchClickListener;
import unnamed.StringDecoder;

/**
 * The push-message setting: one switch.
 */
public class PushMessageSettingActivity extends BaseLoadingActivity {

    public View switchButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_message_setting_activity);
        switchButton = findViewById(R.id.switch_button);
        switchButton.setBackgroundResource(PreferenceStore.getBoolean(StringDecoder.decode(""), true) ? R.drawable.wn_btn_open : R.drawable.wn_btn_close);
        switchButton.setOnClickListener(new PushSwitchClickListener(this));
    }
}
