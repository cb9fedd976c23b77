/*
 * Shows air quality for one city in a list whose action bar background follows the current AQI.
 * lazyFetchData finds the views, styles the action bar, attaches the adapter and listeners, and
 * starts loadData, which requests weather for cityCode and passes any result to showData. cityName
 * and cityCode are refilled from LocationStore in onAttach and again when the page becomes
 * visible, and a changed code starts a reload. Adapter playback is resumed or paused from
 * visibility changes, onPause and MessageBus messages, and each of these paths first checks for an
 * adapter, which is only created in lazyFetchData.
 */
package com.obraren.weather;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.obraren.common.view.CommonActionBar;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.adapter.AirQualityAdapter;

import unnamed.MessageBus;
import unnamed.AdRequester;
import unnamed.AnalyticsTracker;
import unnamed.AqiColorHelper;
import unnamed.DisplayUtil;
import unnamed.FragmentItemTouchListener;
import unnamed.FragmentScrollListener;
import unnamed.LayoutProvider;
import unnamed.LayoutReadyRunnable;
import unnamed.LocationStore;
import unnamed.StringDecoder;
import unnamed.TextFormatUtils;
import unnamed.WindowStyleHelper;

public class AirQualityFragment extends LayoutBaseFragment implements LayoutProvider {

    public CommonActionBar actionBar;
    public RecyclerView recyclerView;
    public AirQualityAdapter adapter;
    public RelativeLayout rlBack;
    public TextView tvBack;

    public String adapterTitle = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }

    @Autowired
    public String cityName;
    @Autowired
    public String cityCode;

    /**
     * isUserVisible is written by setUserVisibleHint and cleared in onPause; the MessageBus
     * handler resumes the adapter only while it is true.
     */
    public boolean loaded = false;
    public boolean isUserVisible = false;
    /**
     * Set in lazyFetchData; until then setUserVisibleHint does not re-read the city from
     * LocationStore.
     */
    public boolean isViewCreated = false;
    public NewsLinearLayoutManager layoutManager;

    public ImageView backButton;
    public View titleBarUnderLine;
    /**
     * Read only once, in lazyFetchData, so it must be set before that call to change back_button's
     * visibility.
     */
    public boolean showBackButton = false;
    public int scrollOffset;


    @Override
    public void lazyFetchData() {
        actionBar = rootView.findViewById(R.id.actionbar);
        backButton = rootView.findViewById(R.id.back_button);
        titleBarUnderLine = rootView.findViewById(R.id.title_bar_under_line);

        titleBarUnderLine.setVisibility(View.GONE);

        if (showBackButton) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.GONE);
        }
        isViewCreated = true;

        actionBar.setDefaultStyle();
        actionBar.setUnderLineVisibility(View.GONE);
        actionBar.setTitleColor(StringDecoder.decode(""));
        ImageView back = actionBar.getBackButton();
        back.setPadding(0, 0, 0, 0);
        back.setImageResource(R.drawable.ic_arrow_white);
        RelativeLayout.LayoutParams backLp = (RelativeLayout.LayoutParams) back.getLayoutParams();
        backLp.leftMargin = 10;
        backLp.bottomMargin = 10;
        back.setLayoutParams(backLp);

        recyclerView = rootView.findViewById(R.id.air_quality_recycler_view);
        adapter = new AirQualityAdapter(adapterTitle, getChildFragmentManager());
        layoutManager = new NewsLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        rlBack = rootView.findViewById(R.id.rl_back);
        tvBack = rootView.findViewById(R.id.tv_back);
        // Posted to rlBack's message queue so LayoutReadyRunnable runs after the current setup
        // finishes, not in the middle of it.
        rlBack.post(new LayoutReadyRunnable(this));
        loadData();
        actionBar.setTitle(cityName);

        // The back-to-top control scrolls to the first row, restores the city title, logs an event
        // and hides itself.
        tvBack.setOnClickListener((view) -> {
            recyclerView.scrollToPosition(0);
            actionBar.setTitle(cityName);
            DisplayUtil.logEvent(StringDecoder.decode(""));
            tvBack.setVisibility(View.GONE);
        });
        actionBar.setBackButtonOnClickListener((view) -> {
            getActivity().finish();
        });

        recyclerView.addOnItemTouchListener(new FragmentItemTouchListener(this));
        recyclerView.addOnScrollListener(new FragmentScrollListener(this));

        WindowStyleHelper.instance.setStatusBar(requireActivity(), StringDecoder.decode(""));
        // Only one decoded message resumes the adapter, and only while isUserVisible is true; any
        // other message pauses it. The observer is registered with this fragment as its owner.
        MessageBus.observe(StringDecoder.decode(""), this, (String message) -> {
            if (adapter == null) {
                return;
            }

            if (StringDecoder.decode("").equals(message)) {
                if (isUserVisible) {
                    adapter.resume();
                } else {
                    adapter.pause();
                }
            } else {
                adapter.pause();
            }
        });
        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public final void showData(WPageDataBean bean) {
        // The background resource is picked from the integer AQI of the real-time weather, so
        // bean.realTimeWeather must be present.
        int backgroundRes = AqiColorHelper.getBackgroundRes(bean.realTimeWeather.getAqiInt());
        actionBar.setActionBarBackgroundResource(backgroundRes);
        adapter.setData(bean, cityName);
    }

    public final void loadData() {
        // The loading dialog is hidden on both success and failure, and a null success payload
        // leaves the current display unchanged.
        showLoadingDialog();
        AdRequester.getInstance().requestWeather(cityCode, StringDecoder.decode(""), new IResponse<WPageDataBean>() {
            @Override
            public void onSuccess(WPageDataBean data) {
                hideLoadingDialog();
                if (data != null) {
                    showData(data);
                }
            }

            @Override
            public void onFailure(String errorMessage, String title) {
                hideLoadingDialog();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.weather_air_quality_activity;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Replaces any city values set earlier with the ones LocationStore currently holds.
        LocationStore locationStore = LocationStore.instance;
        cityName = locationStore.getCityName();
        cityCode = locationStore.getCityCode();

    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (adapter != null) {
            adapter.pause();
        }
        // With this cleared, later MessageBus messages pause the adapter instead of resuming it.
        isUserVisible = false;
    }

    @Override
    public void onVisible() {
        // Uses the inherited visibleToUser field and redraws any existing adapter rows.
        visibleToUser = true;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before lazyFetchData creates the adapter, visibility changes are ignored completely, and
        // isUserVisible is left unchanged.
        if (adapter == null) {
            return;
        }
        TextFormatUtils.validateThreeStrings("", "", "");
        isUserVisible = isVisibleToUser;
        if (isVisibleToUser) {
            if (isViewCreated) {
                // When needsRefresh() is true the method returns here, without re-reading the city
                // and without resuming the adapter.
                if (needsRefresh()) {
                    return;
                }

                // Example: if cityCode was A and LocationStore now holds B, the title changes and
                // loadData fetches B; if both are A, only the title is set again and no request is
                // made.
                String lastCityCode = cityCode;

                LocationStore instance = LocationStore.instance;
                cityName = instance.getCityName();
                cityCode = instance.getCityCode();
                actionBar.setTitle(cityName);

                if (!lastCityCode.equals(cityCode)) {
                    loadData();
                }
            }
            adapter.resume();
        } else {
            adapter.pause();
        }
    }
}
