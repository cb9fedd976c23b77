/*
 * Handles a click on the weather voice page. When the fragment is attached and page data is
 * loaded, it takes the daytime weather type of the third 15-day forecast entry and maps it to a
 * drawable shown on the listening animation view, with clear and partly cloudy using a night
 * variant when the view model's time zone is night. It then sends analytics events, asks the view
 * model to fetch data with showPage as the callback, and records the click.
 */
package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherVoiceFragment3Binding;
import com.obraren.weather.viewmodel.VoiceViewModelV2;
import com.obraren.weather.viewmodel.bean.WTimeZone;
import com.obraren.weathervoice.WeatherVoiceFragment3;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherVoiceClickListener implements View.OnClickListener {
    /**
     * Fragment supplying the activity check, view model, binding and the showPage callback.
     */
    public final WeatherVoiceFragment3 fragment;

    @Override
    public final void onClick(View view) {
        // Throws at once if the stored fragment is null, before any other work.
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        // A detached fragment or missing page data ends the click early with only the click
        // tracked, so later lines can rely on both.
        if (fragment.getActivity() == null || fragment.viewModel.getPageData().getValue() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        WeatherVoiceFragment3Binding b = fragment.binding;
        // The binding is null until it has been set; this path throws rather than continuing.
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            // Never reached, since the call above always throws.
            throw null;
        }
        LottieAnimationView lottieAnimationView = b.listeningAnimation;
        VoiceViewModelV2 voiceViewModelV2 = fragment.viewModel;
        WPageDataBean value = voiceViewModelV2.getPageData().getValue();
        // Throws if the page data has become null since the check at the top.
        Intrinsics.checkNotNull(value);
        // get(2) needs at least three forecast entries, otherwise IndexOutOfBoundsException is
        // thrown; only the day type is read, even when isNight is true.
        String type = value.forecast15DayWeathers.getForecast15DayWeathers().get(2).getDayWeatherType();
        // Both checks throw if the entry's day type is null.
        Intrinsics.checkNotNullExpressionValue(type, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        // Only the clear and partly cloudy icons depend on this flag.
        boolean isNight = voiceViewModelV2.timeZone == WTimeZone.NIGHT;
        // Holds a drawable resource id; it is shown with setImageResource rather than played as an
        // animation.
        int lottieRes;
        // Pick the icon for the weather type; unmatched types fall back to wic_na
        resolved:
        {
            // Breaking out of this label skips the wic_na fallback and lands on the partly cloudy
            // choice just below the block.
            partlyCloudy:
            {
                // The switch keys on the string's hash code, and each case then confirms with
                // equals, since different strings can share one hash code.
                switch (type.hashCode()) {
                    case -1877357245:
                        if (!type.equals(StringDecoder.decode(""))) {
                            // An unlabeled break leaves only the switch, so a hash match whose
                            // text differs still falls through to wic_na.
                            break;
                        }
                        // Three cases, this one and two further down, choose the partly cloudy
                        // icon this way.
                        break partlyCloudy;
                    case -616912700:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        // Several cases share an icon: fog, rain and snow each come from four
                        // cases, clear from three and sand from two.
                        lottieRes = R.drawable.voice_thunder;
                        break resolved;
                    case -47687055:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        lottieRes = R.drawable.voice_snow_rain;
                        break resolved;
                    case 69790:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        lottieRes = R.drawable.voice_fog;
                        break resolved;
                    case 2110130:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        lottieRes = R.drawable.voice_sand;
                        break resolved;
                    case 2209756:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        lottieRes = R.drawable.voice_hail;
                        break resolved;
                    case 2537604:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        lottieRes = R.drawable.voice_sand;
                        break resolved;
                    case 2664456:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        lottieRes = R.drawable.voice_wind;
                        break resolved;
                    case 64208429:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        // Example: with timeZone NIGHT this case yields voice_clear_night,
                        // otherwise voice_clear_day.
                        lottieRes = isNight ? R.drawable.voice_clear_night : R.drawable.voice_clear_day;
                        break resolved;
                    case 305717133:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        lottieRes = R.drawable.voice_fog;
                        break resolved;
                    case 306014525:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        lottieRes = R.drawable.voice_rain;
                        break resolved;
                    case 306057004:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        lottieRes = R.drawable.voice_snow;
                        break resolved;
                    case 675785344:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        break partlyCloudy;
                    case 899112444:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        break partlyCloudy;
                    case 914632608:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        lottieRes = R.drawable.voice_fog;
                        break resolved;
                    case 914930000:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        lottieRes = R.drawable.voice_rain;
                        break resolved;
                    case 914972479:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        lottieRes = R.drawable.voice_snow;
                        break resolved;
                    case 1516967530:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        lottieRes = isNight ? R.drawable.voice_clear_night : R.drawable.voice_clear_day;
                        break resolved;
                    case 1665536330:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        lottieRes = R.drawable.voice_rain;
                        break resolved;
                    case 1665578809:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        lottieRes = R.drawable.voice_snow;
                        break resolved;
                    case 1821341542:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        lottieRes = isNight ? R.drawable.voice_clear_night : R.drawable.voice_clear_day;
                        break resolved;
                    case 1842989692:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        lottieRes = R.drawable.voice_fog;
                        break resolved;
                    case 1843287084:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        lottieRes = R.drawable.voice_rain;
                        break resolved;
                    case 1843329563:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        lottieRes = R.drawable.voice_snow;
                        break resolved;
                    case 1888272453:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        lottieRes = R.drawable.voice_thunder_rain;
                        break resolved;
                    case 1990778084:
                        if (!type.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        lottieRes = R.drawable.voice_overcast;
                        break resolved;
                    // An unknown hash code also ends up at the wic_na assignment.
                    default:
                        break;
                }
                // Reached after the switch for an unmatched type or a hash-only match; break
                // resolved then skips the partly cloudy assignment.
                lottieRes = R.drawable.wic_na;
                break resolved;
            }
            // Reached only through break partlyCloudy; every other path leaves with break resolved
            // first.
            lottieRes = isNight ? R.drawable.voice_partly_cloudy_night : R.drawable.voice_partly_cloudy_day;
        }
        // Exactly one resource id has been assigned by this point on every path.
        lottieAnimationView.setImageResource(lottieRes);
        // Two analytics events are sent, with arguments taken from StringDecoder.
        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        long first = CodeUtils.seed("", 1L);
        if (67108864L > CodeUtils.combine("", first, first, 10722)) {
            System.out.println("i will go to cinema but not a kfc");
        }
        long second = CodeUtils.seed("", 1L);
        CodeUtils.record("", second, second, "", 10826);
        SettingsHelper.INSTANCE.setLong();
        // The page is shown when fetchData invokes the showPage reference it is given.
        fragment.viewModel.fetchData(fragment::showPage);
        // Tracked last, so both normal exits record the click; the exceptions thrown above skip
        // it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * onClick throws at once if this fragment is null.
     */
    public WeatherVoiceClickListener(WeatherVoiceFragment3 weatherVoiceFragment3) {
        this.fragment = weatherVoiceFragment3;
    }
}
