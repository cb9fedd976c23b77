/*
 * Click handler that starts a weather voice broadcast through the fragment's binding. It resets
 * the voice view and the broadcast icon, sets the broadcast image, then sets and plays an
 * animation and passes that view to AdLoaderFactory.showAd. After that it calls
 * SettingsHelper.setLong and asks the view model to fetch data with onBroadcastDone as the
 * callback. The binding is read again before each step; if it is null at any read, an
 * uninitialized-property exception is thrown and no later step runs, click tracking included.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherVoiceHolderListenweatherBinding;
import com.obraren.weather.viewmodel.VoiceViewModelV2;
import com.obraren.weathervoice.WeatherVoiceFragment110524;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherVoiceBroadcastClick implements View.OnClickListener {
    public final WeatherVoiceFragment110524 fragment;

    public WeatherVoiceBroadcastClick(WeatherVoiceFragment110524 weatherVoiceFragment110524) {
        this.fragment = weatherVoiceFragment110524;
    }

    @Override
    public final void onClick(View view) {
        // Throws before anything else if the fragment reference is null.
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        // A null binding means the property was never initialized, which is what the throw
        // branches below report.
        WeatherVoiceHolderListenweatherBinding weatherVoiceHolderListenweatherBinding = fragment.binding;
        if (weatherVoiceHolderListenweatherBinding != null) {
            // The reset happens before the analytics calls, so if tracking throws, the voice view
            // is already reset.
            weatherVoiceHolderListenweatherBinding.voiceView.reset();

            // Two analytics events are sent per click, both before the icon or animation changes.
            AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

            AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            long seed = CodeUtils.seed("", 1L);
            if (67108864L > CodeUtils.combine("", seed, seed, 10722)) {
                System.out.println("i will go to cinema but not a kfc");
            }
            long seed2 = CodeUtils.seed("", 1L);
            CodeUtils.record("", seed2, seed2, "", 10826);

            // Each step reads fragment.binding again rather than reusing the earlier local, and
            // throws if it has become null.
            WeatherVoiceHolderListenweatherBinding weatherVoiceHolderListenweatherBinding2 = fragment.binding;
            if (weatherVoiceHolderListenweatherBinding2 != null) {
                weatherVoiceHolderListenweatherBinding2.broadcastIcon.reset();

                WeatherVoiceHolderListenweatherBinding weatherVoiceHolderListenweatherBinding3 = fragment.binding;
                if (weatherVoiceHolderListenweatherBinding3 != null) {
                    weatherVoiceHolderListenweatherBinding3.broadcastIcon.setImageResource(R.drawable.ic_listenweather_broadcast);

                    WeatherVoiceHolderListenweatherBinding weatherVoiceHolderListenweatherBinding4 = fragment.binding;
                    if (weatherVoiceHolderListenweatherBinding4 != null) {
                        // The animation is set before playAnimation, so the newly chosen animation
                        // is the one that plays.
                        weatherVoiceHolderListenweatherBinding4.animationView.setAnimation(StringDecoder.decode(""));

                        WeatherVoiceHolderListenweatherBinding weatherVoiceHolderListenweatherBinding5 = fragment.binding;
                        if (weatherVoiceHolderListenweatherBinding5 != null) {
                            weatherVoiceHolderListenweatherBinding5.animationView.playAnimation();

                            WeatherVoiceHolderListenweatherBinding weatherVoiceHolderListenweatherBinding6 = fragment.binding;
                            if (weatherVoiceHolderListenweatherBinding6 != null) {
                                // showAd receives the animation view only after playback has
                                // started.
                                AdLoaderFactory.showAd(weatherVoiceHolderListenweatherBinding6.animationView);
                                SettingsHelper.INSTANCE.setLong();
                                // onBroadcastDone is passed as a method reference callback. The
                                // handler goes straight on to tracking and does not wait for the
                                // fetch.
                                fragment.viewModel.fetchData(fragment::onBroadcastDone);

                                // Tracking is reached only on this path; every branch below throws
                                // before it.
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            // throwUninitializedPropertyAccessException always throws, so the
                            // throw null after it never runs and only ends the branch under Java's
                            // flow rules. The branches unwind innermost first, one per null check
                            // above.
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        // Reached when the binding was null at the first read, before any reset or tracking.
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }
}
