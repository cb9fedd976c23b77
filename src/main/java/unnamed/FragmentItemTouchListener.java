/*
 * Registers on the air-quality list without taking any touches: intercept always returns false and
 * the other callbacks do nothing, so every touch reaches the rows as if no listener were set.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.AirQualityFragment;

/**
 * Watches the touches on the air list and leaves them to its rows.
 */
public final class FragmentItemTouchListener implements RecyclerView.OnItemTouchListener {
    public final AirQualityFragment fragment;

    public FragmentItemTouchListener(AirQualityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
        // Returning false lets RecyclerView pass the gesture to its children, and onTouchEvent is
        // then never called for it.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
