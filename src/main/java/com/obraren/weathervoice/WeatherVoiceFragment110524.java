/*
 * Builds the broadcast card's binding by hand from the inflated view and passes its broadcast
 * button to a click handler built with this fragment. The view model comes from the parent
 * fragment, so this card shares one VoiceViewModelV2, and with it the loaded page, with the page
 * and its other panel. onBroadcastDone stops the animation and hides it.
 */
package com.obraren.weathervoice;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherVoiceHolderListenweatherBinding;
import com.obraren.weather.viewmodel.VoiceViewModelV2;

import unnamed.WeatherVoiceBroadcastClick;

/**
 * The voice page's broadcast card: its button speaks the weather while an animation plays.
 */
public class WeatherVoiceFragment110524 extends LayoutBaseFragment {

    public WeatherVoiceHolderListenweatherBinding binding;
    public VoiceViewModelV2 viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.weather_voice_holder_listenweather;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root view is cast to LinearLayout, so the layout's root must be one.
        binding = new WeatherVoiceHolderListenweatherBinding((LinearLayout) view, view.findViewById(R.id.voice_view),
                view.findViewById(R.id.broadcast_icon), view.findViewById(R.id.animation_view));
        // requireParentFragment throws IllegalStateException unless this fragment is hosted as a
        // child of another fragment.
        viewModel = new ViewModelProvider(requireParentFragment()).get(VoiceViewModelV2.class);
        binding.broadcastIcon.setOnClickListener(new WeatherVoiceBroadcastClick(this));
    }

    public void onBroadcastDone() {
        binding.animationView.cancelAnimation();
        // INVISIBLE rather than GONE keeps the animation's space in the layout.
        binding.animationView.setVisibility(View.INVISIBLE);
    }
}
