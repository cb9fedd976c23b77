/*
 * Fills the fragment's cityName and cityCode from its argument bundle, each read under a key
 * produced by StringDecoder, after fetching ARouter's SerializationService into a field.
 */
package com.obraren.weather;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringDecoder;

public class AirQualityFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AirQualityFragment substitute = (AirQualityFragment)target;
    // getArguments() is used with no null check, so inject expects a fragment that was given an
    // argument bundle.
    substitute.cityName = substitute.getArguments().getString(StringDecoder.decode(""));
    substitute.cityCode = substitute.getArguments().getString(StringDecoder.decode(""));
  }
}
