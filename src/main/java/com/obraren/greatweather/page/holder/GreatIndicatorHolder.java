/*
 * Draws one dot per city into ll_indicator and gives the dot at the given index the selected
 * drawable. updateIndicator stores the count, so onLoadResult can move the mark with only an index
 * and still redraw the same number of dots.
 */
package com.obraren.greatweather.page.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.R;

/**
 * Dots for the user's cities, the current one marked.
 */
public class GreatIndicatorHolder extends RecyclerView.ViewHolder {

    private final LinearLayout dots;
    private int count;

    public GreatIndicatorHolder(View itemView) {
        super(itemView);
        dots = itemView.findViewById(R.id.ll_indicator);
    }

    /** A city index came: the dots mark it. */
    public static void onLoadResult(GreatIndicatorHolder holder, Object result) {
        if (result instanceof Integer) {
            // Before any updateIndicator call, count is 0 and no dots are drawn.
            holder.updateIndicator(holder.count, (Integer) result);
        }
    }

    public void updateIndicator(int count, int index) {
        this.count = count;
        dots.removeAllViews();
        // One size serves as width, height and right margin: if the dimension resolves to 10 px,
        // three dots take 3 × (10 + 10) = 60 px.
        int size = itemView.getResources().getDimensionPixelSize(com.obraren.weather.R.dimen.cpt_5dp);
        for (int i = 0; i < count; i++) {
            View dot = new View(itemView.getContext());
            // An index outside 0 to count-1 leaves every dot unmarked.
            dot.setBackgroundResource(i == index ? R.drawable.g_ic_select : R.drawable.corner_12_solid_336a7a93);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = size;
            dots.addView(dot, params);
        }
    }
}
