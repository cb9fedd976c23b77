/*
 * Displays one city's weather page inside a parent GreatWeatherFragment pager. lazyFetchData
 * builds the refresh layout, list and adapter, attaches the observers, then calls loadData.
 * loadData checks the network with a shell command and shows a retry dialog on failure. On page 0
 * it also takes the region and place name from the cached location. It then either reuses data
 * fetched within the last five minutes or calls requestWeather. A successful response is stored,
 * fed to the adapter and passed up to the parent through dispatchWeatherToParent while the page is
 * visible.
 */
package com.obraren.greatweather.page.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ShellUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.greatweather.R;
import com.obraren.greatweather.page.adatper.GreatCityWeatherAdapter;
import com.obraren.location.bean.LocationModel;
import com.obraren.location.dialog.NetworkFailedDialog;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.NewsLinearLayoutManager;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LocationCache;
import unnamed.StringDecoder;
import unnamed.RefreshCallback;
import unnamed.LocationRepository;
import unnamed.LocatedPlaceObserver;
import unnamed.WeatherObserver;
import unnamed.TextFormatUtils;
import unnamed.DatabaseHolder;
import unnamed.AdRequester;
import unnamed.EventMessage;
import unnamed.UiHandler;
import unnamed.ScrollRunnable;
import unnamed.NetworkUtils;
import unnamed.WeatherCallback;
import unnamed.MessageBus;
import unnamed.AppConfig;

/**
 * 天气city页面
 */
public class GreatCityWeatherFragment extends LayoutBaseFragment {
    public static final String TAG = StringDecoder.decode("");
    /**
     * Label passed to the adapter and parent; page 0 overwrites it from the cached location in
     * loadData, other pages keep the value read from arguments in onCreate.
     */
    public String locationName;
    /**
     * Region code sent with each weather request; onCreate replaces an empty or missing value with
     * a fallback so requestWeather gets a non-empty code.
     */
    public String adCode;//区域编码
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Last successful response, reused by loadData inside the five-minute window.
     */
    public WeatherPageDataBean weatherData;
    /**
     * Set only on a successful request; it starts at 0, so the first loadData always requests
     * because the elapsed time is far above five minutes.
     */
    public long lastRefreshTime;
    /**
     * Page index in the parent pager; 0 selects the located-city behaviour in loadData.
     */
    public int position = 0;

    public GreatCityWeatherAdapter adapter;
    /**
     * Becomes true once lazyFetchData has built the views, so onVisible never dispatches before
     * the adapter and list exist.
     */
    public boolean lazyLoaded;
    public NewsLinearLayoutManager layoutManager;
    public String skyconType;//当前天气类型

    {
        locationName = "";
        adCode = "";
        lazyLoaded = false;
    }

    /**
     * Only position is set here; onCreate overwrites it if arguments are attached.
     */
    public static GreatCityWeatherFragment newInstance(int pageIndex) {
        GreatCityWeatherFragment fragment = new GreatCityWeatherFragment();
        fragment.position = pageIndex;
        return fragment;
    }

    /**
     * Delivered on the main thread, and only between the register call in onCreate and the
     * unregister call in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseInsertScreenAD(EventMessage event) {
        checkDeviceState();
    }

    public final void checkDeviceState() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.great_weather_city_fragment;
    }

    /**
     * Must run before loadData, which dereferences refreshLayout and adapter without null checks.
     */
    @Override
    public void lazyFetchData() {
        //初始化 刷新控件
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(false);

        recyclerView = rootView.findViewById(R.id.content_recycler_view);
        layoutManager = new NewsLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        StringDecoder.decode("");
        adapter = new GreatCityWeatherAdapter(getContext());
        recyclerView.setAdapter(adapter);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        getActivity().registerReceiver(null, intentFilter);
        // Pull-to-refresh is routed through RefreshCallback, which holds this fragment.
        refreshLayout.mRefreshListener = new RefreshCallback(this);
        MessageBus.observe(StringDecoder.decode(""), this, new LocatedPlaceObserver(this));
        LocationRepository.getInstance().with(StringDecoder.decode("")).observe(this, new WeatherObserver(this));
        loadData(false);
        // Set after loadData returns, even though the weather request it started may still be
        // pending.
        lazyLoaded = true;
    }

    /**
     * The reuse window is 5 * 60 * 1000 = 300000 ms. If the last success was 120000 ms ago and
     * forceRefresh is false, the cached data is redrawn and no request is made.
     */
    public void loadData(final boolean forceRefresh) {
        // 执行命令检查网络是否可用
        ShellUtils.CommandResult result = ShellUtils.execCmd(StringDecoder.decode(""), false);
        // Any non-zero exit code of the shell check counts as no network. The dialog is shown and
        // the method returns before the loading indicator appears.
        boolean isNetworkNormal = result.result == 0;
        if (result.errorMsg != null) {
            LogUtils.d(StringDecoder.decode(""), result.errorMsg);
        }
        if (result.successMsg != null) {
            LogUtils.d(StringDecoder.decode(""), result.successMsg);
        }
        if (!isNetworkNormal) {
            NetworkFailedDialog networkFailedDialog = new NetworkFailedDialog(getActivity());
            networkFailedDialog.setListener(new NetworkFailedDialog.OnDialogListener() {
                @Override
                public void onRetry() {
                    // Retry reruns the whole check with forceRefresh false, so recent data may
                    // still be reused.
                    loadData(false);
                }

                @Override
                public void onClose() {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }
            });
            networkFailedDialog.show();
            return;
        }

        showLoadingDialog();
        // Only the first page follows the device's cached location; other pages keep the region
        // given in their arguments.
        if (position == 0) {
            //判断区县信息
            LocationModel model = LocationCache.getLocation();
            StringDecoder.decode("");
            JSON.toJSONString(model);
            if (model != null) {
                model.getLatitude();
                model.getLongitude();
                adCode = model.getAdCode();
                // Name fallback order is POI name, then street, then district; the district is
                // taken even if empty.
                if (!TextUtils.isEmpty(model.getPoiName())) {
                    locationName = model.getPoiName();
                } else if (!TextUtils.isEmpty(model.getStreet())) {
                    locationName = model.getStreet();
                } else {
                    locationName = model.getDistrict();
                }
                StringDecoder.decode("");
                model.getProvince();
                StringDecoder.decode("");
                model.getCity();
                StringDecoder.decode("");
                model.getDistrict();
                StringDecoder.decode("");
                model.getStreet();
                StringDecoder.decode("");
                model.getPoiName();
            } else {
                StringDecoder.decode("");
            }
            MessageBus.observe(StringDecoder.decode(""), this, new WeatherCallback(this));
        }

        // 五分钟内且非强制刷新时使用已有数据
        if (System.currentTimeMillis() - lastRefreshTime < 5 * 60 * 1000 && !forceRefresh) {
            // Reached when the last success is under 300000 ms old and no refresh is forced. The
            // spinner is stopped, the adapter is rebound with the stored data and the loading
            // dialog is hidden.
            StringDecoder.decode("");
            refreshLayout.finishRefresh();
            adapter.setWeatherData(getChildFragmentManager(), weatherData, locationName, adCode, position);
            hideLoadingDialog();
            return;
        } else {
            requestWeather();
        }
    }

    public final void requestWeather() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        // Both callbacks hide the loading dialog and end the refresh spinner, so the page never
        // stays in a loading state after a reply.
        AdRequester.getInstance().requestWeatherData(adCode, 1, new IResponse() {
            @Override
            public void onFailure(String errCode, String errMsg) {
                hideLoadingDialog();
                refreshLayout.finishRefresh();
                ToastUtils.showSingleToast(DatabaseHolder.getInstance().getContext(), StringDecoder.decode(""));
            }

            @Override
            public void onSuccess(Object data) {
                WeatherPageDataBean weatherPageDataBean = (WeatherPageDataBean) data;
                hideLoadingDialog();
                // The loading dialog is hidden before this check, so it is dismissed even when the
                // fragment has been detached. Detached fragments then return before touching views
                // or the child fragment manager.
                if (!isAdded()) {
                    return;
                }

                refreshLayout.finishRefresh();
                // Failures leave this timestamp untouched, so the next loadData after an error
                // always requests again.
                lastRefreshTime = System.currentTimeMillis();
                weatherData = weatherPageDataBean;
                if (weatherData != null) {
                    // The rain reminder is cleared before the adapter sees the data, so it is
                    // never rendered from this page.
                    weatherData.weatherRainReminderBean = null;
                }
                adapter.setWeatherData(getChildFragmentManager(), weatherData, locationName, adCode, position);
                boolean skipScroll = NetworkUtils.isNetworkNormal() || NetworkUtils.isNetworkLimited();
                List<Integer> itemTypes = adapter.itemTypes;
                boolean isHasAD = itemTypes.contains(6);
                // The list jumps to its last item, plus a delayed ScrollRunnable after 200 ms.
                // This happens only when the adapter holds item type 6 and both network checks
                // return false.
                if (isHasAD && !skipScroll) {
                    //延迟滚动到最后位置
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                    UiHandler.postDelayed(new ScrollRunnable(GreatCityWeatherFragment.this), 200L);
                }

                if (weatherPageDataBean != null) {
                    int temperature = weatherPageDataBean.realTimeWeather.temperature;
                    StringDecoder.decode("");
                    // Stored before dispatchWeatherToParent, which returns early while skyconType
                    // is empty.
                    skyconType = weatherPageDataBean.realTimeWeather.skyconType;
                    String skycon = weatherPageDataBean.realTimeWeather.skycon;
                    dispatchWeatherToParent();
                }
                if (!AppConfig.isAdClosed) {
                    checkDeviceState();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Arguments, when present, override the defaults from the instance initializer and
        // newInstance, including position.
        if (getArguments() != null) {
            locationName = getArguments().getString(StringDecoder.decode(""));
            adCode = getArguments().getString(StringDecoder.decode(""));
            String lat = getArguments().getString(StringDecoder.decode(""));
            String lng = getArguments().getString(StringDecoder.decode(""));
            position = getArguments().getInt(StringDecoder.decode(""));
        }
        if (TextUtils.isEmpty(adCode)) {
            adCode = StringDecoder.decode("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        TextFormatUtils.validateThreeStrings("", "", "");
        if (adapter != null) {
            // Ad holders are released on every pause; the adapter is null until lazyFetchData has
            // run.
            adapter.destroyAdHolders();
        }
    }

    @Override
    public void onVisible() {
        // Visibility is recorded before dispatching because dispatchWeatherToParent returns early
        // while visibleToUser is false.
        visibleToUser = true;
        if (lazyLoaded) {
            dispatchWeatherToParent();
        }
    }

    /**
     * Sends the 24-hour forecast and current sky type to the parent only if the activity is alive,
     * data and sky type exist, the page is visible and the parent is a GreatWeatherFragment. Any
     * failed condition makes it a silent no-op.
     */
    public final void dispatchWeatherToParent() {
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            if (TextUtils.isEmpty(skyconType) || weatherData == null) {
                return;
            }
            if (!visibleToUser) {
                return;
            }
            final Fragment parent = getParentFragment();
            if (parent instanceof GreatWeatherFragment) {
                GreatWeatherFragment weatherFragment = (GreatWeatherFragment) parent;
                weatherFragment.updateForecast(position, locationName, weatherData.forecast24HourWeather, weatherData.realTimeWeather.skyconType);
            }
        } else {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        TextFormatUtils.validateFourStrings("", "", "", "");
        if (adapter != null) {
            // A visible page that is also the parent's selected index posts a bus message. Any
            // other visibility change releases the adapter's ad holders. Before lazyFetchData the
            // adapter is null and nothing happens.
            if (isVisibleToUser && GreatWeatherFragment.selectedIndex == position) {
                MessageBus.post(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                adapter.destroyAdHolders();
            }
        }
    }
}
