/*
 * Shows a forty-day rain forecast for the current area. lazyFetchData reads the stored city and
 * area code, then sets up the action bar, a location message subscription, pull-to-refresh and the
 * list adapter. Only after that does it call fetchForecast. fetchForecast requests the report by
 * area code; both of its callbacks end the refresh, hide the loading dialog and set the no-data
 * panel, and a successful result is handed to the adapter. setUserVisibleHint re-reads the stored
 * location only after the first fetch, and fetches again when the city name has changed.
 */
package com.obraren.weather.fortydays.fragment

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obraren.common.view.CommonActionBar
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.fortydays.adapter.FortyDaysRainsWeatherAdapter
import com.obraren.weather.fortydays.net.bean.FortyDayWeatherReport

import unnamed.ForecastRequester
import unnamed.LocationCallback
import unnamed.RefreshListener
import unnamed.BackClickListener
import unnamed.StringDecoder
import unnamed.LocationStore
import unnamed.validateThreeStrings
import unnamed.validateFourStrings
import unnamed.LocationPreferences
import unnamed.MessageBus

class FortyDaysRainsWeatherFragment : LayoutBaseFragment() {

    private var adapter: FortyDaysRainsWeatherAdapter? = null
    private var weatherHolder: (() -> Unit)? = null
    private var userVisible: Boolean = false
    /**
     * Set only in lazyFetchData, so setUserVisibleHint cannot refetch before the views and adapter
     * exist.
     */
    private var wasFetched: Boolean = false
    private var cityName: String? = null
    /**
     * The area code is the only key sent with the forecast request.
     */
    private var adCode: String? = null
    private val emptyKey = StringDecoder.decode("")
    /**
     * Start empty and are filled only from a cached location whose area code matches.
     */
    private var latitude: String = ""
    private var longitude: String = ""

    override fun lazyFetchData() {
        wasFetched = true

        cityName = LocationStore.getCityName()
        adCode = LocationStore.getAdCode()

        val bar = view?.findViewById<View>(R.id.actionbar) as? CommonActionBar
        bar?.let {
            it.initStyle()
            // When the suffix is non-empty, the title joins the two with a space, so city "A" and
            // suffix "B" give "A B".
            val suffix = LocationPreferences.getLocationSuffix(context, cityName)
            if (!TextUtils.isEmpty(suffix)) {
                it.setTitle("$cityName $suffix")
            } else {
                it.setTitle(cityName)
            }
            it.setUnderLineVisibility(View.GONE)
            val titleColor = StringDecoder.decode("")
            it.setTitleColor(titleColor)
            val bgColor = StringDecoder.decode("")
            it.setActionBarBackgroundColor(bgColor)
            it.backButton.setOnClickListener(BackClickListener(this))
        }

        val locCode = StringDecoder.decode("")
        MessageBus.observe(locCode, this, LocationCallback(this))

        view?.findViewById<SmartRefreshLayout?>(R.id.refreshLayout)?.apply {
            // Only pull-to-refresh is offered; RefreshListener is given this fragment to drive it.
            setEnableLoadMore(false)
            mRefreshListener = RefreshListener(this@FortyDaysRainsWeatherFragment)
        }

        view?.findViewById<RecyclerView?>(R.id.content_recycler_view)?.let {
            val layoutManager = LinearLayoutManager(it.context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            it.layoutManager = layoutManager
            // The adapter is created before fetchForecast runs, so onSuccess has an adapter to
            // fill.
            adapter = FortyDaysRainsWeatherAdapter(childFragmentManager, activity, cityName, adCode)
            it.adapter = adapter
        }

        // Both response callbacks hide this dialog, so it closes on success and on failure.
        showLoadingDialog()
        fetchForecast()
    }

    override fun getLayoutId(): Int = R.layout.fragment_forty_days_rains_weather

    fun fetchForecast() {
        StringDecoder.decode("")
        StringDecoder.decode("")
        // Fall back to the cached location when it belongs to the current area
        if (TextUtils.isEmpty(latitude)) {
            val loc = LocationPreferences.getCachedLocation(requireContext())
            // The match is case-sensitive. If the cache belongs to another area, latitude stays
            // empty and the next call checks the cache again.
            if (loc != null && adCode.equals(loc.adCode, ignoreCase = false)) {
                latitude = loc.latitude
                longitude = loc.longitude
            }
        }

        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")

        ForecastRequester.getInstance().requestFortyDayWeather(adCode, object : IResponse<Any?> {

            override fun onFailure(code: String?, msg: String?) {
                // On failure the no-data panel and a toast with the server message are shown, and
                // the refresh spinner is stopped.
                view?.findViewById<LinearLayout>(R.id.ll_NoData)?.visibility = View.VISIBLE
                ToastUtils.showShort(msg, *arrayOf<Any>())
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                hideLoadingDialog()
            }

            override fun onSuccess(result: Any?) {
                val report = result as FortyDayWeatherReport
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                hideLoadingDialog()
                // The panel is hidden only for a non-null, non-empty rain day list; an empty list
                // keeps it visible, but the adapter still gets the report.
                if (report.getRainDayList() != null && report.getRainDayList().size > 0) {
                    view?.findViewById<LinearLayout>(R.id.ll_NoData)?.visibility = View.GONE
                } else {
                    view?.findViewById<LinearLayout>(R.id.ll_NoData)?.visibility = View.VISIBLE
                }

                adapter?.apply {
                    weatherReport = report
                    notifyDataSetChanged()
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        validateThreeStrings("", "", "")
        // Cleared on pause; only setUserVisibleHint sets it true again.
        userVisible = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        validateFourStrings("", "", "", "")
        userVisible = isVisibleToUser
        if (userVisible && wasFetched) {
            val lastCityName = cityName
            cityName = LocationStore.getCityName()
            adCode = LocationStore.getAdCode()
            // Only the name is compared, so a new area code under the same city name does not
            // trigger a refetch.
            if (lastCityName != cityName) {
                // The adapter gets the new name before the request, so rows drawn meanwhile use
                // it.
                adapter?.cityName = cityName
                fetchForecast()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
