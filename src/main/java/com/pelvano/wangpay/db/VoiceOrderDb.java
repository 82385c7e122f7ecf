/*
 * Saves voice-play records to Realm and fetches one by its tradeNo field, wrapping each call in
 * the base class's begin and commit pair. The fetch returns null when no record matches.
 */
package com.pelvano.wangpay.db;

import com.pelvano.wangpay.bean.VoicePlayBean;

import io.realm.Realm;

public class VoiceOrderDb extends BaseDao {

    public VoiceOrderDb(Realm realm) {
        super(realm);
    }

    public void saveVoiceOrderDb(VoicePlayBean voicePlayBean) {
        beginTransaction();
        realm.insertOrUpdate(voicePlayBean);
        commitTransaction();
    }

    public VoicePlayBean getSingleTranOrder(String tradeNo) {
        beginTransaction();
        VoicePlayBean status = realm.where(VoicePlayBean.class).equalTo("tradeNo", tradeNo).findFirst();
        commitTransaction();
        return status;
    }
}
