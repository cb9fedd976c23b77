/*
 * Screen for choosing a city, reached through an ARouter route. onCreate reads Intent flags and
 * wires views, adapters, LiveData observers and listener classes that hold the activity. Province
 * browsing keeps a stack of title and list pairs: popNavigation restores a level and
 * setBackVisibility toggles the go-back text from the stack depth. A location result is stored by
 * applyLocation, which then leaves through exitSearch. Leaving, whether by exitSearch, the back
 * key or onPause, also consults AppConfig flags and location permissions. Many fields are public
 * and the static accessors take the activity explicitly, so other classes can reach its state.
 */
package com.obraren.weather.citymanager;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.common.view.CommonActionBar;
import com.obraren.database.bean.CityInfo;
import com.obraren.location.bean.LocationModel;
import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.R;
import com.obraren.weather.ViewModelFactory;
import com.obraren.weather.citymanager.adapter.CityHotAdapter;
import com.obraren.weather.citymanager.adapter.CityProvAdapter;
import com.obraren.weather.citymanager.adapter.CitySearchAdapter;
import com.obraren.weather.citymanager.view.SpaceItemDecoration;
import com.obraren.weather.fragment.WeatherActivity;
import com.obraren.weather.viewmodel.CitySearchViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Stack;

import kotlin.Unit;

import unnamed.MessageBus;
import unnamed.AnalyticsTracker;
import unnamed.AppConfig;
import unnamed.CityInfoHelper;
import unnamed.CityInfoObserver;
import unnamed.CityInfoRepository;
import unnamed.CityInfoSource;
import unnamed.CityListCallback;
import unnamed.DatabaseHolder;
import unnamed.DisplayUtil;
import unnamed.ErrorStateObserver;
import unnamed.GoBackClickListener;
import unnamed.HotCitiesObserver;
import unnamed.HotItemClickListener;
import unnamed.KeywordScrollListener;
import unnamed.LoadingObserver;
import unnamed.LocationPreferences;
import unnamed.LocationStore;
import unnamed.MessageObserver;
import unnamed.NavigateCallback;
import unnamed.NetworkUtils;
import unnamed.ProvItemClickListener;
import unnamed.ProvincesObserver;
import unnamed.SearchClickListener;
import unnamed.SearchItemClickListener;
import unnamed.SearchTextWatcher;
import unnamed.StringDecoder;
import unnamed.ViewModelCallback;

/**
 * 选择城市界面
 */

@Route(path = "/weather/CitySearchActivity")
public class CitySearchActivity extends BaseLoadingActivity implements View.OnClickListener {
    /**
     * Intent key read in onCreate to set toastOnBack.
     */
    public static final String KEY_FROM_WEATHER = StringDecoder.decode("");
    public static final String KEY_SOURCE = StringDecoder.decode("");

    /**
     * Filled by the generated ARouter injector from an Intent string extra; keeps its value when
     * extras are missing.
     */
    @Autowired
    public String startCity;

    /**
     * Decides which string navigateWithFlag passes on, and gates the permission and network checks
     * in onPause and checkLocationPermission.
     */
    @Autowired
    public boolean locationEnabled;

    /**
     * When set, onCreate calls navigateWithFlag(false); together with locationEnabled it also
     * triggers the analytics event and animation loading.
     */
    @Autowired
    public boolean autoLocate;

    public CitySearchViewModel viewModel;
    public CommonActionBar actionBar;
    public ViewStub errorViewStub;
    public LinearLayout errorView;
    public EditText searchInput;
    public TextView cancelButton;
    public TextView goBackText;
    public Group group;
    public String hintText;
    public RecyclerView hotRecycler;
    public RecyclerView provRecycler;
    public TextView provTitle;
    public RecyclerView keywordRecycler;

    public List<CityInfo> hotCities;
    public List<CityInfo> allCities;
    /**
     * Each entry pairs a title with a city list; popNavigation shows the popped entry and
     * re-pushes rootLevel when the stack empties.
     */
    public Stack<Pair<String, List<CityInfo>>> navStack = new Stack<>();
    /**
     * Entry pushed back by popNavigation so the stack is not left empty, provided its list is
     * non-empty.
     */
    public Pair<String, List<CityInfo>> rootLevel;

    public String currentTitle = StringDecoder.decode("");
    /**
     * When true, back shows a toast and does not leave the screen.
     */
    public boolean toastOnBack = false;
    public String currentCity;

    /**
     * Static pass-throughs that take the activity as an argument; the set variants return the
     * value they stored.
     */
    public static List getCityList(CitySearchActivity activity) {
        return activity.cityList;
    }

    /**
     * The go-back text shows only when the stack holds more than one level and isBack is false.
     * Depth 2 with isBack false shows it; depth 1, or any depth with isBack true, hides it. A null
     * view is skipped.
     */
    public final void setBackVisibility(boolean isBack) {
        if (goBackText != null) {
            if (navStack.size() > 1 && !isBack) {
                goBackText.setVisibility(View.VISIBLE);
            } else {
                goBackText.setVisibility(View.GONE);
            }
        }
    }

    public List<CityInfo> cityList;

    public CityHotAdapter hotAdapter;
    public CityProvAdapter provAdapter;
    public CitySearchAdapter searchAdapter;

    public static String getCurrentCity(CitySearchActivity activity) {
        return activity.currentCity;
    }

    public static CitySearchAdapter getSearchAdapter(CitySearchActivity activity) {
        return activity.searchAdapter;
    }

    public static RecyclerView getKeywordRecycler(CitySearchActivity activity) {
        return activity.keywordRecycler;
    }

    /**
     * Assigns currentTitle and returns the new title, so it can be used as an expression.
     */
    public static String setCurrentTitle(CitySearchActivity activity, String title) {
        activity.currentTitle = title;
        return title;
    }

    public static List setCityList(CitySearchActivity activity, List list) {
        activity.cityList = list;
        return list;
    }

    public static Stack getNavStack(CitySearchActivity activity) {
        return activity.navStack;
    }

    public static TextView getGoBackText(CitySearchActivity activity) {
        return activity.goBackText;
    }

    public static CityProvAdapter getProvAdapter(CitySearchActivity activity) {
        return activity.provAdapter;
    }

    public static Group getGroup(CitySearchActivity activity) {
        return activity.group;
    }

    /**
     * 退出本界面
     */
    public final void exitSearch() {
        // With cityManagerEntry set, a bus message with value 1 is posted and CityManagerActivity3
        // is closed; otherwise a URI route is opened instead. This activity finishes in both
        // branches.
        if (AppConfig.cityManagerEntry) {
            MessageBus.post(StringDecoder.decode(""), 1);

            ActivityUtils.finishActivity(CityManagerActivity3.class);
        } else {
            ARouter.getInstance().build(Uri.parse(StringDecoder.decode(""))).navigation();
        }

        finish();
    }


    /**
     * The bus observer is registered before navigating and is tied to this activity's lifecycle.
     * That way it can receive a reply from the opened screen and is removed when the activity is
     * destroyed. doSearch is passed as a boolean extra, and locationEnabled picks which of two
     * strings is sent.
     */
    public final void navigateWithFlag(boolean doSearch) {
        MessageBus.observe(StringDecoder.decode(""), this, new NavigateCallback(this));
        ARouter.getInstance().build(StringDecoder.decode(""))
                .withBoolean(StringDecoder.decode(""), doSearch)
                .withString(StringDecoder.decode(""), StringDecoder.decode(locationEnabled ? "" : "")).navigation();
    }

    @Override
    public void onBackPressed() {
        //若是从天气跳入该界面(在没有定位权限下),不允许返回按钮退出
        if (toastOnBack) {
            ToastUtils.showSingleToast(this, StringDecoder.decode(""));
        } else {
            // This closes WeatherActivity before the permission check runs.
            if (AppConfig.cityManagerEntry) {
                ActivityUtils.finishActivity(WeatherActivity.class);
            }
            //super.onBackPressed() 需要在定位失败等不满足条件时再调用
            checkLocationPermission(success -> {
                if (!success) {
                    super.onBackPressed();
                }
            });
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.search_cancel) {
            // Cancel clears the query, which reaches SearchTextWatcher like any other text change.
            searchInput.setText(null);
        } else if (v.getId() == R.id.edtSearch) {
            searchInput.setFocusable(true);
            searchInput.requestFocus();
            ((InputMethodManager) getSystemService(StringDecoder.decode(""))).showSoftInput(searchInput, 0);
        }
        // Analytics SDK click reporting runs after either branch and also for views with other
        // ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_city);

        // Both flags must be set. Hours 6 to 17 inclusive take the first branch, while hour 5 or
        // hour 18 take the second. The animation view is created here only to load animations by
        // URL.
        if (autoLocate && locationEnabled) {
            AnalyticsTracker.track(
                    StringDecoder.decode(""), 
                     StringDecoder.decode(""), 
                     StringDecoder.decode(""), 
                     StringDecoder.decode(""), 
                     StringDecoder.decode(""));

            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            LottieAnimationView lottieAnimationView = new LottieAnimationView(this);
            if (hour < 18 && hour > 5) {
                lottieAnimationView.setAnimationFromUrl(StringDecoder.decode(""));
                lottieAnimationView.setAnimationFromUrl(StringDecoder.decode(""));
                lottieAnimationView.setAnimationFromUrl(StringDecoder.decode(""));
                lottieAnimationView.setAnimationFromUrl(StringDecoder.decode(""));
                lottieAnimationView.setAnimationFromUrl(StringDecoder.decode(""));
                lottieAnimationView.setAnimationFromUrl(StringDecoder.decode(""));
            } else {
                lottieAnimationView.setAnimationFromUrl(StringDecoder.decode(""));
                lottieAnimationView.setAnimationFromUrl(StringDecoder.decode(""));
                lottieAnimationView.setAnimationFromUrl(StringDecoder.decode(""));
                lottieAnimationView.setAnimationFromUrl(StringDecoder.decode(""));
                lottieAnimationView.setAnimationFromUrl(StringDecoder.decode(""));
                lottieAnimationView.setAnimationFromUrl(StringDecoder.decode(""));
            }
        }

        // The ViewModel comes from the shared factory, so it survives configuration changes along
        // with the LiveData fields filled below.
        viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication()))
                .get(CitySearchViewModel.class);

        // Defaults to false, so back works normally unless the caller sets this extra.
        toastOnBack = getIntent().getBooleanExtra(KEY_FROM_WEATHER, false);

        errorViewStub = findViewById(R.id.view_stub_error);

        actionBar = findViewById(R.id.actionbar);
        actionBar.applyDefaultStyle();
        actionBar.setTitle(StringDecoder.decode(""));
        actionBar.setUnderLineVisibility(View.GONE);

        // The action bar back button gets its own listener class rather than onBackPressed
        // directly.
        actionBar.setBackButtonOnClickListener(new CitySearchBackClickListener(this));

        group = findViewById(R.id.group);
        cancelButton = findViewById(R.id.search_cancel);
        cancelButton.setOnClickListener(this);
        searchInput = findViewById(R.id.edtSearch);
        searchInput.setOnClickListener(this);
        // getHint() is dereferenced without a null check, so the layout must define a hint for the
        // search field. A non-empty hint is set again unchanged.
        hintText = searchInput.getHint().toString();
        if (!TextUtils.isEmpty(hintText)) {
            searchInput.setHint(hintText);
        }
        hotRecycler = findViewById(R.id.recycle_hot);
        provRecycler = findViewById(R.id.recycle_prov);
        keywordRecycler = findViewById(R.id.recycle_keyword);
        provTitle = findViewById(R.id.text_prov);
        goBackText = findViewById(R.id.text_go_back);
        // The go-back text has its own listener; popNavigation and setBackVisibility handle stack
        // changes.
        goBackText.setOnClickListener(new GoBackClickListener(this));

        if (autoLocate) {
            navigateWithFlag(false);
        }

        keywordRecycler.addOnScrollListener(new KeywordScrollListener(this));

        // Each LiveData is created when missing so the observer can attach on a first launch. One
        // that already exists, as after recreation, is reused.
        if (viewModel.hotCitiesData == null) {
            viewModel.hotCitiesData = new MutableLiveData<>();
        }
        viewModel.hotCitiesData.observe(this, new HotCitiesObserver(this));

        // 预置城市列表，交给 ViewModel 加载
        List<CityInfo> presetList = new ArrayList<>();
        CityInfo firstItem = new CityInfo();
        firstItem.setName__cn(StringDecoder.decode(""));
        presetList.add(firstItem);
        CityInfo item = new CityInfo();
        item = CityInfoHelper.addAndCreateNext("", item, "", "", "", presetList, item);
        item = CityInfoHelper.addAndCreateNext("", item, "", "", "", presetList, item);
        item = CityInfoHelper.addAndCreateNext("", item, "", "", "", presetList, item);
        item = CityInfoHelper.addAndCreateNext("", item, "", "", "", presetList, item);
        item = CityInfoHelper.addAndCreateNext("", item, "", "", "", presetList, item);
        item = CityInfoHelper.addAndCreateNext("", item, "", "", "", presetList, item);
        item = CityInfoHelper.addAndCreateNext("", item, "", "", "", presetList, item);
        item.setCityCode(StringDecoder.decode(""));
        item.setName__cn(StringDecoder.decode(""));
        item.setDistrict_cn(StringDecoder.decode(""));
        item.setProvince(StringDecoder.decode(""));
        presetList.add(item);
        DatabaseHolder databaseHolder = DatabaseHolder.getInstance();
        CityInfoRepository.getInstance(databaseHolder.getDatabase())
                .loadCityList(new CityListCallback(viewModel, presetList));

        if (viewModel.provincesData == null) {
            viewModel.provincesData = new MutableLiveData<>();
        }
        viewModel.provincesData.observe(this, new ProvincesObserver(this));

        CityInfoRepository repository = CityInfoRepository.getInstance(databaseHolder.getDatabase());
        ViewModelCallback callback = new ViewModelCallback(viewModel);
        // The CityInfoSource work runs on the IO scheduler and its results arrive on the main
        // thread, so CityInfoObserver can reach the ViewModel callback there.
        Observable.create(new CityInfoSource(repository)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CityInfoObserver(repository, callback));

        if (viewModel.messageData == null) {
            viewModel.messageData = new MutableLiveData<>();
        }
        viewModel.messageData.observe(this, new MessageObserver(this));
        if (viewModel.loadingData == null) {
            viewModel.loadingData = new MutableLiveData<>();
        }
        viewModel.loadingData.observe(this, new LoadingObserver(this));
        viewModel.getErrorState().observe(this, new ErrorStateObserver(this));

        // The field starts non-focusable; the onClick branch for this id makes it focusable and
        // opens the keyboard.
        searchInput.setFocusable(false);
        // A View holds one click listener, so this replaces the activity set as listener earlier
        // for the same field.
        searchInput.setOnClickListener(new SearchClickListener(this));
        searchInput.addTextChangedListener(new SearchTextWatcher(this));

        // The hot-city and province grids share 3 columns and 20-pixel spacing; the keyword
        // results use a vertical list with dividers.
        int spacingInPixels = 20;
        int column = 3;
        LinearLayoutManager gridLayoutManager = new GridLayoutManager(this, column, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        hotRecycler.setLayoutManager(gridLayoutManager);
        hotRecycler.addItemDecoration(new SpaceItemDecoration(spacingInPixels, column));
        hotAdapter = new CityHotAdapter();
        hotRecycler.setAdapter(hotAdapter);

        // Each adapter's item clicks go to a listener class that holds this activity.
        hotAdapter.onItemClickListener = new HotItemClickListener(this);

        LinearLayoutManager gridLayoutManagerProv = new GridLayoutManager(this, column, GridLayoutManager.VERTICAL, false);
        gridLayoutManagerProv.setOrientation(LinearLayoutManager.VERTICAL);
        provRecycler.setLayoutManager(gridLayoutManagerProv);
        provRecycler.addItemDecoration(new SpaceItemDecoration(spacingInPixels, column));
        provAdapter = new CityProvAdapter();
        provRecycler.setAdapter(provAdapter);

        provAdapter.onItemClickListener = new ProvItemClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        keywordRecycler.setLayoutManager(linearLayoutManager);
        searchAdapter = new CitySearchAdapter();
        keywordRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        keywordRecycler.setAdapter(searchAdapter);

        searchAdapter.onItemClickListener = new SearchItemClickListener(this);
    }

    /**
     * The saved text joins city and POI name with a space, e.g. city "A" and POI "B" give "A B",
     * stored with the ad code. Any manual location is cleared, the ViewModel is updated and the
     * screen exits. null is returned where Kotlin expects Unit.
     */
    private Unit applyLocation(LocationModel model) {
        LocationStore.instance.saveCity(model.getCity() + " " + model.getPoiName(),
                model.getAdCode());

        LocationPreferences.saveLocation(this, model);
        LocationPreferences.setManualLocation(this, null);

        viewModel.updateLocation(model);
        exitSearch();
        return null;
    }

    /**
     * Public entry for a location result; delegates to applyLocation.
     */
    public Unit onLocationFound(LocationModel model) {
        applyLocation(model);
        return null;
    }

    /**
     * An empty stack does nothing. The popped pair's title is always shown, but its list replaces
     * cityList and the adapter data only when non-empty. If the pop empties the stack and
     * rootLevel has cities, rootLevel is pushed back and the title is reset. Example: with two
     * levels, popping leaves one, so setBackVisibility hides the go-back text.
     */
    public final void popNavigation() {
        String logStr0 = StringDecoder.decode("");
        String logStr1 = StringDecoder.decode("");

        if (!navStack.isEmpty()) {
            Pair<String, List<CityInfo>> pair = navStack.pop();
            if (null != pair.second && !pair.second.isEmpty()) {
                cityList = pair.second;
                provAdapter.setData(pair.second);
            }

            provTitle.setText(pair.first);
            currentTitle = pair.first;

            if (navStack.size() == 0) {
                if (null != rootLevel && !rootLevel.second.isEmpty()) {
                    navStack.push(rootLevel);
                    currentTitle = StringDecoder.decode("");
                }
            }
            setBackVisibility(false);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // AppConfig.locationPermissionDenied becomes true only when locationEnabled is set, the
        // network is unavailable and neither permission is granted; every other case resets it to
        // false.
        boolean permissionGained = true;
        if (locationEnabled && !NetworkUtils.isAvailable()) {
            permissionGained = PermissionUtils.isGranted(StringDecoder.decode(""))
                    || PermissionUtils.isGranted(StringDecoder.decode(""));

            if (!permissionGained) {
                AppConfig.locationPermissionDenied = true;
            } else {
                AppConfig.locationPermissionDenied = false;
            }
        } else {
            AppConfig.locationPermissionDenied = false;
        }
    }
    
    /**
     * A null view is ignored; otherwise DisplayUtil hides the soft keyboard for it.
     */
    public void hideKeyboard(View view) {
        if (null != view) {
            DisplayUtil.hideSoftInput(this, view);
        }
    }


    public static void exitSearchOf(CitySearchActivity instance) {
        instance.exitSearch();
    }

    public static void refreshBackVisibility(CitySearchActivity instance, boolean isBackPressed) {
        instance.setBackVisibility(isBackPressed);
    }

    /**
     * The stub is inflated at most once: after inflate it leaves the view hierarchy and a second
     * inflate fails. The inflated layout is cached in errorView.
     */
    public final void inflateErrorView() {
        if (null == errorView) {
            errorView = (LinearLayout) errorViewStub.inflate();
        }
    }

    /**
     * Inflating first keeps errorView non-null, even when the error view has never been shown.
     */
    public final void hideErrorView() {
        inflateErrorView();
        errorView.setVisibility(View.GONE);
    }

    public static void hideErrorViewOf(CitySearchActivity instance) {
        instance.hideErrorView();
    }

    /**
     * Single-method callback taking the outcome of checkLocationPermission.
     */
    public interface ResultCallback {
        void onResult(boolean result);
    }

    /**
     * The callback is invoked synchronously with false before the analytics step, whatever the
     * permissions are. After that, the analytics event fires only when locationEnabled is set, the
     * network is unavailable and both permission checks fail.
     */
    public final void checkLocationPermission(ResultCallback callback) {
        boolean permissionGained = true;
        if (locationEnabled && !NetworkUtils.isAvailable()) {
            permissionGained = PermissionUtils.isGranted(StringDecoder.decode(""))
                    || PermissionUtils.isGranted(StringDecoder.decode(""));
        }
        callback.onResult(false);

        /**
         * 当退出城市搜索界面时，打点统计是否有打开手机定位权限
         */
        if (locationEnabled && !NetworkUtils.isAvailable()) {
            permissionGained = PermissionUtils.isGranted(StringDecoder.decode(""))
                    || PermissionUtils.isGranted(StringDecoder.decode(""));
            if (!permissionGained) {
                AnalyticsTracker.track(StringDecoder.decode(""),
                        StringDecoder.decode(""), 
                        StringDecoder.decode(""),
                        StringDecoder.decode(""), 
                        StringDecoder.decode(""), 
                        StringDecoder.decode(""),
                        StringDecoder.decode(""));
            }
        }
    }

}
