/*
 * Keeps transaction order status records in Realm and looks them up by their tranNo field, so that
 * unfinished orders can be polled. A record is saved once. updateTranOrderStatus then sets its
 * poll count, optionally its status, and stamps the modify time. getTranOderListData picks records
 * with status 0 and fewer than 5 polls, and delete clears every record whatever its status.
 */
package com.pelvano.wangpay.db;

import com.pelvano.wangpay.bean.TranOrderStatus;
import com.veldeza.commonlib.utils.TimeUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class TranOrderStatusDb extends BaseDao {


    public TranOrderStatusDb(Realm realm) {
        super(realm);
    }


    public void saveTranOrderStatus(TranOrderStatus tranOrderStatus) {
        beginTransaction();
        realm.insertOrUpdate(tranOrderStatus);
        commitTransaction();
    }


    public TranOrderStatus getSingleTranOrder(String tranNo) {
        beginTransaction();
        TranOrderStatus status = realm.where(TranOrderStatus.class).equalTo("tranNo", tranNo).findFirst();
        commitTransaction();
        return status;
    }


    /**
     * With isUpdateStatus false, the stored status is kept and only the poll count and time
     * change. An unknown tranNo leaves everything unchanged.
     */
    public void updateTranOrderStatus(String tranNo, int status, int pollTime,boolean isUpdateStatus) {
        beginTransaction();
        TranOrderStatus tranOrder = realm.where(TranOrderStatus.class).equalTo("tranNo", tranNo).findFirst();
        if (tranOrder != null) {
            if (isUpdateStatus)
                tranOrder.setStatus(status);
            tranOrder.setPollTime(pollTime);
            tranOrder.setModifyTime(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS));
        }
        commitTransaction();
    }

    /**
     * @return 所有状态为0，并且轮询次数小于5次的订单
     */
    public List<TranOrderStatus> getTranOderListData() {
        // For example, a record with status 0 and pollTime 4 is returned, while one with pollTime
        // 5 or a non-zero status is not.
        beginTransaction();
        RealmResults<TranOrderStatus> list = realm.where(TranOrderStatus.class)
                .equalTo("status", 0).lessThan("pollTime", 5)
                .findAll();
        commitTransaction();
        return list;

    }


    public void delete() {
        beginTransaction();
        RealmResults<TranOrderStatus> list = realm.where(TranOrderStatus.class).findAll();
        if (list.size() > 0)
            list.deleteAllFromRealm();
        commitTransaction();

    }

}
