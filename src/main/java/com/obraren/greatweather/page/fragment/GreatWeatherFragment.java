/*
 * Runs the main weather screen: a ViewPager with one child page per city, a title bar showing the
 * current city, forecast summary, family member and a device label, and a row of page-indicator
 * dots. lazyFetchData looks up the views, attaches click listeners and LiveData and bus observers,
 * then checks location access. Without permission it clears the saved location; with GPS or
 * network enabled it starts locating; otherwise it asks the user to turn location on. A location
 * result is saved, the city list is refreshed through the activity-scoped WeatherViewModel, and
 * the located city is copied into the city database. The static cityList and selectedIndex decide
 * which city the family entry and the restored pager position refer to.
 */
package com.obraren.greatweather.page.fragment;

import android.content.Context;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.obraren.database.bean.CityInfo;
import com.obraren.greatweather.R;
import com.obraren.greatweather.page.dialog.GreatFamilyDialog;
import com.obraren.location.bean.LocationModel;
import com.obraren.location.dialog.AskLocationDialog;
import com.obraren.location.dialog.LocationFailedDialog;
import com.obraren.location.dialog.StartLocationDialog;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.ViewModelFactory;
import com.obraren.weather.adapter.MainSectionsPagerAdapter;
import com.obraren.weather.model.bean.CityInfoBean;
import com.obraren.weather.model.bean.Forecast24HourWeatherBean;
import com.obraren.weather.viewmodel.WeatherViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LocationFailedCallback;
import unnamed.LocationIconClickListener;
import unnamed.LocationTextClickListener;
import unnamed.AddLocationClickListener;
import unnamed.FamilyDialogListener;
import unnamed.AvatarClickListener;
import unnamed.DisplayUtil;
import unnamed.StartLocationDialogListener;
import unnamed.FamilyClickListener;
import unnamed.CityListCallback;
import unnamed.StringDecoder;
import unnamed.LayoutProvider;
import unnamed.LocationStore;
import unnamed.LocationRepository;
import unnamed.LocationListener;
import unnamed.ModelObserver;
import unnamed.PreferenceStore;
import unnamed.DatabaseHolder;
import unnamed.AdRequester;
import unnamed.CityDataCallback;
import unnamed.AdLoaderFactory;
import unnamed.LocationClientFactory;
import unnamed.LocationPreferences;
import unnamed.LocationObserver;
import unnamed.CityObserver;
import unnamed.ActivityHelper;
import unnamed.PageChangeListener;
import unnamed.CityDeleteEvent;
import unnamed.AskLocationCallback;
import unnamed.UiHandler;
import unnamed.CityInfoRepository;
import unnamed.AnalyticsTracker;
import unnamed.MessageBus;
import unnamed.AndroidIdHelper;

/**
 * 主页
 */
@Route(path = "/page/fragment/GreatWeatherFragment")
public class GreatWeatherFragment extends LayoutBaseFragment implements LayoutProvider {

    public static final String defaultText = StringDecoder.decode("");
    /**
     * Static, so it is shared by every instance of this fragment. The shown methods only read it,
     * and treat null or a list too short for selectedIndex as "no selected city".
     */
    public static List<CityInfoBean> cityList;
    public ViewPager viewPager;

    public ImageView addLocationView;
    public TextView areaDescView;
    public TextView locationView;
    public TextView familyView;
    public ImageView locationIconView;
    public LinearLayout indicatorLayout;
    public ImageView avatarView;
    public TextView androidIdView;
    public ImageView backgroundView;

    /**
     * Keyed by city code in insertion order. A repeated code keeps its first position but holds
     * the later fragment, so two cities with one code produce a single page.
     */
    public LinkedHashMap<String, Fragment> fragmentMap;
    public MainSectionsPagerAdapter pagerAdapter;
    /**
     * Static position of the selected city page; setupPages restores the pager to it, and the
     * family methods look up the city at this index.
     */
    public static int selectedIndex = 0;
    public int currentPage = 0;
    public Boolean pendingFlag = false;
    public boolean loadingFlag = false;
    /**
     * Both location-failure callbacks compare this with 1: below 1 they show the failed dialog and
     * re-arm the start dialog, while 1 or above clears the saved location instead.
     */
    public int locationState = 0;
    /**
     * When true, the next fetchLocation shows the StartLocationDialog once and resets it; the
     * failure paths set it back to true so the following attempt shows the dialog again.
     */
    public boolean needStartDialog = false;

    /**
     * Kept after dismissal; hideStartDialog checks it for null and checks that the host activity
     * is still alive before dismissing.
     */
    public StartLocationDialog startLocationDialog;
    public WeatherViewModel weatherViewModel;

    public GreatWeatherFragment() {
    }

    /**
     * Static forwarders and getters that take the fragment as an argument and add no logic of
     * their own; getPageFragment returns null until setupPages has created the adapter.
     */
    public static void callShowLocationFailedDialog(GreatWeatherFragment fragment) {
        fragment.showLocationFailedDialog();
    }

    public static void callUpdateFamilyAvatar(GreatWeatherFragment fragment) {
        fragment.updateFamilyAvatar();
    }

    public static void callHideStartDialog(GreatWeatherFragment fragment) {
        fragment.hideStartDialog();
    }

    public static void callClearLocation(GreatWeatherFragment fragment) {
        fragment.clearLocation();
    }

    public static Fragment getPageFragment(GreatWeatherFragment fragment, int position) {
        return fragment.pagerAdapter != null ? fragment.pagerAdapter.getItem(position) : null;
    }

    public static WeatherViewModel getWeatherViewModel(GreatWeatherFragment fragment) {
        return fragment.weatherViewModel;
    }

    public static int getCurrentPage(GreatWeatherFragment fragment) {
        return fragment.currentPage;
    }

    public static int getLocationState(GreatWeatherFragment fragment) {
        return fragment.locationState;
    }

    public static StartLocationDialog getStartLocationDialog(GreatWeatherFragment fragment) {
        return fragment.startLocationDialog;
    }

    public static ViewPager getViewPager(GreatWeatherFragment fragment) {
        return fragment.viewPager;
    }

    /**
     * 更新家庭头像
     */
    public final void updateFamilyAvatar() {
        // The family entry is stored per city, under a decoded prefix plus the city code, as a
        // name and an avatar number joined by a decoded separator; only an entry splitting into
        // exactly two parts is used.
        if (cityList != null && cityList.size() > selectedIndex) {
            String cityCode = cityList.get(selectedIndex).getCitycode();
            String family = PreferenceStore.getString(StringDecoder.decode("") + cityCode);
            if (!TextUtils.isEmpty(family)) {
                String[] data = family.split(StringDecoder.decode(""));
                if (data.length == 2) {
                    familyView.setText(data[0]);
                    int avatarRes = 0;
                    // For example, a second part of "3" selects hp_boy. A number outside 1 to 4
                    // leaves avatarRes at 0, which clears the image, and a non-numeric part throws
                    // NumberFormatException.
                    switch (Integer.parseInt(data[1])) {
                        case 1:
                            avatarRes = R.drawable.hp_men;
                            break;
                        case 2:
                            avatarRes = R.drawable.hp_women;
                            break;
                        case 3:
                            avatarRes = R.drawable.hp_boy;
                            break;
                        case 4:
                            avatarRes = R.drawable.hp_girl;
                            break;
                    }
                    avatarView.setImageResource(avatarRes);
                    return;
                }
            }
        }
        // Reached when there is no selected city, no stored entry, or the entry does not split
        // into two parts: the name is cleared and the default avatar is shown.
        familyView.setText(StringDecoder.decode(""));
        avatarView.setImageResource(R.drawable.icon_avatar);
    }

    /**
     * 添加家庭成员
     */
    public final void showFamilyDialog() {
        // Does nothing when no city is selected. The dialog is shown first, then prefilled only
        // from a well-formed two-part entry, using the same parsing as updateFamilyAvatar.
        if (cityList != null && cityList.size() > selectedIndex) {
            String cityCode = cityList.get(selectedIndex).getCitycode();
            String family = PreferenceStore.getString(StringDecoder.decode("") + cityCode);

            GreatFamilyDialog familyDialog = new GreatFamilyDialog(getContext());
            familyDialog.show();

            if (!TextUtils.isEmpty(family)) {
                String[] data = family.split(StringDecoder.decode(""));
                if (data.length == 2) {
                    familyDialog.setFamilyMember(data[0], Integer.parseInt(data[1]));
                }
            }

            familyDialog.callback = new FamilyDialogListener(this);
        }
    }

    /**
     * Scoping the ViewModel to the activity means other fragments of the same activity get this
     * same WeatherViewModel instance.
     */
    public final WeatherViewModel obtainViewModel(FragmentActivity activity) { //获取天气ViewModel
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication())).get(WeatherViewModel.class);
    }

    /**
     * 设置城市的页面
     */
    public final void setupPages(List<CityInfoBean> cities) {
        // Each city becomes a GreatCityWeatherFragment that receives its position both through
        // newInstance and in the bundle, together with its name, code and coordinates under
        // decoded keys.
        LinkedHashMap<String, Fragment> pagesByCity = new LinkedHashMap<>();

        for (int i = 0; i < cities.size(); i++) {

            String cityName = cities.get(i).getNamecn();
            String cityCode = cities.get(i).getCitycode();
            String lat = cities.get(i).getLat();
            String lng = cities.get(i).getLng();

            Fragment cityFragment = GreatCityWeatherFragment.newInstance(i);
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), cityName);
            bundle.putString(StringDecoder.decode(""), cityCode);
            bundle.putString(StringDecoder.decode(""), lat);
            bundle.putString(StringDecoder.decode(""), lng);
            bundle.putInt(StringDecoder.decode(""), i);
            cityFragment.setArguments(bundle);
            pagesByCity.put(cityCode, cityFragment);
        }
        fragmentMap = pagesByCity;

        List<Fragment> pages = new ArrayList<>(fragmentMap.values());

        // An offscreen limit of size minus one keeps every city page created; with 4 cities the
        // limit is 3, so no page is destroyed while swiping.
        viewPager.setOffscreenPageLimit(fragmentMap.size() - 1);
        if (pagerAdapter != null) {
            pagerAdapter = null;
        }
        // Built on the child fragment manager, so the city pages belong to this fragment rather
        // than to the activity.
        pagerAdapter = new MainSectionsPagerAdapter(getChildFragmentManager());
        pagerAdapter.setFragments(new ArrayList<>(pages));
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // Jumps to the remembered city without animation, and the indicator is drawn for the same
        // index so that its dot matches the visible page.
        viewPager.setCurrentItem(selectedIndex, false);

        updateIndicator(pages.size(), selectedIndex);

    }

    /**
     * Delivered on the main thread and only while the fragment is registered, which onCreate does;
     * the handler just reloads the city list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCityData(CityDeleteEvent cityDeleteEvent) {
        weatherViewModel.refreshCities();
    }

    @Override
    public void lazyFetchData() {
        // Runs the whole screen setup: the view model and views come first, because every listener
        // and observer registered below reads or writes them.
        weatherViewModel = obtainViewModel(requireActivity());
        viewPager = rootView.findViewById(R.id.fragment_container);
        ConstraintLayout titleLayout = rootView.findViewById(R.id.cl_title_layout);
        addLocationView = rootView.findViewById(R.id.iv_add_location);
        locationIconView = rootView.findViewById(R.id.iv_location_icon);
        locationView = rootView.findViewById(R.id.tv_location);
        areaDescView = rootView.findViewById(R.id.tv_area_desc);
        indicatorLayout = rootView.findViewById(R.id.ll_indicator);
        avatarView = rootView.findViewById(R.id.iv_avatar);
        familyView = rootView.findViewById(R.id.tv_family);
        androidIdView = rootView.findViewById(R.id.tv_AndroidId);
        backgroundView = rootView.findViewById(R.id.iv_bg);
        // Reset to empty here; setupPages replaces it with the real page map.
        fragmentMap = new LinkedHashMap<>();
        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        // Focus and the selected state are what a TextView needs for marquee scrolling of long
        // text; updateForecast sets the selected state again after changing the text.
        locationView.requestFocus();
        locationView.setSelected(true);

        String androidId = AndroidIdHelper.getAndroidId(getHostActivity());
        // The label is the app name with a decoded substring removed, followed by the last eight
        // characters of the Android ID; for a 16-character ID that is characters 8 to 15. A
        // shorter ID is shown whole, and a null ID adds nothing.
        if (androidId != null && androidId.length() >= 8) {
            androidIdView.setText(AppUtils.getAppName().replace(StringDecoder.decode(""), "")
                    + androidId.substring(androidId.length() - 8));

        } else {
            androidIdView.setText(AppUtils.getAppName().replace(StringDecoder.decode(""), "")
                    + (androidId != null ? androidId : ""));
        }


        locationIconView.setOnClickListener(new LocationIconClickListener(this));

        addLocationView.setOnClickListener(new AddLocationClickListener(this));

        locationView.setOnClickListener(new LocationTextClickListener(this));

        avatarView.setOnClickListener(new AvatarClickListener(this));

        familyView.setOnClickListener(new FamilyClickListener(this));

        // Creates the LiveData if the view model has not done so yet, so observe never runs on
        // null; the observer is tied to this fragment's lifecycle.
        if (weatherViewModel.cityListLiveData == null) {
            weatherViewModel.cityListLiveData = new MutableLiveData<>();
        }
        weatherViewModel.cityListLiveData.observe(this, new ModelObserver(GreatWeatherFragment.this));

        MessageBus.observe(StringDecoder.decode(""), this, new CityDataCallback(this));

        // This observer is bound to the host activity's lifecycle, unlike the other three bus and
        // repository observers, which are bound to this fragment.
        LocationRepository.getInstance().with(StringDecoder.decode("")).observe(getHostActivity(), new LocationObserver(this));

        LocationRepository.getInstance().with(StringDecoder.decode("")).observe(this, new CityObserver(this));

        MessageBus.observe(StringDecoder.decode(""), this, new CityListCallback(this));

        // Three outcomes: no permission clears any saved location; permission with either provider
        // enabled starts locating; permission with both providers off shows a dialog asking the
        // user to enable location.
        if (!PermissionUtils.isGranted(StringDecoder.decode(""))) {
            clearLocation();
        } else {
            LocationManager locationManager = (LocationManager) requireActivity().getSystemService(StringDecoder.decode(""));
            boolean gps = locationManager.isProviderEnabled(StringDecoder.decode(""));
            boolean network = locationManager.isProviderEnabled(StringDecoder.decode(""));
            StringDecoder.decode("");
            if (gps || network) {
                fetchLocation();
            } else {
                AskLocationDialog askLocationDialog = new AskLocationDialog(requireActivity());
                askLocationDialog.setCallback(new AskLocationCallback(GreatWeatherFragment.this));
                askLocationDialog.show();
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_great_weather;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregistering in onDestroy, and deleteCityData only
        // receives events in between; the ARouter inject follows the same once-per-creation rule.
        EventBus.getDefault().register(this);
        ActivityHelper.setStatusBarLightMode(getHostActivity(), true);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 隐藏开始定位对话框
     */
    public final void hideStartDialog() {
        // isAdded is checked before requireActivity, which throws IllegalStateException when the
        // fragment is detached; this matters for the delayed call posted in onLocationSuccess.
        if (startLocationDialog != null && isAdded() && !requireActivity().isFinishing()) {
            startLocationDialog.dismiss();
        }
    }

    /**
     * 清除定位信息
     */
    public final void clearLocation() {
        // Saving a null location before the refresh lets the reloaded city list come back without
        // the located city.
        StringDecoder.decode("");
        LocationPreferences.saveLocation(requireContext(), null);
        weatherViewModel.refreshCities();
    }

    /**
     * 显示请求定位失败弹窗
     */
    public final void showLocationFailedDialog() {
        // A new dialog is created on every call, and its callback receives this fragment.
        LocationFailedDialog locationFailedDialog = new LocationFailedDialog(requireActivity());
        locationFailedDialog.callback = new LocationFailedCallback(GreatWeatherFragment.this);
        locationFailedDialog.show();
    }

    /**
     * 拉取定位信息
     */
    public final void fetchLocation() {
        // The start dialog appears at most once per arming: the flag is cleared immediately, and
        // only the failure paths set it again.
        if (needStartDialog) {
            startLocationDialog = new StartLocationDialog(requireActivity());
            startLocationDialog.listener = new StartLocationDialogListener(this);
            startLocationDialog.show();
            needStartDialog = false;
        }

        LocationClientFactory.with(requireActivity())
                .startLocation(new LocationListener() {
                    @Override
                    public void onLocationUnavailable() {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        hideStartDialog();

                        // Handled like onLocationFailed, except that the view model is not told
                        // about the missing location.
                        if (locationState < 1) {
                            needStartDialog = true;
                            showLocationFailedDialog();

                        } else {
                            hideStartDialog();
                            clearLocation();
                        }
                    }

                    @Override
                    public void onLocationSuccess(LocationModel locationBean) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        JSON.toJSONString(locationBean);
                        // Shows a success tip and hides the dialog 1500 ms later; by then the
                        // fragment may be detached, which hideStartDialog re-checks.
                        if (startLocationDialog != null) {
                            startLocationDialog.setTip(StringDecoder.decode(""));
                            UiHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideStartDialog();
                                }
                            }, 1500L);
                        }

                        // The location is saved before the refresh so the reloaded city list can
                        // include it.
                        LocationPreferences.saveLocation(requireContext(), locationBean);
                        weatherViewModel.refreshCities();
                        // Only when the located city has not been copied yet does this request ads
                        // for its ad code and pass isGotoTop as true to copyCity.
                        boolean isCopy = LocationPreferences.isCityCopied(Utils.getApp());
                        boolean isGotoTop = false;
                        if (!isCopy) {
                            AdRequester.getInstance().request(locationBean.getAdCode(), null);
                            isGotoTop = true;
                        }

                        // The display name falls back from POI name to street to district; for
                        // example, with an empty POI and a street "X Road" the stored text is the
                        // district, a space, then "X Road".
                        String poiName;
                        if (!TextUtils.isEmpty(locationBean.getPoiName())) {
                            poiName = locationBean.getPoiName();
                        } else if (!TextUtils.isEmpty(locationBean.getStreet())) {
                            poiName = locationBean.getStreet();
                        } else {
                            poiName = locationBean.getDistrict();
                        }
                        String where = locationBean.getDistrict() + " " + poiName;
                        LocationStore.INSTANCE.update(where, locationBean.getAdCode());

                        // 复制定位到的城市数据
                        CityInfoRepository.getInstance(DatabaseHolder.getInstance().getContext())
                                .copyCity(locationBean.getAdCode(), locationBean.getProvince(), locationBean.getCity(), poiName, isGotoTop, new CityInfoRepository.CityInfoCallback() {
                                    // The ad code and place name are persisted only after the copy
                                    // succeeds; a failure leaves the previously saved values
                                    // unchanged.
                                    @Override
                                    public void onSuccess(CityInfo cityInfo) {
                                        LocationPreferences.saveAdCode(DatabaseHolder.getInstance().getContext(), locationBean.getAdCode());
                                        LocationPreferences.saveLocationName(DatabaseHolder.getInstance().getContext(), poiName);
                                    }

                                    @Override
                                    public void onFailed(String reason) {

                                    }
                                });

                        weatherViewModel.updateLocation(locationBean, StringDecoder.decode(""), StringDecoder.decode(""));
                    }

                    @Override
                    public void onLocationFailed(String errorInfo) {
                        hideStartDialog();

                        // The view model is told that the location is now null before deciding
                        // which dialog, if any, to show.
                        weatherViewModel.updateLocation(null, StringDecoder.decode(""), StringDecoder.decode(""));

                        if (locationState < 1) {
                            needStartDialog = true;
                            showLocationFailedDialog();

                        } else {
                            hideStartDialog();
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            clearLocation();
                        }
                    }
                });
    }

    /**
     * 刷新指示器
     */
    public final void updateIndicator(int len, int currentIndex) {

        // The dots are rebuilt from scratch on every call, so calling it again with a new index
        // simply redraws the row.
        indicatorLayout.removeAllViews();

        // With zero or one page there is nothing to swipe, so the row is hidden.
        if (len <= 1) {
            indicatorLayout.setVisibility(View.GONE);
        } else {
            indicatorLayout.setVisibility(View.VISIBLE);

            int size = getResources().getDimensionPixelSize(com.obraren.weather.R.dimen.cpt_5dp);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);

            // The gap is 1.6 times the dot size, truncated to an int: a 5 px dot gets an 8 px
            // right margin.
            params.rightMargin = (int) (size * 1.6);

            Context context = getContext();
            // Without a context the method returns early, leaving the row visible but empty.
            if (context == null) {
                return;
            }

            for (int i = 0; i < len; i++) {

                View indicator = new View(context);

                indicator.setBackgroundResource(i == currentIndex ? R.drawable.g_ic_select : R.drawable.corner_12_solid_336a7a93);

                indicatorLayout.addView(indicator, params);
            }
        }
    }

    public void updateForecast(int pageIndex, String city, Forecast24HourWeatherBean forecastBean, String skycon) {
        // Skipped while the host activity is missing, finishing or destroyed, because the views
        // below may already be gone.
        if (getHostActivity() == null || getHostActivity().isDestroyed() || getHostActivity().isFinishing()) {
            return;
        }
        if (locationIconView != null) {
            // The location icon appears only on page 0. INVISIBLE, not GONE, keeps its space so
            // the title does not shift between pages.
            if (pageIndex == 0) {
                locationIconView.setVisibility(View.VISIBLE);
            } else {
                locationIconView.setVisibility(View.INVISIBLE);
            }
        }
        if (forecastBean != null) {
            // The background follows the skycon only when forecast data exists; without it only
            // the summary is cleared and the old background stays.
            backgroundView.setImageResource(AdLoaderFactory.getWeatherBackground(skycon));
            if (TextUtils.isEmpty(forecastBean.forecastKeypoint)) {
                areaDescView.setText("");
            } else {
                areaDescView.setText(forecastBean.forecastKeypoint);
            }

        } else {
            areaDescView.setText("");
        }

        locationView.setText(city);
        locationView.setSelected(true);
    }

    /**
     * Opens the city search page through a decoded route URI, then records the click with
     * DisplayUtil and AnalyticsTracker.
     */
    public final void openCitySearch() {
        ARouter.getInstance().build(Uri.parse(StringDecoder.decode(""))).navigation();
        DisplayUtil.record(StringDecoder.decode(""));
        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
    }

}
