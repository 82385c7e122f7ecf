package com.veldeza.commonlib.db;

import com.veldeza.commonlib.db.core.DaoManagerFactory;
import com.veldeza.commonlib.db.core.Session;
import com.veldeza.commonlib.db.model.City;
import com.veldeza.commonlib.db.model.District;
import com.veldeza.commonlib.db.model.Province;

/**
 * Region names by id. The three sessions stay null when the region data cannot be read, and
 * screens check them before opening the city picker.
 */
public class CityUtils {
    public static Session<Province> sProvinceDao;
    public static Session<City> sCityDao;
    public static Session<District> sDistrictDao;

    static {
        DaoManagerFactory factory = DaoManagerFactory.getInstance();
        sProvinceDao = factory.getDataHelper(Province.class);
        sCityDao = factory.getDataHelper(City.class);
        sDistrictDao = factory.getDataHelper(District.class);
    }

    /** The province's full name, or "" when the id is null or unknown. */
    public static String getProvinceName(Long provinceId) {
        if (provinceId == null || sProvinceDao == null) {
            return "";
        }
        Province request = new Province();
        request.setProvinceId(provinceId);
        Province province = sProvinceDao.query(request);
        return province == null ? "" : province.getProvinceName();
    }

    public static String getCityName(Long cityId) {
        if (cityId == null || sCityDao == null) {
            return "";
        }
        City request = new City();
        request.setCityId(cityId);
        City city = sCityDao.query(request);
        return city == null ? "" : city.getCityName();
    }

    public static String getDistrictName(Long districtId) {
        if (districtId == null || sDistrictDao == null) {
            return "";
        }
        District request = new District();
        request.setDistrictId(districtId);
        District district = sDistrictDao.query(request);
        return district == null ? "" : district.getDistrictName();
    }
}
