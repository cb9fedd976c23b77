package com.obraren.weather.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.bean.WPageDataBean
import com.obraren.weather.viewmodel.bean.WTimeZone
import unnamed.AdRequester
import unnamed.LocationStore
import unnamed.SoundPlayer
import java.util.Calendar

/**
 * The voice page's data: today's weather page of the current city, and its speech.
 */
class VoiceViewModelV2 : ViewModel() {

    val pageData = MutableLiveData<WPageDataBean>()

    @JvmField
    var timeZone = if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) in 6..17) WTimeZone.DAY else WTimeZone.NIGHT

    private val player = SoundPlayer()

    /** Loads the page, speaks it, then runs [callback]. */
    @JvmOverloads
    fun fetchData(callback: Runnable, onError: Runnable? = null) = load(true, callback, onError)

    /** Loads the page without speaking it, then runs [callback]. */
    @JvmOverloads
    fun fetchDataWithFlag(callback: Runnable, onError: Runnable? = null) = load(false, callback, onError)

    /** The city and today's weather (the forecast starts with yesterday). */
    fun speechText(): String {
        val today = pageData.value!!.forecast15DayWeathers.getForecast15DayWeathers()[1]
        return LocationStore.getCityName() + " " + today.getDayWeatherType()
    }

    private fun load(speak: Boolean, callback: Runnable, onError: Runnable?) {
        AdRequester.getInstance().requestWeather(LocationStore.getCityCode(), "", object : IResponse<WPageDataBean> {
            override fun onSuccess(data: WPageDataBean) {
                pageData.value = data
                if (speak) {
                    player.playSound(speechText(), 1f, false, false)
                }
                callback.run()
            }

            override fun onFailure(code: String, msg: String) {
                onError?.run()
            }
        })
    }
}
