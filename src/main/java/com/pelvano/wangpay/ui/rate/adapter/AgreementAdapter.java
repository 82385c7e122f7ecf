/*
 * Binds each AgreementBean to an item_agreement row by writing its contract title into
 * tv_btn_title; the row click and the contract address are handled by the activity that sets the
 * item click listener.
 */
package com.pelvano.wangpay.ui.rate.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AgreementBean;

import java.util.List;

public class AgreementAdapter extends BaseQuickAdapter<AgreementBean, BaseViewHolder> {

    public AgreementAdapter(List<AgreementBean> data) {
        super(R.layout.item_agreement, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AgreementBean agreementBean) {
        baseViewHolder.setText(R.id.tv_btn_title, agreementBean.getContractTitle());
    }
}
