/*
 * Copies three values from the launching Intent into a CitySearchActivity's startCity, autoLocate
 * and locationEnabled fields. The field's current value is the fallback for each, so a missing key
 * leaves what the activity already holds. inject runs with the activity as target and looks up
 * ARouter's SerializationService first, though none of these fields uses it.
 */
package com.obraren.weather.citymanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringDecoder;

public class CitySearchActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CitySearchActivity parent = (CitySearchActivity) target;
        // getExtras() is checked only for the string field; getBooleanExtra falls back to its
        // default when no extras exist.
        parent.startCity = parent.getIntent().getExtras() == null ? parent.startCity : parent.getIntent().getExtras().getString(StringDecoder.decode(""), parent.startCity);
        parent.autoLocate = parent.getIntent().getBooleanExtra(StringDecoder.decode(""), parent.autoLocate);
        parent.locationEnabled = parent.getIntent().getBooleanExtra(StringDecoder.decode(""), parent.locationEnabled);
    }
}
