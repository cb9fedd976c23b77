/*
 * Builds a settings screen: lazyFetchData finds its views, sets each toggle's drawable from stored
 * preferences and sets row visibility from region checks. It attaches a listener object, given
 * this fragment, to each row and builds a ViewPager of three widget pages with dot indicators.
 * Page changes update currentType and recolour the dots, and becoming visible to the user
 * refreshes the float-view label. Flags passed to newInstance live in the companion object and are
 * read later in lazyFetchData and initListeners, so newInstance must run before the view is built.
 */
package com.obraren.weather.setting

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.obraren.common.view.CommonActionBar
import com.obraren.floatview.viewmodel.FloatViewModel
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.adapter.MainSectionsPagerAdapter
import com.obraren.weather.viewmodel.SettingViewModel

import unnamed.AboutUsClickListener
import unnamed.AccountSecurityClickListener
import unnamed.AddWidgetClickListener
import unnamed.AdLoaderFactory
import unnamed.AgreementClickListener
import unnamed.AgreementHelper
import unnamed.AnalyticsTracker
import unnamed.BackButtonClickListener
import unnamed.DailyNewsSwitchClickListener
import unnamed.DisplayUtil
import unnamed.FeedbackClickListener
import unnamed.FloatViewClickListener
import unnamed.HolidaySwitchClickListener
import unnamed.IssueClickListener
import unnamed.LocationPreferences
import unnamed.LogoutClickListener
import unnamed.LunarSwitchClickListener
import unnamed.NetworkUtils
import unnamed.NoticeResidenceClickListener
import unnamed.PreferenceStore
import unnamed.PrivacyClickListener
import unnamed.PushMessageClickListener
import unnamed.PushNotifyClickListener
import unnamed.StringDecoder
import unnamed.VersionCheckingClickListener
import unnamed.VipNavigator
import unnamed.WeatherSwitchClickListener
import unnamed.WidgetClickListener
import unnamed.WidgetsCourseClickListener

/**
 * 设置
 */
class SettingFragment2 : LayoutBaseFragment() {

    lateinit var pagerAdapter: MainSectionsPagerAdapter
    /**
     * Created when the fragment is constructed, using the application context from Utils.getApp()
     * rather than this fragment's context.
     */
    val settingViewModel = SettingViewModel(Utils.getApp())

    /**
     * Pager pages in display order; onPageSelected indexes this list by position, so it must match
     * the list given to pagerAdapter.
     */
    private val fragments = mutableListOf<Fragment>()

    var viewPager: ViewPager? = null
    var indicatorLayout: LinearLayout? = null
    var actionBar: CommonActionBar? = null

    /**
     * Widget type of the page on screen; it starts at 21, but lazyFetchData sets it to 25 to match
     * the first page, and onPageSelected updates it on every swipe.
     */
    var currentType = 21

    private val floatViewModel = FloatViewModel()

    override fun getLayoutId(): Int {
        return R.layout.setting_activity2
    }

    /**
     * Rebuilds the dot row: it removes all dots, then adds count plain views, and only the
     * selected index gets the highlighted drawable. With count 0 or 1 the row stays empty; count 3
     * with selected 0 gives highlighted, dim, dim.
     */
    fun updateIndicators(count: Int, selected: Int) {
        indicatorLayout?.removeAllViews()
        if (count <= 1) return // 只有一个tab不展示

        // Dot size and the gap come from one dimension, so a 10 px dot gets a 16 px right margin;
        // every dot shares this one LayoutParams object. The non-null assertion means the fragment
        // must be attached.
        val dotSize = context?.resources!!.getDimensionPixelSize(R.dimen.cpt_5dp)
        val layoutParams = LinearLayout.LayoutParams(dotSize, dotSize)
        layoutParams.rightMargin = (dotSize * 1.6).toInt()

        context?.let { c ->
            repeat(count) { index ->
                val isSelected = index == selected
                val dotView = View(c).apply {
                    setBackgroundResource(
                        if (isSelected) R.drawable.corner_12_solid_ff159dff
                        else R.drawable.corner_12_solid_1a000000
                    )
                }
                indicatorLayout?.addView(dotView, layoutParams)
            }
        }
    }

    /**
     * Order matters: views are looked up first, switches and rows are set next, listeners are
     * attached, and only then is the pager built.
     */
    override fun lazyFetchData() {
        viewPager = view?.findViewById(R.id.fragment_container_viewpager)
        indicatorLayout = view?.findViewById(R.id.ll_indicator)
        // Non-safe cast, so the layout must contain this id as a CommonActionBar and the view must
        // already exist.
        actionBar = view?.findViewById<View>(R.id.actionbar) as CommonActionBar

        actionBar?.applyDefaultStyle()
        actionBar?.setTitle(StringDecoder.decode(""))
        actionBar?.setUnderLineVisibility(View.GONE)

        // showBackButton comes from the companion object, as set by the last newInstance call.
        if (!showBackButton) {
            actionBar?.backButton?.visibility = View.GONE
        }

        view!!.findViewById<TextView>(R.id.tv_version_number).text = (StringDecoder.decode("") + AppUtils.getAppVersionName(activity?.packageName))
        // A stored value of 0 shows the closed drawable and any other value the open one; if no
        // bean is stored, the three switches keep their layout drawables.
        LocationPreferences.getPushSwitchBean(activity)?.apply {
            view!!.findViewById<View>(R.id.view_weather_switch).setBackgroundResource(if (weatherNotify == 0) R.drawable.wn_btn_close else R.drawable.wn_btn_open)
            view!!.findViewById<View>(R.id.view_lunar_switch).setBackgroundResource(if (calenderNotify == 0) R.drawable.wn_btn_close else R.drawable.wn_btn_open)
            view!!.findViewById<View>(R.id.view_holiday_switch).setBackgroundResource(if (holidayCountdownNotify == 0) R.drawable.wn_btn_close else R.drawable.wn_btn_open)
        }

        // This toggle counts as on when the preference is unset, while the residence toggle below
        // counts as off when unset.
        view!!.findViewById<View>(R.id.view_daily_news_switch).setBackgroundResource(if (PreferenceStore.getBoolean(StringDecoder.decode(""), true)) R.drawable.wn_btn_open else R.drawable.wn_btn_close)

        // The whole block is hidden when NetworkUtils.isOversea() is true.
        view!!.findViewById<LinearLayout>(R.id.ll_hide_layout).visibility = if (NetworkUtils.isOversea()) View.GONE else View.VISIBLE

        view!!.findViewById<View>(R.id.view_noticeResidence).setBackgroundResource(if (PreferenceStore.getBoolean(StringDecoder.decode(""), false)) R.drawable.wn_btn_open else R.drawable.wn_btn_close)

        initListeners()

        fragments.add(WidgetViewItemFragment.newInstance(21))
        fragments.add(WidgetViewItemFragment.newInstance(20))
        // Inserting at index 0 after adding 21 and 20 gives the page order 25, 21, 20, which is
        // why currentType becomes 25.
        fragments.add(0, WidgetViewItemFragment.newInstance(25))
        currentType = 25

        viewPager?.visibility = View.VISIBLE
        indicatorLayout?.visibility = View.VISIBLE

        // childFragmentManager makes the page fragments children of this fragment.
        pagerAdapter = MainSectionsPagerAdapter(childFragmentManager)
        pagerAdapter.setFragments(fragments)
        viewPager?.adapter = pagerAdapter
        viewPager?.currentItem = 0
        // With three pages this draws three dots with the first one highlighted, matching
        // currentItem 0.
        updateIndicators(fragments.size, 0)
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Each entry in fragments is a WidgetViewItemFragment, so the cast holds; for
                // example, selecting position 2 sets currentType to 20.
                currentType = (fragments[position] as WidgetViewItemFragment).widgetType
                indicatorLayout?.run {
                    // When the position has no dot yet, the row is rebuilt through
                    // updateIndicators; otherwise the existing dots are only recoloured in place,
                    // with no new views.
                    if (position >= this.childCount) {
                        updateIndicators(position, position)
                    } else {
                        repeat(this.childCount) { index ->
                            val isSelected = index == position
                            this.getChildAt(index).setBackgroundResource(
                                if (isSelected) R.drawable.corner_12_solid_ff159dff
                                else R.drawable.corner_12_solid_1a000000
                            )
                        }
                    }
                }
            }

        })

        initListeners()

        AnalyticsTracker.track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )

    }


    /**
     * Runs each time the visibility hint changes, but only acts when the fragment becomes visible;
     * DisplayUtil.show runs only when the agreement tag matches.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (StringDecoder.decode("") == AgreementHelper.getCurrentTag()) {
                DisplayUtil.show(activity, false)
            }
            updateFloatViewMore()
        }
    }

    /**
     * 更新浮窗标题信息
     */
    fun updateFloatViewMore() {
        // Uses safe calls, so when the hint arrives before the view exists nothing is changed.
        val moreTv = view?.findViewById<TextView>(R.id.tv_float_view_more)
        if (floatViewModel.isFloatViewEnabled()) {
            moreTv?.text = StringDecoder.decode("")
        } else {
            moreTv?.text = StringDecoder.decode("")
        }
    }

    /**
     * 更新推送通知图标
     */
    private fun updatePushNotifyIcon() {

        // The icon follows a stored boolean and shows the closed icon when the preference is
        // unset; only pair.first is applied to the view.
        val pair = if (PreferenceStore.getBoolean(StringDecoder.decode(""), false)) {
            Pair<Int, Boolean>(R.drawable.icon_location_open, false) // 已开启
        } else {
            Pair<Int, Boolean>(R.drawable.icon_location_close, true) // 未开启
        }
        view!!.findViewById<ImageView>(R.id.push_notify_switch_iv).setImageResource(pair.first)
    }

    /**
     * Each listener object gets this fragment so it can reach its view and activity. The view!!
     * calls require the view to exist, which is why this runs from lazyFetchData.
     */
    private fun initListeners() {
        actionBar?.setBackButtonOnClickListener(BackButtonClickListener(this))
        // 小工具
        view!!.findViewById<RelativeLayout>(R.id.rl_Widget).setOnClickListener(WidgetClickListener)

        // 天气推送
        view!!.findViewById<View>(R.id.view_weather_switch).setOnClickListener(WeatherSwitchClickListener(this))

        // 日历推送
        view!!.findViewById<View>(R.id.view_lunar_switch).setOnClickListener(LunarSwitchClickListener(this))

        // 节假日
        view!!.findViewById<View>(R.id.view_holiday_switch).setOnClickListener(HolidaySwitchClickListener(this))

        // 每日一读
        view!!.findViewById<View>(R.id.view_daily_news_switch).setOnClickListener(DailyNewsSwitchClickListener(this))

        // 关于我们
        view!!.findViewById<RelativeLayout>(R.id.rl_about_us_layout).setOnClickListener(AboutUsClickListener(this))

        view!!.findViewById<RelativeLayout>(R.id.rl_version_checking_layout).setOnClickListener(VersionCheckingClickListener(this))

        // 账号与安全
        if (hideAccountSecurity) {
            // hideAccountSecurity comes from the companion object; the click listener below is
            // attached whether the row is hidden or not.
            view!!.findViewById<RelativeLayout>(R.id.rl_account_security_layout).visibility = View.GONE
        } else {
            view!!.findViewById<RelativeLayout>(R.id.rl_account_security_layout).visibility = View.VISIBLE
        }
        view!!.findViewById<RelativeLayout>(R.id.rl_account_security_layout).setOnClickListener(AccountSecurityClickListener(this))

        // 登出
        view!!.findViewById<TextView>(R.id.tv_logout).setOnClickListener(LogoutClickListener(this))

        // 问题答疑
        view!!.findViewById<RelativeLayout>(R.id.rl_issue_layout).setOnClickListener(IssueClickListener(this))

        // 隐私政策
        view!!.findViewById<RelativeLayout>(R.id.rl_privacy_layout).setOnClickListener(PrivacyClickListener(this))

        // 服务协议
        view!!.findViewById<RelativeLayout>(R.id.rl_agreement_layout).setOnClickListener(AgreementClickListener(this))

        // 反馈
        view!!.findViewById<RelativeLayout>(R.id.rl_feedback_layout).setOnClickListener(FeedbackClickListener(this))

        if (NetworkUtils.isOversea() || NetworkUtils.isSpecialRegion()) {
            // This entry is shown only for overseas or special-region users; in every case its
            // click goes through bindAd, which routes with ARouter and then logs an analytics
            // event.
            AdLoaderFactory.showAd(view?.findViewById<View>(R.id.rl_moss_layout))
        } else {
            AdLoaderFactory.hideAd(view?.findViewById<View>(R.id.rl_moss_layout))
        }
        AdLoaderFactory.bindAd(view?.findViewById<View>(R.id.rl_moss_layout)) {
            ARouter.getInstance().build(StringDecoder.decode("")).navigation()
            AnalyticsTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }

        // 推送通知
        if (NetworkUtils.isOversea()) {
            // The push-notify row is visible only overseas, but its icon is refreshed and its
            // listener attached either way.
            view!!.findViewById<RelativeLayout>(R.id.rl_push_notify_setting).visibility = View.VISIBLE
        } else {
            view!!.findViewById<RelativeLayout>(R.id.rl_push_notify_setting).visibility = View.GONE
        }
        updatePushNotifyIcon()
        view!!.findViewById<RelativeLayout>(R.id.rl_push_notify_setting).setOnClickListener(PushNotifyClickListener(this))

        view!!.findViewById<View>(R.id.view_noticeResidence).setOnClickListener(NoticeResidenceClickListener(this))
        // 小组件如何添加
        view?.findViewById<TextView>(R.id.tv_widgetsCourse)?.setOnClickListener(WidgetsCourseClickListener(this))

        // 添加小组件
        view?.findViewById<TextView>(R.id.tv_addWidget)?.setOnClickListener(AddWidgetClickListener(this))

        // 推送消息
        view?.findViewById<RelativeLayout>(R.id.rl_pushMessage)?.setOnClickListener(PushMessageClickListener(this))
        // 浮窗
        view?.findViewById<ConstraintLayout>(R.id.cl_float_view)?.setOnClickListener(FloatViewClickListener(this))
        // Sets the float-view label to its current state whenever listeners are attached, not only
        // on visibility changes.
        updateFloatViewMore()

        // VIP
        if (NetworkUtils.isOversea() || NetworkUtils.isSpecialRegion()) {
            // Uses the same region rule as the entry above; a click logs an event before
            // VipNavigator opens the VIP page.
            AdLoaderFactory.showAd(view?.findViewById<View>(R.id.rl_vip_entrance))
        } else {
            AdLoaderFactory.hideAd(view?.findViewById<View>(R.id.rl_vip_entrance))
        }
        view?.findViewById<RelativeLayout>(R.id.rl_vip_entrance)?.let { vipEntrance ->
            AdLoaderFactory.bindAction(vipEntrance) {
                AnalyticsTracker.track(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                VipNavigator.navigate(activity, 4)
            }
        }
    }

    companion object {

        /** 获取实例 */
        @JvmStatic fun newInstance(hideAccountSecurity: Boolean, isShowBackButton: Boolean, isDirect: Boolean): SettingFragment2 {
            val fragment = SettingFragment2()
            // The flags are written to the companion object, not to the new fragment, so they are
            // shared by all instances and the latest newInstance call applies to each one.
            this.hideAccountSecurity = hideAccountSecurity
            this.showBackButton = isShowBackButton
            this.touchFlag = isDirect
            return fragment
        }

        public var hideAccountSecurity: Boolean = false

        public var showBackButton: Boolean = true

        public var touchFlag: Boolean = false
    }

}
