/*
 * Shows a forty-day weather forecast for the current city in a refreshable vertical list, driven
 * by the fragment lifecycle. onCreate copies the launch arguments and registers for EventBus
 * events. lazyFetchData sets up the action bar, the refresh listener, the message observer and the
 * adapter, then calls loadWeatherData. That method requests the report by adCode and hands the
 * result to the shared weatherAdapter. setUserVisibleHint and updateSelectedPosition later change
 * the city or the highlighted position on that same adapter.
 */
package com.obraren.weather.fortydays.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.xm.ark.base.common.ad.SceneAdPath
import com.obraren.common.view.CommonActionBar
import com.obraren.location.bean.LocationModel
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.fortydays.adapter.FortyDayWeatherAdapter
import com.obraren.weather.fortydays.net.bean.FortyDayWeatherReport
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityReporter
import unnamed.FortyDayLoadCallback
import unnamed.MessageBus
import unnamed.AdManager
import unnamed.AnalyticsTracker
import unnamed.AppConfig
import unnamed.BackClickListener
import unnamed.ForecastRequester
import unnamed.LocationPreferences
import unnamed.LocationStore
import unnamed.PositionEvent
import unnamed.RefreshListener
import unnamed.StringDecoder

/**
 * Fragment screen whose fields are filled from its arguments in onCreate and from LocationStore
 * whenever it loads or becomes visible.
 */
@Route(path = "/weather/fragment/Weather15DayFragment")
class Weather40DayFragment : LayoutBaseFragment() {

    /**
     * Bundle keys read in onCreate; a caller must put its values under these same keys for them to
     * reach the fragment.
     */
    companion object {
        @JvmField
        val ARG_TITLE = StringDecoder.decrypt("")
        @JvmField
        val ARG_AD_CODE = StringDecoder.decrypt("")
        @JvmField
        val ARG_ACTIVITY_SOURCE = StringDecoder.decrypt("")
        @JvmField
        val ARG_ACTIVITY_ENTRANCE = StringDecoder.decrypt("")
        @JvmField
        val ARG_SHOW_BACK_BUTTON = StringDecoder.decrypt("")
        @JvmField
        val ARG_SELECTED_POSITION = StringDecoder.decrypt("")
    }

    override fun getLayoutId(): Int {
        return R.layout.weather_40day_fragment
    }

    /**
     * Created in lazyFetchData; until then it is null, and every write through ?. is silently
     * skipped.
     */
    var weatherAdapter: FortyDayWeatherAdapter? = null
    private var showBackButton = false    //是否显示标题栏的返回按钮

    private var adCode: String? = null
    private var title: String? = null

    /**
     * Stays null only when the fragment has no arguments; getInt yields 0 for a missing key, so
     * any bundle gives a value.
     */
    private var selectedPosition: Int? = null

    private val tag = StringDecoder.decrypt("")
    private var readyToLoad = false
    private var visibleToUser = false

    private var activitySource: String? = null
    private var activityEntrance: String? = null

    private var latitude: String = "" //纬度
    private var longitude: String = ""//经度

    /**
     * Fills in coordinates from the last saved location, then requests the forty-day report for
     * adCode and pushes it into the adapter.
     */
    fun loadWeatherData() {
        StringDecoder.decrypt("")
        StringDecoder.decrypt("")
        // Cached coordinates are only adopted when the saved location's adCode equals the current
        // adCode, so another city's position is never reused.
        if (TextUtils.isEmpty(latitude)) {
            val currentLocation: LocationModel? = LocationPreferences.getLastLocation(requireContext())
            if (currentLocation != null && adCode.equals(currentLocation.adCode)) {
                latitude = currentLocation.latitude
                longitude = currentLocation.longitude
            }
        }
        StringDecoder.decrypt("")
        StringDecoder.decrypt("")
        StringDecoder.decrypt("")

        ForecastRequester.getInstance().requestFortyDayWeather(adCode, object : IResponse<FortyDayWeatherReport> {
            override fun onSuccess(data: FortyDayWeatherReport) {
                // The callback may arrive after the screen has closed, so the result is dropped
                // unless the activity is alive and the refresh layout still exists.
                if (activity == null || activity!!.isDestroyed || activity!!.isFinishing) {
                    return
                }
                if (view?.findViewById<View>(R.id.refreshLayout) == null) {
                    return
                }
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()

                weatherAdapter?.apply {
                    // A new report resets the highlighted position to 0 before the full redraw.
                    currentPosition = 0
                    weatherReport = data
                    notifyDataSetChanged()
                }
            }

            // Unlike onSuccess, this path does not check the activity; it shows the error text and
            // ends the refresh spinner.
            override fun onFailure(errCode: String?, errMsg: String?) {
                ToastUtils.showShort(errMsg)
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            }
        })
    }

    /**
     * Replaces any title and adCode from the arguments with the current city from LocationStore,
     * then builds the screen and starts the first load.
     */
    override fun lazyFetchData() {
        title = LocationStore.currentCityName()
        adCode = LocationStore.currentAdCode()
        (view?.findViewById<View>(R.id.actionbar) as? CommonActionBar)?.apply {
            applyDefaultStyle()
            setTitle(title)
            setUnderLineVisibility(View.GONE)
            setTitleColor(StringDecoder.decrypt(""))
            setActionBarBackgroundResource(R.color.my_40day_endColor)
            if (backButton != null) {
                if (showBackButton) {
                    backButton.setPadding(0, 0, 0, 0)
                    backButton.setImageResource(R.drawable.ic_arrow_white)
                    (backButton.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                        leftMargin = 10
                        bottomMargin = 10
                    }
                    // Assigning the params back makes the button lay out again with the new
                    // margins.
                    backButton.layoutParams = backButton.layoutParams
                } else {
                    backButton.visibility = View.GONE
                }
            }
        }

        if(showBackButton){
            (view?.findViewById<View>(R.id.actionbar) as? CommonActionBar)?.
            setBackButtonOnClickListener(BackClickListener(this))
        }


        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
            setEnableLoadMore(false)
            mRefreshListener = RefreshListener(this@Weather40DayFragment)
        }
        MessageBus.observe(StringDecoder.decrypt(""), this, FortyDayLoadCallback(this))
        // The ad path is updated only when both the entrance and the source arrived in the
        // arguments.
        if (!StringUtils.isEmpty(activityEntrance) && !StringUtils.isEmpty(activitySource)) {
            val adPath = SceneAdPath(activityEntrance, activitySource)
            AdManager.getInstance(context)
                .updateActivityPath(adPath.activityEntrance,
                    adPath.activitySource)
        }
        view?.findViewById<RecyclerView>(R.id.content_recycler_view)?.apply {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.VERTICAL
            this.layoutManager = layoutManager
            // The adapter must exist before loadWeatherData below, because onSuccess writes the
            // report into weatherAdapter and would otherwise discard it.
            weatherAdapter = FortyDayWeatherAdapter(activityEntrance, activitySource, childFragmentManager, activity, title, adCode)
            adapter = weatherAdapter
        }
        loadWeatherData()
        val event = StringDecoder.decrypt("")
        AnalyticsTracker.track(event,
            StringDecoder.decrypt(""),
            StringDecoder.decrypt(""),
            StringDecoder.decrypt(""),
            AppConfig.CHANNEL)
        ActivityReporter.report(requireActivity(), StringDecoder.decrypt(""))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks that arguments have been read, so setUserVisibleHint may refresh the city from now
        // on.
        readyToLoad = true
        EventBus.getDefault().register(this)
        arguments?.run {
            getString(ARG_TITLE)?.let { title = it }
            getString(ARG_AD_CODE)?.let { adCode = it }
            getString(ARG_ACTIVITY_SOURCE)?.let { activitySource = it }
            getString(ARG_ACTIVITY_ENTRANCE)?.let { activityEntrance = it }
            showBackButton = getBoolean(ARG_SHOW_BACK_BUTTON)
            selectedPosition = getInt(ARG_SELECTED_POSITION)
            // After the values are copied, the bundle is dropped, so these fields become the only
            // copy of the launch arguments.
            arguments = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in onCreate so the destroyed fragment no longer receives
        // PositionEvent.
        EventBus.getDefault().unregister(this)
    }



    override fun onPause() {
        super.onPause()
        // Pausing hides the adapter content; nothing here restores visibleToUser on resume.
        weatherAdapter?.onInvisible()
        visibleToUser = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibleToUser = isVisibleToUser
        if (isVisibleToUser) {
            if (readyToLoad) {
                val preTitle = title
                // If the view is not built yet, this returns early and also skips the onVisible
                // call below.
                val commonActionBar = view?.findViewById<View>(R.id.actionbar) as? CommonActionBar ?: return
                title = LocationStore.currentCityName()
                adCode = LocationStore.currentAdCode()
                if (!TextUtils.isEmpty(title)) {
                    commonActionBar.setTitle(title)
                }

                // Reloads only when the city name changed, e.g. preTitle "A" and a current city
                // "B" trigger a new request; an unchanged name just re-tracks the view.
                if (preTitle != title) {
                    //如果切换地点就刷新
                    weatherAdapter?.cityName = this.title
                    loadWeatherData()
                    weatherAdapter?.notifyDataSetChanged()
                }
                AnalyticsTracker.track(StringDecoder.decrypt(""), StringDecoder.decrypt(""), StringDecoder.decrypt(""))
            }
            weatherAdapter?.onVisible()
        } else {
            weatherAdapter?.onInvisible()
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSelectedPosition(event: PositionEvent) {
        // Code 1001 selects position 2 and code 1002 selects position 3; any other code keeps the
        // previous selectedPosition.
        if (event.getCode() == 1001) {
            selectedPosition = 2
        }
        if (event.getCode() == 1002) {
            selectedPosition = 3
        }
        if (selectedPosition != null) {
            weatherAdapter?.currentPosition = selectedPosition!!
            // Only the first list item is redrawn to show the new position.
            weatherAdapter?.notifyItemChanged(0)
        }
    }

}
