/*
 * Copies route extras into a CityLocationActivity: three string extras set cityName, cityCode and
 * titleText, and a boolean sets locationEnabled, each keeping the field's current value when its
 * extra is absent. onCreate sees these values only if inject runs before it reads the fields.
 */
package com.obraren.weather

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import unnamed.StringDecoder

class `CityLocationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CityLocationActivity
        // A null extras bundle or a null string both fall through the ?: to the existing field
        // value.
        substitute.cityName = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.cityName)
                ?: substitute.cityName
        substitute.cityCode = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.cityCode)
                ?: substitute.cityCode
        substitute.titleText = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.titleText)
                ?: substitute.titleText
        // Falls back to the current field value, which starts as true.
        substitute.locationEnabled = substitute.intent.getBooleanExtra(StringDecoder.decode(""), substitute.locationEnabled)
    }
}
