/*
 * A plain holder of a code, Chinese name, district and province, with one getter and setter per
 * field and no checks on any value.
 */
package com.obraren.database.bean;

/**
 * A city (or a province, when it has no code) of the app's city table.
 */
public class CityInfo {
    private String cityCode;
    /**
     * The underscores carry into the accessor names getName__cn and getDistrict_cn, so renaming
     * these fields renames the accessors too.
     */
    private String name__cn;
    private String district_cn;
    private String province;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getName__cn() {
        return name__cn;
    }

    public void setName__cn(String name__cn) {
        this.name__cn = name__cn;
    }

    public String getDistrict_cn() {
        return district_cn;
    }

    public void setDistrict_cn(String district_cn) {
        this.district_cn = district_cn;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
