/*
 * Runs the voice toggle panel. Clicks go to a handler built with this fragment, and onVoiceOn and
 * onVoiceOff keep the listening flag and the toggle's selected look in step. Its view model is the
 * parent fragment's instance.
 */
package com.obraren.weathervoice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;
import com.obraren.weather.viewmodel.VoiceViewModelV2;

import unnamed.WeatherVoiceToggleClick;

/**
 * The voice page's toggle: turns the spoken weather on and off.
 */
public class WeatherVoiceFragment4 extends LayoutBaseFragment {

    public boolean listening;
    public VoiceViewModelV2 viewModel;
    private View toggle;

    @Override
    public int getLayoutId() {
        return R.layout.weather_voice_fragment4;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireParentFragment()).get(VoiceViewModelV2.class);
        toggle = view.findViewById(R.id.voice_toggle);
        toggle.setOnClickListener(new WeatherVoiceToggleClick(this));
    }

    /**
     * toggle is set in onViewCreated, so these two methods may only run after the view exists.
     */
    public void onVoiceOff() {
        listening = false;
        toggle.setSelected(false);
    }

    public void onVoiceOn() {
        listening = true;
        toggle.setSelected(true);
    }
}
