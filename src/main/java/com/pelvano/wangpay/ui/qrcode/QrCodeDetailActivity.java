/*
 * Shows one money code's QR image and saves the whole detail layout as a picture. startAction puts
 * the MoneyCode into the intent. initView reads it back, shows its number, and asks
 * CreateQrCodePresenter to encode getQrCodeLocation with the logo; onReturnQrCode then puts the
 * result in the image view. The submit button renders layout_detail to a bitmap through
 * createViewBitmap and passes it to BitmapUtil.downloadImage, under a path built from qr_code_path
 * and the code name.
 */
package com.pelvano.wangpay.ui.qrcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.commonutils.BitmapUtil;
import com.pelvano.wangpay.di.component.DaggerCreateQrCodeComponent;
import com.pelvano.wangpay.di.module.CreateQrCodeModule;
import com.pelvano.wangpay.ui.qrcode.contract.CreateQrCodeContract;
import com.pelvano.wangpay.ui.qrcode.presenter.CreateQrCodePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;

public class QrCodeDetailActivity extends BaseActivity<CreateQrCodePresenter> implements CreateQrCodeContract.View {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.iv_qr_code_detail)
    ImageView mIvQrCodeDetail;
    @BindView(R.id.tv_money_code_id)
    TextView mTvMoneyCodeId;
    @BindView(R.id.layout_detail)
    ConstraintLayout mLayoutDetail;
    /**
     * When the screen is opened through startAction, this holds the passed entry. initView reads
     * it and download uses it.
     */
    private MoneyCode mMoneyCode;
    Bitmap logo;
    Bitmap mBitmap;

    public static void startAction(Context context, MoneyCode moneyCode) {
        Intent intent = new Intent(context, QrCodeDetailActivity.class);
        // The extra carries the whole MoneyCode, not just an id. initView reads it with
        // getSerializableExtra, so MoneyCode must be Serializable.
        intent.putExtra("extra_money_code_id", moneyCode);
        context.startActivity(intent);
    }

    @Override public void setupActivityComponent(AppComponent appComponent) {
        DaggerCreateQrCodeComponent.builder()
                .appComponent(appComponent)
                .createQrCodeModule(new CreateQrCodeModule(this))
                .build()
                .inject(this);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_qr_code_detail;
    }

    @Override public void initData(Bundle savedInstanceState) {

    }

    @Override public void initView() {
        mMoneyCode = (MoneyCode) getIntent().getSerializableExtra("extra_money_code_id");
        mTitleBar.setTitleText("收款码图片");
        logo = BitmapFactory.decodeResource(getResources(), R.drawable.icon_logo);
        mTvMoneyCodeId.setText("NO." + mMoneyCode.getMoneyNo());
        // The answer arrives in onReturnQrCode, or as a toast through showErrorTip.
        mPresenter.createQrCode(mMoneyCode.getQrCodeLocation(), logo);
    }

    @Override public void showErrorTip(int errorType, String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override public void onReturnQrCode(Bitmap bitmap) {
        // Kept so onDestroy can recycle it.
        mBitmap = bitmap;
        mIvQrCodeDetail.setImageBitmap(bitmap);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (null != mBitmap) {
            mBitmap.recycle();
        }
        // The logo is left to the collector: an encoding still running on the io thread may be
        // drawing it.
    }

    /**
     * The bitmap is sized to the view's current width and height. A view not yet laid out measures
     * 0, and Bitmap.createBitmap throws IllegalArgumentException for 0.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),
                v.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // Draws the view's present state, so the image only appears in the saved picture once
        // onReturnQrCode has set it.
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Bound to btn_submit by the view binding, which debounces the clicks.
     */
    @OnClick(R.id.btn_submit) void download() {
        //把布局生成Bitmap文件并保存
        BitmapUtil.downloadImage(createViewBitmap(mLayoutDetail), getString(R.string.qr_code_path, mMoneyCode.getCodeName()));
    }
}
