/*
 * Holds one city of the region data and hands its full name and id to pick views through the
 * IPickViewData overrides.
 */
package com.veldeza.commonlib.db.model;

import com.veldeza.commonlib.widget.IPickViewData;

/**
 * A city of the region data, belonging to a province.
 */
public class City extends IPickViewData {
    private Long cityId;
    /**
     * Links the city to its province: a City example with only provinceId set makes
     * Session.queryList return that province's cities in file order, since null fields match every
     * row.
     */
    private Long provinceId;
    private String cityName;
    /** Short name, e.g. "广州" for "广州市". */
    private String shortCityName;

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getShortCityName() {
        return shortCityName;
    }

    public void setShortCityName(String shortCityName) {
        this.shortCityName = shortCityName;
    }

    /**
     * Pick views show cityName, not shortCityName.
     */
    @Override
    public String getName() {
        return cityName;
    }

    @Override
    public Long getId() {
        return cityId;
    }
}
