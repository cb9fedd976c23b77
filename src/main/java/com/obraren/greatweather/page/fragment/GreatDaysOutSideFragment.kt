/*
 * Shows a 15-day forecast screen: a horizontal strip of day tabs above a ViewPager2 holding one
 * GreatDaysFragment per forecast day. On the first view creation, and on each later moment the
 * fragment becomes visible, it reads the stored city id, asks for a location and calls initView.
 * initView requests page data and installs a fresh strip adapter. When data arrives, the callback
 * builds the pages, fills the strip, preselects day index 1 and links tab clicks to the pager's
 * current item. The back arrow's visibility comes from setBackVisible, read in onViewCreated.
 */
package com.obraren.greatweather.page.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.greatweather.R
import com.obraren.greatweather.databinding.TabItemBinding
import com.obraren.greatweather.page.view.NestRecyclerView
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.model.bean.Forecast15DayBean
import com.obraren.weather.model.bean.WeatherPageDataBean
import unnamed.AdRequester
import unnamed.LocationPreferences
import unnamed.ResourceUtils
import unnamed.StringDecoder
import unnamed.formatDate
import unnamed.getWeatherIconRes

/**
 * Registers the fragment under this path so ARouter can build it by route; onCreate then asks
 * ARouter to inject route-bound fields.
 */
@Route(path = "/page/fragment/GreatDaysOutSideFragment")
class GreatDaysOutSideFragment: LayoutBaseFragment(){

    /**
     * Replaced with a new instance on every initView call; the response callback reads this field
     * when it runs, so it fills whichever adapter is current then.
     */
    private lateinit var adapter: GreatDaysOutSideRVAdapter

    /**
     * Refreshed from LocationPreferences before every data request and passed to requestPageData.
     */
    private var cityId: String? = null

    /**
     * 数据是否已经加载
     */
    private var dataLoaded = false

    /**
     * Defaults to hidden; a value set after onViewCreated takes effect only when the view is
     * created again.
     */
    private var backVisible = false

    /**
     * 返回监听回调
     */
    private var dismissListener: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_great_15_outsize
    }

    /**
     * Must be called only while the view exists; with no view the non-null assertion throws.
     */
    fun showCityName(cityName: String, forecasts: List<Forecast15DayBean>) {
        view?.findViewById<TextView>(R.id.tv_cityName)!!.text = cityName
    }

    fun setBackVisible(backVisible: Boolean) {
        this.backVisible = backVisible
    }

    fun getDismissListener(): (() -> Unit)? {
        return dismissListener
    }

    fun setDismissListener(dismissListener: (() -> Unit)?) {
        this.dismissListener = dismissListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so injected values are ready by onViewCreated.
        ARouter.getInstance().inject(this)//参数绑定
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first view creation loads here; later creations skip this block, and reloads go
        // through setUserVisibleHint instead.
        if (!dataLoaded) {
            cityId = LocationPreferences.getCityId(context)
            LocationPreferences.requestLocation(context)
            initView()
            dataLoaded = true
        }
        // Reapplied on every view creation, so the flag as set before that creation decides it.
        if (backVisible) this.view?.findViewById<ImageView>(R.id.ivBack)!!.visibility = View.VISIBLE else this.view?.findViewById<ImageView>(R.id.ivBack)!!.visibility = View.GONE
        this.view?.findViewById<ImageView>(R.id.ivBack)!!.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Reloads only once the first load has run, so a visibility call before onViewCreated does
     * nothing and initView never looks up views that do not exist yet.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (dataLoaded) {
                cityId = LocationPreferences.getCityId(context)
                LocationPreferences.requestLocation(context)
                initView()
            }
        }

    }

    fun initView() {
        // The response is handled in this callback; if it runs later, it uses the adapter assigned
        // below this call.
        AdRequester.getInstance().requestPageData(cityId, 2, object : IResponse<Any?> {
            override fun onSuccess(data: Any?) {
                // The response can arrive after the view is gone; returning here keeps the view
                // lookups below from throwing.
                if (view == null) return
                data as WeatherPageDataBean

                // 每一天对应一个页面
                val fragments = ArrayList<Fragment>()
                // One page per forecast day, each told its own index through its arguments bundle,
                // so 15 days give pages 0 to 14.
                for (i in 0 until data.forecast15DayWeathers.size) {
                    val fragment = GreatDaysFragment()
                    val bundle = Bundle()
                    bundle.putInt(StringDecoder.decode(""), i)
                    fragment.arguments = bundle
                    fragments.add(fragment)
                }
                view?.findViewById<ViewPager2>(R.id.viewPager)!!.adapter = GreatDaysFrgAdapter(this@GreatDaysOutSideFragment, fragments)
                // Swiping is off, so the page changes only through tab clicks handled below.
                view?.findViewById<ViewPager2>(R.id.viewPager)!!.isUserInputEnabled = false
                // Opens on page 1 to match the tab preselected at index 1.
                view?.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem = 1

                if (data.forecast15DayWeathers.isNotEmpty()) {
                    adapter.forecasts = data.forecast15DayWeathers
                    //默认选中下标1
                    if (data.forecast15DayWeathers.isNotEmpty()) {
                        // The flag lives on the bean itself, so with 15 days the second day is
                        // highlighted while pager page 1 shows.
                        adapter.forecasts[1].isSelect = true
                    }
                    adapter.notifyDataSetChanged()
                }

                // Maps a clicked tab position straight onto the pager page, so tab i shows page i;
                // the first and last branches set the same page the general case would.
                adapter.setItemSelectListener(object : PositionCallback {
                    override fun onPositionSelected(position: Int) {
                        if (position == 0) {
                            view?.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem = 0
                            return
                        }
                        if (position == adapter.forecasts.size - 1) {
                            view?.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem = position
                            return
                        }

                        view?.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem = position
                    }
                })
            }

            override fun onFailure(code: String?, msg: String?) {
            }
        })

        // Starts empty and shows nothing until the response assigns forecasts and calls
        // notifyDataSetChanged.
        adapter = GreatDaysOutSideRVAdapter()

        view?.findViewById<NestRecyclerView>(R.id.content_recycler_view)!!.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL, false)
        view?.findViewById<NestRecyclerView>(R.id.content_recycler_view)!!.adapter = adapter

    }

    //下标数据
    class GreatDaysOutSideRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The isSelect flags on these beans are the only record of which tab is selected.
         */
        var forecasts: List<Forecast15DayBean> = ArrayList()

        override fun getItemCount() = forecasts.size

        private var itemSelectListener: PositionCallback? = null

        fun setItemSelectListener(itemSelectListener: PositionCallback) {
            this.itemSelectListener = itemSelectListener
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only creates this holder type.
            val itemHolder = holder as GreatDaysOutSideRVlItemHolder
            val forecast = forecasts[position]
            with(itemHolder) {
                binding.ivWeather.setImageResource(forecast.skyconValue.getWeatherIconRes())
                binding.tvTemperature.text = "${forecast.temperature.avg}"
                binding.tvDay.text = forecast.date.formatDate()

                // The selected tab gets tab_item_bg and one pair of text colors; every other tab
                // gets the plain item background and a second pair.
                if (forecasts[position].isSelect) {
                    //选中
                    binding.root.setBackgroundResource(R.drawable.tab_item_bg)
                    binding.tvTemperature.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    binding.tvDay.setTextColor(Color.parseColor(StringDecoder.decode("")))
                } else {
                    binding.root.setBackgroundResource(R.drawable.great_weather_24hour_item_bg)
                    binding.tvTemperature.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    binding.tvDay.setTextColor(Color.parseColor(StringDecoder.decode("")))
                }

                val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
                // The first tab gets sideMargin at start and itemGap at end, the last gets itemGap
                // then sideMargin, middle tabs itemGap at start and 0 at end; dataSize is the list
                // size captured when the holder was made.
                if (adapterPosition == 0) {
                    layoutParams.marginStart = sideMargin
                    layoutParams.marginEnd = itemGap
                } else if (adapterPosition == dataSize - 1) {
                    layoutParams.marginStart = itemGap
                    layoutParams.marginEnd = sideMargin
                } else {
                    layoutParams.marginStart = itemGap
                    layoutParams.marginEnd = 0
                }
                binding.root.layoutParams = layoutParams

                // Clicking an unselected tab clears every flag, selects this one, rebinds all rows
                // and then notifies the listener; clicking the selected tab does nothing. The
                // position is the one captured at bind time.
                itemView.setOnClickListener {
                    if (!forecasts[position].isSelect) {
                        forecasts.forEach {
                            it.isSelect = false
                        }
                        forecasts[position].isSelect = true
                        notifyDataSetChanged()
                        itemSelectListener?.onPositionSelected(position)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return inflateHolder(parent)
        }

        /**
         * The holder records forecasts.size at inflation, so the last-tab margin depends on the
         * list size at that moment.
         */
        fun inflateHolder(parent: ViewGroup): GreatDaysOutSideRVlItemHolder = GreatDaysOutSideRVlItemHolder(TabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), forecasts.size)


    }

    class GreatDaysOutSideRVlItemHolder(val binding: TabItemBinding, val dataSize: Int) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Pixel gap between neighbouring tabs and the outer margin at both ends of the strip, from
         * dimension resources.
         */
        val itemGap = ResourceUtils.dimenToPx(R.dimen.base_dp_8, 0.0f).toInt()

        var sideMargin = ResourceUtils.dimenToPx(R.dimen.base_dp_14, 0.0f).toInt()

    }

    /**
     * Implemented in initView to move the pager to the clicked tab's page.
     */
    interface PositionCallback {
        fun onPositionSelected(position: Int)
    }
    

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
