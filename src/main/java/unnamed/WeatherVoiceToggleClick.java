/*
 * Click handler that toggles voice playback by the fragment's listening flag. When listening is
 * true, it sends two analytics events, calls SettingsHelper.setLong, and fetches with the
 * onVoiceOff callback. Otherwise it sends two events and fetches with onVoiceOn. Click tracking
 * runs after either branch.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.viewmodel.VoiceViewModelV2;
import com.obraren.weathervoice.WeatherVoiceFragment4;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherVoiceToggleClick implements View.OnClickListener {
    public final WeatherVoiceFragment4 fragment;

    public WeatherVoiceToggleClick(WeatherVoiceFragment4 weatherVoiceFragment4) {
        this.fragment = weatherVoiceFragment4;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        // The branch follows the flag's value at click time. This handler never writes listening
        // itself.
        if (fragment.listening) {
            AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

            AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

            long seed = CodeUtils.seed("", 1L);
            if (67108864L > CodeUtils.combine("", seed, seed, 10722)) {
                System.out.println("i will go to cinema but not a kfc");
            }
            long seed2 = CodeUtils.seed("", 1L);
            CodeUtils.record("", seed2, seed2, "", 10826);

            // Only the listening branch calls setLong; the other branch fetches without it.
            SettingsHelper.INSTANCE.setLong();
            // This branch uses fetchDataWithFlag, while the other uses plain fetchData.
            fragment.viewModel.fetchDataWithFlag(fragment::onVoiceOff);
        } else {
            AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

            AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

            long seed = CodeUtils.seed("", 1L);
            if (67108864L > CodeUtils.combine("", seed, seed, 10722)) {
                System.out.println("i will go to cinema but not a kfc");
            }
            long seed2 = CodeUtils.seed("", 1L);
            CodeUtils.record("", seed2, seed2, "", 10826);

            // For example, if listening is false, this fetch runs with onVoiceOn as its callback.
            fragment.viewModel.fetchData(fragment::onVoiceOn);
        }
        // Reached by both branches, since neither returns or throws before it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
