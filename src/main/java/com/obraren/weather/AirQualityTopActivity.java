/*
 * Shows a ranking of cities by AQI. onCreate inflates the layout, sets up the action bar with a
 * menu label holding the current date, wires the back and sort click listeners, shows the loading
 * dialog and requests the ranking through AdRequester with an AqiRankCallback bound to this
 * activity. showRank sorts a ranking list, numbers each entry, flags the entry whose cityCode
 * matches this activity's, fills the highest and lowest city headers, hands the list to the
 * adapter and scrolls near the flagged city.
 */
package com.obraren.weather;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.common.view.CommonActionBar;
import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.adapter.AirQualityTopAdapter;
import com.obraren.weather.model.bean.AqiRankBean;

import java.util.Collections;
import java.util.List;

import unnamed.AdRequester;
import unnamed.AqiRankCallback;
import unnamed.AqiRankComparator;
import unnamed.BackClickListener;
import unnamed.DateHelper;
import unnamed.SortClickListener;
import unnamed.StringDecoder;

@Route(path = "/weather/AirQualityTopActivity")
public class AirQualityTopActivity extends BaseLoadingActivity {
    @Autowired
    public String cityName;
    @Autowired
    public String cityCode;

    public AirQualityTopAdapter adapter;

    public CommonActionBar actionBar;
    public TextView tvMenu;

    public TextView tvMaxCityName;
    public TextView tvMaxCityAqi;
    public TextView tvMinCityName;
    public TextView tvMinCityAqi;

    public ImageView ivSort;
    public RecyclerView recyclerView;

    public boolean sorted = false;
    /**
     * Index of the location city in the list last shown. showRank updates it only on a match, so
     * with no match it keeps its earlier value, initially 0.
     */
    public int locationIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weather_air_quality_top_activity);
        actionBar = findViewById(R.id.actionbar);
        tvMaxCityName = findViewById(R.id.tv_max_city_name);
        tvMaxCityAqi = findViewById(R.id.tv_max_city_aqi);
        tvMinCityName = findViewById(R.id.tv_min_city_name);
        tvMinCityAqi = findViewById(R.id.tv_min_city_aqi);
        ivSort = findViewById(R.id.iv_sort);
        recyclerView = findViewById(R.id.content_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AirQualityTopAdapter();
        recyclerView.setAdapter(adapter);
        actionBar.setDefaultStyle();
        actionBar.setTitle(StringDecoder.decode(""));
        actionBar.setUnderLineVisibility(View.GONE);
        tvMenu = actionBar.getMenu();
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setTextColor(Color.parseColor(StringDecoder.decode("")));
        tvMenu.setText(String.format(StringDecoder.decode(""), DateHelper.getCurrentDate()));
        tvMenu.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        actionBar.setBackButtonOnClickListener(new BackClickListener(this));
        ivSort.setOnClickListener(new SortClickListener(this));
        showLoadingDialog();
        AdRequester.getInstance().requestAqiRank(new AqiRankCallback(this));
    }



    public final void showRank(List<AqiRankBean> rankBeans, boolean sorted) {
        // Null or empty input returns before anything changes, leaving the previous list and
        // headers on screen.
        if(rankBeans == null || rankBeans.isEmpty()) {
            return;
        }
        // Sorts the caller's list in place, and the comparator gets the sorted flag as well as
        // this activity.
        Collections.sort(rankBeans, new AqiRankComparator(this, sorted));

        int size = rankBeans.size();

        for(int i=0; i < size; i++) {
            AqiRankBean bean = rankBeans.get(i);
            // Numbering is reversed when sorted is true: with 3 entries, indexes 0, 1, 2 get ranks
            // 3, 2, 1 instead of 1, 2, 3.
            bean.sort = sorted ? size - i : i + 1;

            if(bean.cityCode.equals(cityCode)) {
                bean.isLocationCity = true;
                locationIndex = i;
            } else {
                bean.isLocationCity = false;
            }


        }
        // Rank 1 sits at index 0 when sorted is false and at the last index when it is true, and
        // the max header reads from that end; the min header reads from the opposite end.
        AqiRankBean bean = rankBeans.get(sorted?rankBeans.size()-1 : 0);
        tvMaxCityName.setText(bean.city);
        tvMaxCityAqi.setText(String.format(StringDecoder.decode(""), bean.aqi));

        bean = rankBeans.get(sorted? 0 : rankBeans.size()-1);
        tvMinCityName.setText(bean.city);
        tvMinCityAqi.setText(String.format(StringDecoder.decode(""), bean.aqi));

        adapter.setData(rankBeans);
        // Scrolls so that one row above the location city stays in view: index 5 scrolls to 4,
        // while index 0 or 1 scrolls to 0.
        recyclerView.scrollToPosition(locationIndex>1? locationIndex-1:0);
    }


}
