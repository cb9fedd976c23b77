package com.obraren.database.bean;

/**
 * A city of the city table.
 */
public class CityInfo {

    private String cityCode;
    private String name__cn;
    private String district_cn;
    private String province;

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setName__cn(String name__cn) {
        this.name__cn = name__cn;
    }

    public void setDistrict_cn(String district_cn) {
        this.district_cn = district_cn;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
