/*
 * Binds one city row of a RecyclerView. The constructor looks up the title, chart, chart container
 * and Lottie views once, and bind fills them for a city id through two requests keyed by that id.
 * The real-time result's forecastKeypoint becomes the title. The chart result's first value
 * decides whether the container is shown, and the whole list then goes to the chart.
 */
package com.obraren.weather.fragment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.tool.network.response.IResponse;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.RealTimeBean;
import com.obraren.weather.view.CurveChartView;

import java.util.List;

import unnamed.AdRequester;
import unnamed.ItemClickListener;
import unnamed.StringDecoder;

public class CityLocationHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public CurveChartView chartView;
    public ConstraintLayout chartContainer;
    public LottieAnimationView animationView;

    public static final int DEFAULT_ZERO = 0;

    public CityLocationHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.text_title);
        chartView = itemView.findViewById(R.id.curveChartView);
        chartContainer = itemView.findViewById(R.id.ll_CCV);
        animationView = itemView.findViewById(R.id.lottie_default);
    }

    public void bind(String id, String name) {
        AdRequester.getInstance().requestRealTime(id, "", "", new IResponse() {
            @Override
            public void onSuccess(Object result) {
                // The result is cast to RealTimeBean, so a response of any other type throws
                // ClassCastException inside this callback.
                RealTimeBean realTimeBean = (RealTimeBean) result;
                titleView.setText(realTimeBean.forecastKeypoint);
            }

            // A failed request leaves the title text as it was.
            @Override
            public void onFailure(String errCode, String errMsg) {
            }
        });

        AdRequester.getInstance().requestChartData(id, "", "", new IResponse() {
            @Override
            public void onSuccess(Object data) {
                List result = (List) data;
                // A null or empty list leaves both the container visibility and the chart
                // untouched. Otherwise the first value is compared after unboxing: 3.5 shows the
                // container, while 0.0 or -1.0 hides it, and the chart gets the list either way.
                if (result != null && result.size() > DEFAULT_ZERO) {
                    Double firstValue = (Double) result.get(DEFAULT_ZERO);
                    if (firstValue > DEFAULT_ZERO) {
                        getChartContainer(CityLocationHolder.this).setVisibility(View.VISIBLE);
                    } else {
                        getChartContainer(CityLocationHolder.this).setVisibility(View.GONE);
                    }
                    chartView.setData(result);
                }
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
            }
        });

        animationView.setAnimation(StringDecoder.decode(""));
        animationView.playAnimation();

        // A new listener is built on every bind and replaces the one set by any earlier bind of
        // this holder.
        itemView.setOnClickListener(new ItemClickListener(name, id));
    }

    public static ConstraintLayout getChartContainer(CityLocationHolder holder) {
        return holder.chartContainer;
    }
}
