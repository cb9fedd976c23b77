package com.obraren.weather.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.obraren.weather.R;

/**
 * A preview of one home-screen widget style.
 */
public class WidgetViewItemFragment extends Fragment {

    private static final String ARG_WIDGET_TYPE = "widget_type";

    public static WidgetViewItemFragment newInstance(int widgetType) {
        Bundle args = new Bundle();
        args.putInt(ARG_WIDGET_TYPE, widgetType);
        WidgetViewItemFragment fragment = new WidgetViewItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int getWidgetType() {
        return requireArguments().getInt(ARG_WIDGET_TYPE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_weather_widget_4x1, container, false);
    }
}
