/*
 * Shows a payment QR code for one order and passes payment results back to the hosting
 * PolyCaptureActivity. createBitMap asks the presenter for QR data. The PayQrCode callback stores
 * that data, asks the presenter to render it with the app logo, and has the activity start polling
 * by trade number. The rendered bitmap then arrives at the Bitmap callback, which caches it under
 * the selected pay type's name and displays it. The presenter is injected in
 * setupFragmentComponent.
 */
package com.pelvano.wangpay.ui.gathering.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.BaseOrder;
import com.pelvano.wangpay.bean.MemberRecharge;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.PayQrCode;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.bean.ScanPayType;
import com.pelvano.wangpay.di.component.DaggerPolyComponent;
import com.pelvano.wangpay.di.module.PolyModule;
import com.pelvano.wangpay.ui.gathering.PolyCaptureActivity;
import com.pelvano.wangpay.ui.gathering.adapter.ScanPayTypeAdapter;
import com.pelvano.wangpay.ui.gathering.contract.PolyContract;
import com.pelvano.wangpay.ui.gathering.presenter.PolyPresenter;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentPolyGatheringCode extends BaseFragment<PolyPresenter> implements PolyContract.View {

    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.layout_qr_code)
    LinearLayout mLayoutQrCode;
    @BindView(R.id.recycler_pay_type)
    RecyclerView mRecyclerPayType;

    private ScanPayTypeAdapter mScanPayTypeAdapter;
    private List<ScanPayType> mScanPayTypeList;
    private ScanPayType mSelectScanPayType;
    private PayQrCode mPayQrCode;
    private String mBaseOrder;
    PolyCaptureActivity mCaptureActivity;
    /**
     * Each value is a SoftReference, so the collector may clear a cached bitmap under memory
     * pressure and get() on it then returns null. Entries are keyed by display name, so two types
     * with the same name share one entry.
     */
    public Map<String, SoftReference<Bitmap>> mImageCacheMap = new HashMap();

    @Override
    public void setData(Object data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_code;
    }

    @Override
    public void initView() {
        // The cast throws ClassCastException if another activity hosts this fragment. The QR and
        // pay-success callbacks all call through this reference.
        mCaptureActivity = (PolyCaptureActivity) getActivity();
        mScanPayTypeList = new ArrayList<>();
        // Adds three types with interface codes 2, 3 and 100. Codes 2 and 3 are the values
        // CardAdapter switches on.
        mScanPayTypeList.add(new ScanPayType(getString(R.string.alipay_wallet),
                R.drawable.btn_pay_type_ali, R.drawable.icon_ali_small,
                2, R.drawable.icon_bitmap_ali));
        mScanPayTypeList.add(new ScanPayType(getString(R.string.wx_wallet),
                R.drawable.btn_pay_type_wx, R.drawable.icon_wx_small,
                3, R.drawable.icon_bitmap_wx));
        mScanPayTypeList.add(new ScanPayType(getString(R.string.code_vip),
                R.drawable.btn_pay_type_vip, R.drawable.icon_pay_type_vip,
                100, R.drawable.icon_pay_type_vip));
        mScanPayTypeAdapter = new ScanPayTypeAdapter(mScanPayTypeList);
        // Three columns, so the three types fill exactly one row.
        mRecyclerPayType.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRecyclerPayType.setAdapter(mScanPayTypeAdapter);
        // The first type becomes the default selection. setType changes only this field and not
        // the adapter's selected index.
        setType(mScanPayTypeList.get(0));
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(int code, String msg) {

    }

    private void setType(ScanPayType scanPayType) {
        mSelectScanPayType = scanPayType;
    }

    /**
     * 生成收款码
     */
    public void createBitMap(String tradeNo)
    {
        // The trade number is stored and sent to the presenter with a fixed second argument of 0.
        mBaseOrder = tradeNo;

        mPresenter.payQrCode(mBaseOrder, 0);
    }

    @Override
    public void onReturnQrCode(PayQrCode payQrCode, Integer payInterfacePartyType) {
        mPayQrCode = payQrCode;
        createQrCodeByType();
        // Polling uses the trade number from the response, not the one passed to createBitMap.
        mCaptureActivity.addPoll(payQrCode.getTradeNo());

    }

    private void createQrCodeByType() {
        // The logo is decoded again on every call and handed to the presenter with the code
        // content. The rendered result comes back through onReturnQrCode(Bitmap).
        mPresenter.createQrCode(mPayQrCode.getQrCodeContent(),
                BitmapFactory.decodeResource(getResources(), R.drawable.icon_logo));
    }

    @Override
    public void onOderCreate(BaseOrder baseOrder) {
    }

    @Override
    public void onPaySuccess(PayResult payResult) {

    }

    /**
     * Order and member payment results are forwarded to the activity, while the PayResult overload
     * above does nothing.
     */
    @Override
    public void onPaySuccess(OrderInfo orderInfo) {
        mCaptureActivity.onPaySuccess(orderInfo);
    }

    @Override
    public void onMemberPaySuccess(MemberRecharge memberRecharge) {
        mCaptureActivity.onMemberPaySuccess(memberRecharge);
    }

    @Override
    public void onReturnQrCode(Bitmap bitmap) {
        SoftReference<Bitmap> mBitmapSoftReference = new SoftReference<>(bitmap);
        //以支付方式名称为key
        mImageCacheMap.put(mSelectScanPayType.getName(), mBitmapSoftReference);
        mIvQrCode.setImageBitmap(bitmap);
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment passed to PolyModule as the view, then
        // injects the presenter that createBitMap and createQrCodeByType call.
        DaggerPolyComponent
                .builder()
                .appComponent(appComponent)
                .polyModule(new PolyModule(this))
                .build()
                .inject(this);
    }


    @Override
    public Context getCurrentContext() {
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
