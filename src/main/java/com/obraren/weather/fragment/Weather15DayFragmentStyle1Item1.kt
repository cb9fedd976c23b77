/*
 * Shows a vertical list of daily weather entries for one city in a fragment whose data loads
 * lazily. newInstance packs the city, ad source and entrance, refresh flag and position into
 * arguments, and onCreate copies them into fields and then clears the arguments. When
 * lazyFetchData runs, it takes the city from LocationStore, wires the pull-to-refresh listener and
 * the MessageBus callback, sets the ad scene path, builds the adapter and calls fetchWeather.
 * fetchWeather attaches one LiveData observer and asks the view model for 15 days of weather.
 * CityChangeEvent messages from EventBus, received between onCreate and onDestroy, start it again
 * with the new city name.
 */
package com.obraren.weather.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.noober.background.view.BLRelativeLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.xm.ark.base.common.ad.SceneAdPath
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.databinding.Weather15dayFragmentStyle1Item1Binding
import com.obraren.weather.fragment.adapter.DayWeatherAdapterStyle1
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MessageBus
import unnamed.AdManager
import unnamed.CityChangeEvent
import unnamed.Item1LoadCallback
import unnamed.Item1RefreshListener
import unnamed.Item1ViewModelObserver
import unnamed.LocationStore
import unnamed.StringDecoder
import unnamed.currentTimeAfterCheck
import unnamed.AnalyticsTracker

class Weather15DayFragmentStyle1Item1 : LayoutBaseFragment() {

    companion object {
        @JvmField
        val KEY_CITY_CODE = StringDecoder.decode("")
        @JvmField
        val KEY_CITY_NAME = StringDecoder.decode("")
        @JvmField
        val KEY_SOURCE = StringDecoder.decode("")
        @JvmField
        val KEY_ENTRANCE = StringDecoder.decode("")
        @JvmField
        val KEY_NEED_REFRESH = StringDecoder.decode("")
        @JvmField
        val KEY_POSITION = StringDecoder.decode("")
        /**
         * This is the only shown way to pass setup values. Source and entrance may be null;
         * onCreate then leaves the matching fields null and no ad scene path is set.
         */
        fun newInstance(cityCode: String, cityName: String, source: String?, entrance: String?, needRefresh: Boolean, position: Int): Weather15DayFragmentStyle1Item1 {
            val fragment = Weather15DayFragmentStyle1Item1()
            val bundle = Bundle()
            bundle.putString(KEY_CITY_CODE, cityCode)
            bundle.putString(KEY_CITY_NAME, cityName)
            bundle.putString(KEY_SOURCE, source)
            bundle.putString(KEY_ENTRANCE, entrance)
            bundle.putBoolean(KEY_NEED_REFRESH, needRefresh)
            bundle.putInt(KEY_POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }

    var cityCode: String? = null
    var cityName: String? = null
    var activitySource: String? = null
    var activityEntrance: String? = null
    /**
     * Built in init, so every fragment instance has its own view model, whose weather LiveData
     * fetchWeather observes.
     */
    val viewModel: AppCityWeatherViewModelV2
    var needRefresh = false
    var adapter: DayWeatherAdapterStyle1? = null
    var position = 0

    init {
        StringDecoder.decode("")
        viewModel = AppCityWeatherViewModelV2()
    }

    override fun getLayoutId(): Int {
        return R.layout.weather_15day_fragment_style1_item1
    }

    /**
     * Runs the full setup. The city read from LocationStore overrides any city passed in
     * arguments, so those values only matter before this point.
     */
    override fun lazyFetchData() {

        showLoadingDialog()

        StringDecoder.decode("")
        StringDecoder.decode("")
        cityCode = LocationStore.getCityCode()
        cityName = LocationStore.getCityName()
        view?.let {
            val smartRefreshLayout = it.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            smartRefreshLayout?.let {
                it.setEnableLoadMore(false)
                it.mRefreshListener = Item1RefreshListener(this)
            }
        }

        MessageBus.observe(StringDecoder.decode(""), this, Item1LoadCallback(this))

        // The ad scene path is set only when both entrance and source are non-empty; if either is
        // null or empty, AdManager is not called.
        if (!(StringUtils.isEmpty(this.activityEntrance) || StringUtils.isEmpty(this.activitySource))) {
            val path = SceneAdPath(this.activityEntrance, this.activitySource)
            AdManager.getInstance(this.context)
                    .setScenePath(path.activityEntrance, path.activitySource)
        }

        view?.findViewById<RecyclerView>(R.id.content_recycler_view)?.let {
            val linearLayoutManager = LinearLayoutManager(it.context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            it.layoutManager = linearLayoutManager
            // The adapter receives the city just read from LocationStore. The final argument is 1
            // here, against 2 in the Item2 fragment.
            adapter = DayWeatherAdapterStyle1(activityEntrance, activitySource, childFragmentManager, getActivity(), cityCode, cityName, 1)
            it.adapter = adapter
        }
        fetchWeather()
        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""))
    }

    fun fetchWeather() {
        // The hasObservers check stops repeated calls, such as from updateData, from stacking
        // observers on the lifecycle-bound LiveData. cityName must be non-null by now, from
        // arguments, LocationStore or a CityChangeEvent, or the call throws.
        if (!viewModel.getWeatherLiveData().hasObservers()) viewModel.getWeatherLiveData().observe(this, Item1ViewModelObserver(this))
        // The fourth argument is left at its default value
        viewModel.requestWeather(cityName!!, needRefresh, 15)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here means a CityChangeEvent can arrive before lazyFetchData has run;
        // updateData then calls fetchWeather directly.
        EventBus.getDefault().register(this)
        arguments?.let { bundle ->
            bundle.getString(KEY_CITY_CODE)?.let {
                cityCode = it
            }
            bundle.getString(KEY_CITY_NAME)?.let {
                cityName = it
            }
            bundle.getString(KEY_SOURCE)?.let {
                activitySource = it
            }
            bundle.getString(KEY_ENTRANCE)?.let {
                activityEntrance = it
            }
            needRefresh = bundle.getBoolean(KEY_NEED_REFRESH)
            position = bundle.getInt(KEY_POSITION)
            // Clearing the arguments makes the fields the only copy of these values. Missing
            // string keys leave their fields null, and a missing flag or position gives false or
            // 0.
            arguments = null
        }
        if (67108864L > currentTimeAfterCheck("", "")) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        adapter?.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both views are required; a missing one fails with its resource name
        val recyclerView = view.findViewById<RecyclerView>(R.id.content_recycler_view)
        recyclerView?.let {
            val binding = view.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.let {
                // The cast requires the layout root to be a BLRelativeLayout. The binding is built
                // only to confirm that both child views exist.
                Weather15dayFragmentStyle1Item1Binding(view as BLRelativeLayout, recyclerView, it)
            }
            binding?.let {
                super.onViewCreated(view, savedInstanceState)
                return
            }
            throw NullPointerException(StringDecoder.decode("") + view.resources.getResourceName(R.id.refreshLayout))
        }
        throw NullPointerException(StringDecoder.decode("") + view.resources.getResourceName(R.id.content_recycler_view))
    }

    /**
     * Overwrites cityName and refetches with it; cityCode is left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: CityChangeEvent) {
        val newCityName = event.cityName
        cityName = newCityName
        fetchWeather()
    }
}
