/*
 * Wraps one Realm instance for subclasses and gives them guarded transaction calls and a paging
 * helper. beginTransaction starts a transaction only when none is open, and commitTransaction
 * commits only when one is, so a repeated begin does not raise and a commit with nothing open does
 * nothing.
 */
package com.pelvano.wangpay.db;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class BaseDao {

    protected Realm realm;

    public BaseDao(Realm realm) {
        this.realm = realm;
    }


    public void beginTransaction() {
        if (!realm.isInTransaction())
            realm.beginTransaction();
    }

    public void commitTransaction() {
        if (realm.isInTransaction())
            realm.commitTransaction();
    }

    public void close() {
        realm.close();
    }


    /**
     * Copies positions offset to offset+limit-1 into detached objects and stops at the end of
     * results. For example, offset 10 and limit 10 on 15 results gives items 10 to 14. It opens
     * and closes its own default Realm for the copies.
     */
    public <E extends RealmModel> List<E> getLimitList(RealmResults<E> results, int offset, int limit) {
        List<E> temp = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        if (results.size() == 0) {
            realm.close();
            return temp;
        }
        for (int i = offset; i < offset + limit; i++) {
            if (i >= results.size())
                break;
            temp.add(realm.copyFromRealm(results.get(i)));
        }
        realm.close();
        return temp;
    }


}
