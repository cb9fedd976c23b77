/*
 * Shows the same vertical daily-weather list as the Item1 fragment, but refreshes it by page
 * visibility rather than through a view-model request. onCreate reads the city, ad and position
 * values from arguments and marks the fragment initialized. lazyFetchData then takes the city from
 * LocationStore, wires refresh, MessageBus and the ad scene path, and builds the adapter.
 * setUserVisibleHint resumes or pauses the adapter and, once the fragment is initialized, pushes a
 * changed city code into it. PositionEvent messages from EventBus, received between onCreate and
 * onDestroy, move the adapter's selected index.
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
import com.obraren.weather.databinding.Weather15dayFragmentStyle1Item2Binding
import com.obraren.weather.fragment.adapter.DayWeatherAdapterStyle1

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MessageBus
import unnamed.AdManager
import unnamed.Item2LoadCallback
import unnamed.Item2RefreshListener
import unnamed.LocationStore
import unnamed.PositionEvent
import unnamed.StringDecoder

class Weather15DayFragmentStyle1Item2 : LayoutBaseFragment() {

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
        val KEY_FLAG = StringDecoder.decode("")
        @JvmField
        val KEY_POSITION = StringDecoder.decode("")
    }

    var cityCode: String? = null
    var cityName: String? = null
    var activitySource: String? = null
    var activityEntrance: String? = null
    var adapter: DayWeatherAdapterStyle1? = null
    /**
     * Holds the latest visibility hint and is set to false on pause.
     */
    var visible = false
    /**
     * Starts from the position argument and is overwritten only by PositionEvent codes 1001 and
     * 1002.
     */
    var selectedPosition = 0

    // 是否初始化完成了
    var initialized = false

    init {
        StringDecoder.decode("")
    }

    override fun getLayoutId(): Int {
        return R.layout.weather_15day_fragment_style1_item2
    }

    override fun lazyFetchData() {

        showLoadingDialog()

        // The LocationStore city replaces any city from arguments and becomes the baseline that
        // setUserVisibleHint compares against.
        cityCode = LocationStore.getCityCode()
        cityName = LocationStore.getCityName()
        view?.let {
            val smartRefreshLayout = it.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            smartRefreshLayout?.let {
                it.setEnableLoadMore(false)
                it.mRefreshListener = Item2RefreshListener(this)
            }
        }

        MessageBus.observe(StringDecoder.decode(""), this, Item2LoadCallback(this))

        if (!(StringUtils.isEmpty(this.activityEntrance) || StringUtils.isEmpty(this.activitySource))) {
            val path = SceneAdPath(this.activityEntrance, this.activitySource)
            AdManager.getInstance(this.context)
                    .setScenePath(path.activityEntrance, path.activitySource)
        }

        view?.findViewById<RecyclerView>(R.id.content_recycler_view)?.let {
            val linearLayoutManager = LinearLayoutManager(it.context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            it.layoutManager = linearLayoutManager
            // The final argument is 2 here, against 1 in the Item1 fragment.
            adapter = DayWeatherAdapterStyle1(activityEntrance, activitySource, childFragmentManager, getActivity(), cityCode, cityName, 2)
            it.adapter = adapter
        }

        refreshData()
    }

    fun refreshData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the arguments are read. Visibility hints that arrive before onCreate skip the
        // city check but still resume or pause the adapter.
        initialized = true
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
            bundle.getBoolean(KEY_FLAG)
            selectedPosition = bundle.getInt(KEY_POSITION)
            // Clearing the arguments leaves the fields as the only copy of these values; the
            // position defaults to 0 when absent.
            arguments = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        adapter?.pause()
        visible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both views are required; a missing one fails with its resource name
        val recyclerView = view.findViewById<RecyclerView>(R.id.content_recycler_view)
        recyclerView?.let {
            val binding = view.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.let {
                Weather15dayFragmentStyle1Item2Binding(view as BLRelativeLayout, recyclerView, it)
            }
            binding?.let {
                super.onViewCreated(view, savedInstanceState)
                return
            }
            throw NullPointerException(StringDecoder.decode("") + view.resources.getResourceName(R.id.refreshLayout))
        }
        throw NullPointerException(StringDecoder.decode("") + view.resources.getResourceName(R.id.content_recycler_view))
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visible = isVisibleToUser
        if (isVisibleToUser) {
            if (initialized) {
                // 如果数据改变了，那么我们需要刷新Fragment
                val oldCityCode = cityCode
                cityCode = LocationStore.getCityCode()
                cityName = LocationStore.getCityName()
                // Only the code is compared. If the stored code goes from A to B, the adapter gets
                // the new code and name and is fully redrawn; a new name under the same code
                // updates only the fields.
                if (oldCityCode != cityCode) {
                    adapter?.setCityCode(cityCode)
                    adapter?.setCityName(cityName)
                    refreshData()
                    adapter?.notifyDataSetChanged()
                }
            }
            // Adapter calls use ?. because the hint can arrive before lazyFetchData has created
            // the adapter.
            adapter?.resume()
        } else {
            adapter?.pause()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSelectedPosition(event: PositionEvent) {
        // Code 1001 selects 2 and code 1002 selects 3. Any other code keeps the current value,
        // which is still reapplied below.
        if (event.getCode() == 1001) {
            selectedPosition = 2
        }
        if (event.getCode() == 1002) {
            selectedPosition = 3
        }
        adapter?.let {
            // The selected index is one less than selectedPosition; for example, code 1002 gives 3
            // - 1 = 2. Only item 0 is notified of the change.
            val currentPagerPosition = selectedPosition - 1
            it.selectedIndex = currentPagerPosition
            it.notifyItemChanged(0)
        }
    }
}
