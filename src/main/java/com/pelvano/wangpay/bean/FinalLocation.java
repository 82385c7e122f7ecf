package com.pelvano.wangpay.bean;

import com.amap.api.location.AMapLocation;

import java.io.Serializable;

/**
 * 地图页最后一次定位的位置, saved with PreferenceUtil.saveObject so the map can start from it next
 * time. AMapLocation itself is not Serializable, so the coordinates are kept as plain values and
 * the location is rebuilt from them after reading back.
 */
public class FinalLocation implements Serializable {

    private static final long serialVersionUID = -6042372839541907363L;

    /**
     * The location this object was made from; not written when the object is serialized.
     */
    private transient AMapLocation aMapLocation;
    /**
     * latitude : 纬度
     */
    private double latitude;
    /**
     * longitude : 经度
     */
    private double longitude;
    /**
     * provider : 定位来源
     */
    private String provider;

    public FinalLocation(AMapLocation aMapLocation) {
        this.aMapLocation = aMapLocation;
        this.latitude = aMapLocation.getLatitude();
        this.longitude = aMapLocation.getLongitude();
        this.provider = aMapLocation.getProvider();
    }

    /**
     * @return the saved location; after a read back only its provider, latitude and longitude are set
     */
    public AMapLocation getAMapLocation() {
        if (aMapLocation == null) {
            aMapLocation = new AMapLocation(provider == null ? "" : provider);
            aMapLocation.setLatitude(latitude);
            aMapLocation.setLongitude(longitude);
        }
        return aMapLocation;
    }
}
