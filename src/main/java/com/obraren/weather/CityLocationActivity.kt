/*
 * Shows a city on an AMap map and lets the user pick a point on it. On create it takes the city
 * code and name from the route extras, falling back to LocationPreferences, then sets up the map
 * and its location dot and asks the view model to load city, name and ad data. When
 * locationEnabled is false it geocodes the city and centres the camera there. Tapping the map
 * drops one marker and starts a reverse geocode, whose callback loads the district and retitles
 * the action bar, with regeocodeCount deciding whether the first result keeps the city name.
 * loadRadarImages lays radar frames over given bounds and animates through them; onDestroy stops
 * that animation before releasing the overlay and map view.
 */
package com.obraren.weather

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.obraren.common.view.CommonActionBar
import com.obraren.location.bean.LocationModel
import com.obraren.tools.activity.BaseLoadingActivity
import com.obraren.weather.model.bean.RadarImagesBean
import com.obraren.weather.view.ProgressView
import com.obraren.weather.viewmodel.CityLocationViewModel

import java.lang.ref.WeakReference
import java.util.concurrent.ExecutionException

import kotlin.jvm.JvmField

import unnamed.AppConfig
import unnamed.AnalyticsTracker
import unnamed.DisplayUtil
import unnamed.LocationPreferences
import unnamed.LocationListener
import unnamed.PermissionHelper
import unnamed.StringDecoder

/**
 * 城市定位页
 **/
@Route(path = "/city/CityLocationActivity")
class CityLocationActivity : BaseLoadingActivity(), AMap.OnMyLocationChangeListener, AMap.OnMapClickListener,
        LocationSource, GeocodeSearch.OnGeocodeSearchListener {
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener) {
    }

    override fun deactivate() {
    }
    private var mapView: MapView? = null
    private var lottieView: LottieAnimationView? = null
    private var titleView: TextView? = null
    private var frameLayout: FrameLayout? = null

    /**
     * Filled from the route extras before onCreate runs; a null or empty value is then replaced
     * from LocationPreferences.
     */
    @Autowired
    @JvmField
    var cityName: String? = null

    @Autowired
    @JvmField
    var cityCode: String? = null

    @Autowired
    @JvmField
    var titleText: String? = null

    /**
     * When true the map shows the device location dot and regeocodeCount starts at 1; when false
     * the city is placed by forward geocoding its name and code instead.
     */
    @Autowired
    @JvmField
    var locationEnabled = true

    /**
     * Used only to get the context for inflating the radar overlay view.
     */
    private val activityRef: WeakReference<CityLocationActivity>? = WeakReference(this)
    private lateinit var viewModel: CityLocationViewModel
    /**
     * 当前位置经纬度
     */
    private var currentLatLng: LatLng? = null
    private var aMap: AMap? = null
    private var geocodeSearch: GeocodeSearch? = null
    /**
     * Stays zero only while locationEnabled is false and no reverse geocode with a district has
     * arrived; onRegeocodeSearched reads and bumps it.
     */
    private var regeocodeCount = 0
    private var actionBar: CommonActionBar? = null
    /**
     * The single tap marker, replaced on every map click.
     */
    private var locationMarker: Marker? = null
    /**
     * 当前是否定位到当前位置
     */
    private var autoLocate = true

    /**
     * Index of the radar frame on screen; it picks the first frame in loadRadarImages and stops
     * repeated setImage calls for the same frame.
     */
    private var currentImageIndex = 0
    private var groundOverlay: GroundOverlay? = null

    private var animator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_citylocation)
        viewModel = DisplayUtil.getViewModel(this, CityLocationViewModel::class.java)
        // Route extras take priority; stored preferences only fill in a missing or empty code or
        // name.
        if (cityCode == null || cityCode!!.isEmpty()) {
            cityCode = LocationPreferences.getCityCode(this)
        }
        if (cityName == null || cityName!!.isEmpty()) {
            cityName = LocationPreferences.getCityName(this)
        }
        PermissionHelper.request(this, true)
                .callback(LocationCallback())
        actionBar = findViewById(R.id.actionbar)
        actionBar = findViewById(R.id.actionbar)
        actionBar?.init()
        // A non-empty stored title is appended after the city name with one space, so city "A"
        // with title "B" shows "A B".
        val title = LocationPreferences.getTitle(this, cityName)
        if (!TextUtils.isEmpty(title)) {
            actionBar?.setTitle("$cityName $title")
        } else {
            actionBar?.setTitle(cityName)
        }
        actionBar?.setUnderLineVisibility(View.GONE)
        actionBar?.setBackButtonOnClickListener({
            finish()
        })
        frameLayout = findViewById(R.id.fl)
        titleView = findViewById(R.id.text_title)
        lottieView = findViewById(R.id.lottie_default)
        val progressView = findViewById<ProgressView>(R.id.progressview)
        progressView?.setCurrenTime(System.currentTimeMillis())
        mapView = findViewById(R.id.map)
        // MapView needs onCreate with the saved state before its map is read; onSaveInstanceState
        // and onDestroy below forward the matching lifecycle calls.
        mapView!!.onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = mapView?.map
        }
        // The style is set once here and again after the icon and the transparent accuracy circle
        // are configured, so the later call carries the final look.
        val myLocationStyle = MyLocationStyle()
        aMap?.setMyLocationStyle(myLocationStyle)
        aMap?.isMyLocationEnabled = locationEnabled
        myLocationStyle.myLocationType(1)
        aMap?.uiSettings?.isMyLocationButtonEnabled = false//设置默认定位按钮是否显示，非必需设置。
        aMap?.uiSettings?.isScaleControlsEnabled = false
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.gps_point))// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(0f)// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))// 设置圆形的填充颜色
        aMap?.setMyLocationStyle(myLocationStyle)// 设置定位蓝点的 Style
        aMap?.isTrafficEnabled = false
        aMap?.mapType = AMap.MAP_TYPE_NORMAL
        // Starts at zoom level 7; the camera is only moved later by onGeocodeSearched.
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(7f))
        aMap?.setOnMapClickListener(this)
        aMap?.uiSettings?.isZoomControlsEnabled = false
        aMap?.uiSettings?.isRotateGesturesEnabled = false
        aMap?.uiSettings?.isTiltGesturesEnabled = false
        aMap?.setOnMyLocationChangeListener(this)
        aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {
            }

            override fun onCameraChangeFinish(position: CameraPosition?) {
            }
        })

        viewModel.getCityNameData()?.observe(this) { }
        viewModel.getCityCodeData()?.observe(this) { }
        viewModel.getRadarData()?.observe(this) { }
        viewModel.getRainData()?.observe(this) { }
        viewModel.showAd(cityCode, StringDecoder.decode(""))
        // Starts the view model loads for this city code, whose results come back through the
        // LiveData observed above.
        viewModel.loadCity(cityCode, "", "")
        viewModel.loadCityName(cityCode)
        titleView?.text = titleText
        // Without device location the city itself is geocoded and onGeocodeSearched centres on the
        // first hit; with location the counter starts at 1 so every tap result shows district and
        // township.
        if (!locationEnabled) {
            if (geocodeSearch == null) {
                geocodeSearch = GeocodeSearch(this)
            }
            geocodeSearch?.setOnGeocodeSearchListener(this)
            geocodeSearch?.getFromLocationNameAsyn(GeocodeQuery(cityName, cityCode))
        } else regeocodeCount = 1
        progressView?.setButtonOnclick({
            if (locationEnabled) {

            } else {

            }
        })
        findViewById<LinearLayout>(R.id.ll_location)?.setOnClickListener {
            // Stores the choice as "code:name", for code "X" and name "Y" that is "X:Y", before
            // moving to the launcher page.
            LocationPreferences.setChosenCity(this, "$cityCode:$cityName")
            //定位完成，跳转到首页
            LocationPreferences.launchToLauncherPage(this)
        }
        findViewById<Button>(R.id.btnTest)!!.setOnClickListener({
            // Opens the feedback route, passing the current city code as "pid".
            ARouter.getInstance().build("/city/FeedbackActivity").withCharSequence("pid",cityCode).navigation()
        })
        // Records an analytics event tagged with the app channel.
        AnalyticsTracker.track(StringDecoder.decode("")
                , StringDecoder.decode("")
                , StringDecoder.decode("")
                , StringDecoder.decode("")
                , AppConfig.CHANNEL)
    }

    /**
     * 加载雷达图并作为地面覆盖物叠加到地图上
     */
    private fun loadRadarImages(radarImages: List<RadarImagesBean>, bounds: LatLngBounds) {
        // Frames that fail with ExecutionException or InterruptedException are logged and skipped,
        // so bitmaps can be shorter than radarImages.
        val bitmaps = ArrayList<Bitmap>()
        for (index in 0 until radarImages.size) {
            // Each frame is loaded at a quarter of its size with memory and disk caching off, and
            // get() blocks the calling thread until it finishes.
            val request = Glide.get(this).requestManagerRetriever.get(this).asBitmap()
                    .load(radarImages[index].image).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .sizeMultiplier(0.25f)
            val target = request.submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            try {
                val bitmap = target.get()
                bitmaps.add(bitmap)
            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        val activity = activityRef?.get()
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_image, null, false)
        // Nothing is drawn when currentImageIndex is past the loaded frames, for example when no
        // frame loaded at all.
        if (currentImageIndex < bitmaps.size) {
            view.background = BitmapDrawable(resources, bitmaps[currentImageIndex])
            // The overlay is centred on and stretched to bounds, nearly opaque at transparency
            // 0.1, and starts from the inflated view with the current frame as background.
            groundOverlay = aMap?.addGroundOverlay(GroundOverlayOptions().anchor(0.5f, 0.5f).transparency(0.1f)
                    .image(BitmapDescriptorFactory.fromView(view)).positionFromBounds(bounds))
            // The animator is created and started through runOnUiThread, since the loads above may
            // run on another thread.
            runOnUiThread {
                // 逐帧切换雷达图
                animator = ValueAnimator.ofInt(0, bitmaps.size - 1)
                animator?.addUpdateListener { animation ->
                    val frame = animation.animatedValue as Int
                    // Only a new frame number triggers setImage, so the several updates that share
                    // one index swap the image once.
                    if (frame != currentImageIndex && frame < bitmaps.size) {
                        currentImageIndex = frame
                        groundOverlay?.setImage(BitmapDescriptorFactory.fromBitmap(bitmaps[frame]))
                    }
                }
                animator?.start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the frame animation before the overlay and the map view are released.
        animator?.cancel()
        animator?.removeAllListeners()
        groundOverlay?.destroy()
        mapView?.onDestroy()
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult, rCode: Int) {
        // Only the first geocode hit is used; a null or empty list leaves the camera where it is.
        if (geocodeResult.geocodeAddressList != null && geocodeResult.geocodeAddressList.isNotEmpty()) {
            currentLatLng = LatLng(geocodeResult.geocodeAddressList[0].latLonPoint.latitude, geocodeResult.geocodeAddressList[0].latLonPoint.longitude)
            if (aMap != null && currentLatLng != null) {
                aMap?.moveCamera(CameraUpdateFactory
                        .changeLatLng(currentLatLng))
            }
            return
        }
    }

    override fun onMapClick(latLng: LatLng) {
        val city = StringDecoder.decode("")
        val lat = StringDecoder.decode("")
        val lng = StringDecoder.decode("")
        // Removing the previous marker first keeps exactly one tap marker on the map.
        locationMarker?.remove()
        locationMarker = aMap?.addMarker(MarkerOptions().position(latLng))
        if (geocodeSearch == null) {
            geocodeSearch = GeocodeSearch(this)
        }
        geocodeSearch?.setOnGeocodeSearchListener(this)
        // Reverse-geocodes the tapped point within a 1000 m radius; the answer arrives in
        // onRegeocodeSearched.
        val query = RegeocodeQuery(LatLonPoint(latLng.latitude, latLng.longitude)
                , 1000f,
                StringDecoder.decode("")
        )
        geocodeSearch?.getFromLocationAsyn(query)
    }

    /**
     * 定位回调
     */
    override fun onMyLocationChange(location: Location) {
        // Only stores the latest fix; the camera is not moved here.
        currentLatLng = LatLng(location.latitude, location.longitude)
    }

    /**
     * 逆地址编码回调
     */
    override fun onRegeocodeSearched(result: RegeocodeResult, rCode: Int) {
        val address = result.regeocodeAddress
        val district = address.district
        val township = address.township
        var district1: String? = district
        // A null or empty district both count as no result, and then neither the view model nor
        // the title changes.
        district1 = if (district1 != null && !TextUtils.isEmpty(district1)) district1 else null
        if (district1 != null) {
            viewModel.loadDistrict(district)
            // At zero the first result keeps the city name and bumps the counter, so later results
            // show district and township joined by two spaces, as "D  T".
            if (regeocodeCount > 0) actionBar?.setTitle(district + "  " + township) else {
                actionBar?.setTitle(cityName)
                regeocodeCount++
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards the state so the map view can restore itself on recreation.
        mapView?.onSaveInstanceState(outState)
    }

    /**
     * 低内存情况下请求释放资源
     *
     * @param level 指定不同的内存释放级别, 参见[ComponentCallbacks2]
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Passes the trim level to Glide so it can shrink its caches along with the system.
        Glide.get(this).trimMemory(level)
    }

    private class LocationCallback : LocationListener {
        override fun onLocationFound(address: String?) {
        }

        override fun onLocationModel(model: LocationModel?) {
        }

        override fun trimMemory() {
        }

    }

}
