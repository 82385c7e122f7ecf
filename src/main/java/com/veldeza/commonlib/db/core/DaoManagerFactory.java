package com.veldeza.commonlib.db.core;

import android.content.Context;

import com.google.gson.Gson;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.db.model.City;
import com.veldeza.commonlib.db.model.District;
import com.veldeza.commonlib.db.model.Province;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands out the {@link Session} of each region table. The data is the file {@value #REGION_FILE}
 * shipped in the app's assets, read once on first use.
 */
public class DaoManagerFactory {
    public static final String REGION_FILE = "region.json";

    private static volatile DaoManagerFactory sInstance;

    private final Map<Class<?>, Session<?>> mSessions = new HashMap<>();

    /** The layout of the region file. */
    private static class RegionData {
        List<Province> provinces;
        List<City> cities;
        List<District> districts;
    }

    private DaoManagerFactory(RegionData data) {
        if (data != null) {
            mSessions.put(Province.class, new Session<>(Province.class, data.provinces));
            mSessions.put(City.class, new Session<>(City.class, data.cities));
            mSessions.put(District.class, new Session<>(District.class, data.districts));
        }
    }

    public static DaoManagerFactory getInstance() {
        if (sInstance == null) {
            synchronized (DaoManagerFactory.class) {
                if (sInstance == null) {
                    sInstance = new DaoManagerFactory(read(BaseApplication.getAppContext()));
                }
            }
        }
        return sInstance;
    }

    /**
     * The session of a model class, or null when the region data could not be read.
     */
    @SuppressWarnings("unchecked")
    public <T> Session<T> getDataHelper(Class<T> clazz) {
        return (Session<T>) mSessions.get(clazz);
    }

    private static RegionData read(Context context) {
        if (context == null) {
            return null;
        }
        try (Reader reader = new InputStreamReader(context.getAssets().open(REGION_FILE), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, RegionData.class);
        } catch (IOException e) {
            return null;
        }
    }
}
