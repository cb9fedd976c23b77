/*
 * Fills the activity's cityName and cityCode from its launch intent extras, each read under a key
 * produced by StringDecoder. When the intent has no extras, or a key is absent, the field keeps
 * its current value, because that value is also passed as the getString default.
 */
package com.obraren.weather;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringDecoder;

public class AirQualityTopActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AirQualityTopActivity substitute = (AirQualityTopActivity)target;
    substitute.cityName = substitute.getIntent().getExtras() == null ? substitute.cityName : substitute.getIntent().getExtras().getString(StringDecoder.decode(""), substitute.cityName);
    substitute.cityCode = substitute.getIntent().getExtras() == null ? substitute.cityCode : substitute.getIntent().getExtras().getString(StringDecoder.decode(""), substitute.cityCode);
  }
}
