/*
 * Holds one district of the region data and hands its name and id to pick views through the
 * IPickViewData overrides.
 */
package com.veldeza.commonlib.db.model;

import com.veldeza.commonlib.widget.IPickViewData;

/**
 * A district of the region data, belonging to a city.
 */
public class District extends IPickViewData {
    private Long districtId;
    /**
     * Parent link: a District example with only cityId set selects that city's districts in
     * Session, because its null fields match every row.
     */
    private Long cityId;
    private String districtName;

    public Long getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Long districtId) {
        this.districtId = districtId;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    @Override
    public String getName() {
        return districtName;
    }

    @Override
    public Long getId() {
        return districtId;
    }
}
