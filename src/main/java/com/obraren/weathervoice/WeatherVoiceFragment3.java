/*
 * Hosts the voice page. It owns the VoiceViewModelV2 that its two child panels look up through
 * their parent. It adds those panels to the middle and bottom containers and passes the mic button
 * to a click handler built with this fragment. When the base fragment calls lazyFetchData, the
 * page loads without being spoken, and showPage then writes the spoken text into the tip line.
 */
package com.obraren.weathervoice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherVoiceFragment3Binding;
import com.obraren.weather.viewmodel.VoiceViewModelV2;

import unnamed.WeatherVoiceClickListener;

/**
 * The voice page, a main page: the voice button, with the voice toggle and the broadcast card in its panels.
 */
public class WeatherVoiceFragment3 extends LayoutBaseFragment {

    public VoiceViewModelV2 viewModel;
    public WeatherVoiceFragment3Binding binding;

    @Override
    public int getLayoutId() {
        return R.layout.weather_voice_fragment3;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root view is cast to ConstraintLayout, so the layout's root must be one.
        binding = new WeatherVoiceFragment3Binding((ConstraintLayout) view, view.findViewById(R.id.header_layout),
                view.findViewById(R.id.content_layout), view.findViewById(R.id.statusbar), view.findViewById(R.id.guideline),
                view.findViewById(R.id.mic_icon), view.findViewById(R.id.close_button), view.findViewById(R.id.wave_icon),
                view.findViewById(R.id.settings_button), view.findViewById(R.id.action_layout), view.findViewById(R.id.top_panel),
                view.findViewById(R.id.middle_panel), view.findViewById(R.id.bottom_panel), view.findViewById(R.id.listening_animation),
                view.findViewById(R.id.speaking_animation), view.findViewById(R.id.loading_animation), view.findViewById(R.id.tip_text),
                view.findViewById(R.id.title_text));
        // Scoped to this fragment, so the toggle and broadcast panels, which ask their parent
        // fragment, get this same instance.
        viewModel = new ViewModelProvider(this).get(VoiceViewModelV2.class);
        binding.micIcon.setOnClickListener(new WeatherVoiceClickListener(this));
        // After recreation the child fragment manager restores the panels itself, so adding them
        // again would stack a second copy in each container.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.middle_panel, new WeatherVoiceFragment4())
                    .add(R.id.bottom_panel, new WeatherVoiceFragment110524())
                    .commit();
        }
    }

    @Override
    public void lazyFetchData() {
        // No error callback is passed, so a failed load runs nothing and leaves the tip text as it
        // was.
        viewModel.fetchDataWithFlag(this::showPage);
    }

    /** Shows what the page speaks. */
    public void showPage() {
        // The callback runs only after a successful load has set pageData, which speechText reads.
        binding.tipText.setText(viewModel.speechText());
    }
}
