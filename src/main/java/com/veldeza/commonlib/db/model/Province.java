package com.veldeza.commonlib.db.model;

import com.veldeza.commonlib.widget.IPickViewData;

/**
 * A province of the region data (assets/region.json). As a query example, a field left null
 * matches every row.
 */
public class Province extends IPickViewData {
    private Long provinceId;
    private String provinceName;
    /** Short name, e.g. "广东" for "广东省". */
    private String shortname;

    public Long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    @Override
    public String getName() {
        return provinceName;
    }

    @Override
    public Long getId() {
        return provinceId;
    }
}
