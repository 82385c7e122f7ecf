/*
 * Saves, lists, names and deletes shop stores in Realm, scoped to the current user. Each save is
 * tagged with the id that DataHelper.getLongSF returns for "userId", and every query filters on
 * that same id. A single lazily created instance holds the default Realm obtained on the thread of
 * first use. Each method wraps its work in the base class's begin and commit pair.
 */
package com.pelvano.wangpay.db;

import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.ShopStore;
import com.veldeza.commonlib.utils.DataHelper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class ShopStoreDb extends BaseDao {

    public static volatile ShopStoreDb INSTANCE;

    public ShopStoreDb(Realm realm) {
        super(realm);
    }

    /**
     * Double-checked locking on the volatile field creates the instance once, even when several
     * threads call at the same time.
     */
    public static ShopStoreDb getInstance() {
        if (INSTANCE == null) {
            synchronized (ShopStoreDb.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ShopStoreDb(Realm.getDefaultInstance());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 保存当前的门店
     */
    public void saveShopStore(ShopStore shopStore) {
        beginTransaction();
        // The owner is set before insertOrUpdate so that the stored row matches the mainUserId
        // filter used by the read and delete methods.
        shopStore.setMainUserId(DataHelper.getLongSF(WangApplication.getAppContext(), "userId"));
        realm.insertOrUpdate(shopStore);
        commitTransaction();
    }


    /**
     * 获取当前用户的门店
     */
    public List<ShopStore> getShopStoreList() {
        beginTransaction();
        RealmResults<ShopStore> results = realm.where(ShopStore.class).equalTo("mainUserId", DataHelper.getLongSF(WangApplication.getAppContext(), "userId")).findAll();
        commitTransaction();
        // Returns live RealmResults rather than copies, so the list tracks later changes and must
        // be read on the thread that owns the Realm.
        return results;
    }


    /**
     * 根据id获取门店名称
     */
    public String getStoreName(long shopStoreId) {
        beginTransaction();
        ShopStore shopStore = realm.where(ShopStore.class).equalTo("mainUserId", DataHelper.getLongSF(WangApplication.getAppContext(), "userId")).equalTo("shopStoreId", shopStoreId).findFirst();
        commitTransaction();
        // Returns an empty string when no store with that id belongs to the current user.
        return shopStore == null ? "" : shopStore.getStoreName();
    }


    /**
     * 删除当前用户所有的门店
     */
    public void deleteAll() {
        beginTransaction();
        RealmResults<ShopStore> results = realm.where(ShopStore.class).equalTo("mainUserId", DataHelper.getLongSF(WangApplication.getAppContext(), "userId")).findAll();
        if (results.size() > 0) {
            results.deleteAllFromRealm();
        }
        commitTransaction();
    }


}
