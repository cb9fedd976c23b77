/*
 * Checks the AQI level boundaries shared by DisplayUtil and AqiColorHelper, and the gauge icon
 * chosen by IconResolver from a progress string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.obraren.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AqiLevelTest {

    @Test
    public void levelChangesJustAboveEachLimit() {
        // Pairs on each side of every limit: 50/51, 100/101, 150/151, 200/201 and 300/301, plus
        // the ends 0 and 500; each pair straddles a level change.
        int[] aqis = {0, 50, 51, 100, 101, 150, 151, 200, 201, 300, 301, 500};
        String[] texts = {"优", "优", "良", "良", "轻度污染", "轻度污染", "中度污染", "中度污染", "重度污染", "重度污染", "严重污染", "严重污染"};
        int[] colors = {R.color.aqi_level_1, R.color.aqi_level_1, R.color.aqi_level_2, R.color.aqi_level_2,
                R.color.aqi_level_3, R.color.aqi_level_3, R.color.aqi_level_4, R.color.aqi_level_4,
                R.color.aqi_level_5, R.color.aqi_level_5, R.color.aqi_level_6, R.color.aqi_level_6};
        for (int i = 0; i < aqis.length; i++) {
            assertEquals(texts[i], DisplayUtil.getAqiLevelText(aqis[i]));
            assertEquals(colors[i], DisplayUtil.getAqiColorRes(aqis[i]));
            // The text, the colour and the background must all agree on the level for the same
            // AQI.
            assertEquals(colors[i], AqiColorHelper.getBackgroundRes(aqis[i]));
        }
    }

    @Test
    public void gaugeIconTakesTheProgressAsTextAndTheWhiteIconOnColour() {
        // The progress is passed as text; "20.0" gives the first icon.
        assertEquals(R.drawable.aqi_icon_1, IconResolver.getIconResId("20.0", true));
        assertEquals(R.drawable.aqi_icon_3, IconResolver.getIconResId("150.9", true));
        // With false, the white icon is returned whatever the value.
        assertEquals(R.drawable.aqi_icon_white, IconResolver.getIconResId("150.9", false));
    }
}
