package com.obraren.weather.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.obraren.tool.network.response.IResponse
import com.obraren.weather.model.bean.Forecast15DayBean
import com.obraren.weather.model.bean.WeatherPageDataBean
import unnamed.AdRequester
import unnamed.LocationStore

/** The forecast days of a city; a failed request is shown as a toast and answers null. */
class AppCityWeatherViewModelV2 : ViewModel() {

    private val weatherLiveData = MutableLiveData<List<Forecast15DayBean>?>()

    fun getWeatherLiveData(): LiveData<List<Forecast15DayBean>?> = weatherLiveData

    fun requestWeather(cityName: String, needRefresh: Boolean, days: Int, cityCode: String? = LocationStore.getCityCode()) {
        AdRequester.getInstance().requestPageData(cityCode, 2, object : IResponse<WeatherPageDataBean> {
            override fun onSuccess(data: WeatherPageDataBean) {
                weatherLiveData.value = data.forecast15DayWeathers.take(days)
            }

            override fun onFailure(code: String?, msg: String?) {
                ToastUtils.showShort(msg)
                weatherLiveData.value = null
            }
        })
    }
}
