/*
 * Row holder for an ad inserted into the home list. The factory inflates the row layout without
 * attaching it to the parent, and initView finds the ad container and applies row layout params to
 * the root view.
 */
package com.obraren.greatweather.page.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.R;
import com.obraren.weather.holder.BaseInsertADHolder;

public class GreatHomeInsertADHolder extends BaseInsertADHolder {

    public GreatHomeInsertADHolder(View itemView) {
        super(itemView);
    }

    public static GreatHomeInsertADHolder createInsertAdHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spring_great_home_holder_insert_ad, parent, false);
        return new GreatHomeInsertADHolder(view);
    }

    @Override
    public void initView() {
        adContainer = itemView.findViewById(R.id.ad_container);
        // The params are created only when the inherited field is still unset, so params set
        // earlier are kept; a height of 0 gives the row zero height while these params are
        // applied.
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0);
        }
        itemView.setLayoutParams(layoutParams);
    }
}
