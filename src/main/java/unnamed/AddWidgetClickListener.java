/*
 * On a tap, asks the system's widget manager to pin the 4x1 weather widget provider to the
 * launcher.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Build;
import android.view.View;

import com.obraren.weather.appwidgets.WeatherWidgetProvider4x1;
import com.obraren.weather.setting.SettingFragment2;

/**
 * Asks the launcher to pin the 4x1 weather widget, where it can.
 */
public final class AddWidgetClickListener implements View.OnClickListener {

    public final SettingFragment2 fragment;

    public AddWidgetClickListener(SettingFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppWidgetManager manager = AppWidgetManager.getInstance(view.getContext());
        // Pin requests exist only from API 26 (Android O) and only where the launcher supports
        // them, so anywhere else the tap does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.isRequestPinAppWidgetSupported()) {
            // The two nulls send no extras and ask for no callback on the result.
            manager.requestPinAppWidget(new ComponentName(view.getContext(), WeatherWidgetProvider4x1.class), null, null);
        }
    }
}
