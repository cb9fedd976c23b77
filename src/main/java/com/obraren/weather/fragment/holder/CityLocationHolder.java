package com.obraren.weather.fragment.holder;

import android.os.Build;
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
                RealTimeBean realTimeBean = (RealTimeBean) result;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                titleView.setText(realTimeBean.forecastKeypoint);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });

        AdRequester.getInstance().requestChartData(id, "", "", new IResponse() {
            @Override
            public void onSuccess(Object data) {
                List result = (List) data;
                if (result != null && result.size() > DEFAULT_ZERO) {
                    Double firstValue = (Double) result.get(DEFAULT_ZERO);
                    if (firstValue > DEFAULT_ZERO) {
                        getChartContainer(CityLocationHolder.this).setVisibility(View.VISIBLE);
                    } else {
                        getChartContainer(CityLocationHolder.this).setVisibility(View.GONE);
                    }
                    for (int i = 0; i < 10; i++) {
                    }
                    chartView.setData(result);
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                for (int i = 0; i < 10; i++) {
                }
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });

        animationView.setAnimation(StringDecoder.decode(""));
        animationView.playAnimation();

        itemView.setOnClickListener(new ItemClickListener(name, id));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static ConstraintLayout getChartContainer(CityLocationHolder holder) {
        ConstraintLayout container = holder.chartContainer;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return container;
    }
}
