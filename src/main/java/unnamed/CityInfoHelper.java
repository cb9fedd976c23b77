package unnamed;

import com.obraren.database.bean.CityInfo;

import java.util.List;

/**
 * Builds the city search's preset cities (as TextFormatUtils.fillCityInfo does).
 */
public final class CityInfoHelper {

    /** Fills {@code info}, adds {@code toAdd} to the list and gives a new CityInfo for the next one. */
    public static CityInfo addAndCreateNext(String code, CityInfo info, String name, String district, String province,
                                            List<CityInfo> list, CityInfo toAdd) {
        info.setCityCode(StringDecoder.decode(code));
        info.setName__cn(StringDecoder.decode(name));
        info.setDistrict_cn(StringDecoder.decode(district));
        info.setProvince(StringDecoder.decode(province));
        list.add(toAdd);
        return new CityInfo();
    }
}
