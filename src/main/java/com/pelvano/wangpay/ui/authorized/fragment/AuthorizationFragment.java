/*
 * Lets the user key in an amount on an on-screen keypad and turns it into either a new
 * pre-authorization or the completion of an existing one, chosen by the type passed to
 * newInstance. Each key press edits the text buffer mCurrentMoney, and setTvResult copies it to
 * tvResult and refreshes the amount/remainder line in tvNumbers. In create mode, submit checks
 * camera permission and hands the amount and remark to PayUtils. Its outcome comes back through
 * the "authorized_success" event handled by onResult. In finish mode, submit opens
 * AuthorizedFinishWindow, whose callback asks the presenter to finish the order, and
 * onFinishPreSuccess closes the screen.
 */
package com.pelvano.wangpay.ui.authorized.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.authorized.AuthorizedActivity;
import com.pelvano.wangpay.bean.AuthorizedCount;
import com.pelvano.wangpay.bean.AuthorizedOrderInfo;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.commonutils.PayUtils;
import com.pelvano.wangpay.di.component.DaggerAuthorizedComponent;
import com.pelvano.wangpay.di.module.AuthorizedModule;
import com.pelvano.wangpay.popwindow.AuthorizedFinishWindow;
import com.pelvano.wangpay.popwindow.PermissionPW;
import com.pelvano.wangpay.ui.authorized.AuthorizedListActivity;
import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;
import com.pelvano.wangpay.ui.authorized.presenter.AuthorizedPresenter;
import com.pelvano.wangpay.widget.MarqueeTextView;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.PayResultDialog;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.MD5Utils;
import com.veldeza.commonlib.utils.PermissonDialogUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class AuthorizationFragment extends BaseFragment<AuthorizedPresenter> implements AuthorizedContract.View {

    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;
    @BindView(R.id.tv_numbers)
    TextView tvNumbers;
    @BindView(R.id.btn_pos_card)
    TextView btnPosCard;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;
    @BindView(R.id.freeze_layout)
    LinearLayout freezeLayout;
    @BindView(R.id.tv_freeze_money)
    TextView tvFreezeMoney;
    @BindView(R.id.tv_marquee_ad)
    MarqueeTextView tvMarqueeAd;
    /**
     * Chooses between create and finish behaviour in initView, OnNumberClick and verifyMoney;
     * initData overwrites this default from the arguments.
     */
    private int Authoriza_Type = AuthorizedActivity.AUTHORIEZD_TYPE_CREATE; // 默认是开启预授权，1 开启预授权 2完成预授权
    /**
     * Frozen amount of the authorization being finished and the upper limit for the entered
     * amount; 0 when the fragment was built by the one-argument newInstance.
     */
    private double finishMoney;
    /**
     * Amount parsed at submit time; checkRecordPermission reads it later, after the asynchronous
     * permission grant, so it must still hold the submitted value.
     */
    private double mResult;
    private StringBuilder mCurrentMoney;
    private String tradeNo;
    private AuthorizedFinishWindow mAuthorizedFinishWindow;

    /**
     * Create-mode factory: no money or trade number is stored, so initData reads finishMoney as 0
     * and tradeNo as null.
     */
    public static AuthorizationFragment newInstance(int type){
        Bundle args = new Bundle();
        AuthorizationFragment fragment = new AuthorizationFragment();
        args.putInt("extra_authorized_type",type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Finish-mode factory; the three keys must match the strings initData reads exactly, including
     * the differing case of the trade key.
     */
    public static AuthorizationFragment newInstance(int type,double money,String tradeNo){
        Bundle args = new Bundle();
        AuthorizationFragment fragment = new AuthorizationFragment();
        args.putInt("extra_authorized_type",type);
        args.putDouble("extra_authorized_money",money);
        args.putString("EXTRA_AUTHORIZED_TRADE",tradeNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_authorization;
    }

    /**
     * Builds the component around a module holding this view; inject fills mPresenter through
     * AuthorizationFragment_MembersInjector.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAuthorizedComponent
                .builder()
                .appComponent(appComponent)
                .authorizedModule(new AuthorizedModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() must not be null, which both factories ensure; creating the fragment with
        // its bare constructor would fail here.
        Authoriza_Type = getArguments().getInt("extra_authorized_type",AuthorizedActivity.AUTHORIEZD_TYPE_CREATE);
        finishMoney = getArguments().getDouble("extra_authorized_money",0);
        tradeNo = getArguments().getString("EXTRA_AUTHORIZED_TRADE");
    }

    @Override
    public void initView() {
        titleBar.setOnBackListener(v -> getActivity().onBackPressed());
        mBtnSubmit.setSelected(true);
        // The buffer is created only here, so keypad handling depends on initView having run.
        mCurrentMoney = new StringBuilder();
        switch (Authoriza_Type){
            case AuthorizedActivity.AUTHORIEZD_TYPE_CREATE://预授权
                titleBar.setTitleText("预授权");
                titleBar.setRightTitle("账单");
                titleBar.setOnRightTextListener(v -> {
                    AuthorizedListActivity.startAction(mContext);
                });
                freezeLayout.setVisibility(View.GONE);
                tvNumbers.setVisibility(View.INVISIBLE);
                layoutRemark.setVisibility(View.VISIBLE);
                break;
            case AuthorizedActivity.AUTHORIEZD_TYPE_FINISH: //完成预授权
                titleBar.setTitleText("完成预授权");
                // Shows the frozen amount formatted with the trade_money string.
                tvFreezeMoney.setText(String.format(getString(R.string.trade_money),finishMoney));
                freezeLayout.setVisibility(View.VISIBLE);
                tvNumbers.setVisibility(View.VISIBLE);
                tvNumbers.setVisibility(View.VISIBLE);
                layoutRemark.setVisibility(View.GONE);

                break;
        }
    }


    /**
     * The literal ids in this annotation must equal the R.id values tested in the switch; any id
     * not matched by a named case falls into the default branch, which casts the view to Button
     * and appends its label.
     */
    @OnClick({2131296457,2131296458,2131296459,2131296460,2131296461,2131296462,2131296463,2131296464,
            2131296465,2131296456,2131296469,2131296470,2131296383,2131296382,2131296439})
    void OnNumberClick(View view) {
        switch ((view.getId())) {
            case R.id.btn_delete://重置
                // Reset clears the whole amount and does nothing when it is already empty.
                if(mCurrentMoney.length() > 0) {
                    mCurrentMoney.setLength(0);
                    setTvResult();
                }
                break;
            case R.id.btn_delete_num://删除一位
                if(mCurrentMoney.length()>0) {
                    mCurrentMoney.setLength(mCurrentMoney.length() - 1);
                    setTvResult();
                }
                break;
            case R.id.button_point:
                // Only one point is allowed, and a point typed first becomes "0.". A second point
                // returns early, skipping clearFocus.
                if(mCurrentMoney.length() > 0){
                    if(mCurrentMoney.indexOf(".") < 0){
                        mCurrentMoney.append(".");
                        setTvResult();
                    }else{
                        return;
                    }
                }else{
                    mCurrentMoney.append("0.");
                    setTvResult();
                }
                break;

            case R.id.btn_submit:
                // mResult follows the text on screen. An empty amount counts as 0.
                if(mCurrentMoney.length() > 0) {
                    // A trailing point parses fine, so "12." gives 12.0, while "0." gives 0 and
                    // reaches the toast below.
                    mResult = new BigDecimal(mCurrentMoney.toString()).doubleValue();
                }else{
                    mResult = 0.0;
                }
                if(mResult > 0){
                    if(Authoriza_Type == AuthorizedActivity.AUTHORIEZD_TYPE_CREATE){
                        // Scanning needs the camera, so the gathering flow starts at once only if
                        // permission is already granted.
                        if(checkPermissionGranted(mContext,Manifest.permission.CAMERA)){
                            PayUtils.goGatheringAuthorized(getActivity(),mResult ,etRemark.getText().toString());
                        }else {
                            // 0 means the explanation popup has not been accepted yet;
                            // checkRecordPermission sets 1. Cancelling leaves it at 0, so the
                            // popup appears again on the next submit, while 1 leads only to a
                            // toast pointing to system settings.
                            int cameraPermission = PreferenceUtil.readIntValue(mContext, "camera_permission");
                            if(cameraPermission == 0){
                                String permission = "扫码收款时需要使用相机扫码功能，我们将会申请相机权限：\n" +
                                        " 1、申请相机权限--申请相机权限后方可调用扫码功能，\n" +
                                        " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便调用扫码功能，\n" +
                                        " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用扫码功能，不影响使用其他的功能/服务，\n" +
                                        " 4、您也可以通过“手机设置--应用--"+mContext.getResources().getString(R.string.app_name)+"--权限”，手动开启或关闭相机权限。";
                                new PermissionPW(mContext, titleBar, permission, new PermissionPW.CallBack() {
                                    @Override
                                    public void sureBack() {
                                        checkRecordPermission();
                                    }

                                    @Override
                                    public void cancelBack() {

                                    }
                                });
                            }else{
                                ToastUitl.show("您也可以通过“手机设置--应用--"+mContext.getResources().getString(R.string.app_name)+"--权限”，手动开启或关闭相机权限。",R.drawable.ic_wrong);
                            }
                        }
                    }else if(Authoriza_Type == AuthorizedActivity.AUTHORIEZD_TYPE_FINISH){
                        // Re-checks the limit, then opens the window with the entered amount and
                        // the remainder. For example, frozen 100 and entered 30 give 30 and 70.
                        // The callback sends tradeNo, the amount as a string and the upper-case
                        // MD5 of the password to the presenter.
                        if(verifyMoney()){
                            mAuthorizedFinishWindow = new AuthorizedFinishWindow(mContext, view, Double.parseDouble(tvResult.getText().toString()), finishMoney - Double.parseDouble(tvResult.getText().toString())
                                    , (gatheringMoney, psd) -> mPresenter.finishPreAuthOrder(tradeNo,String.valueOf(gatheringMoney), MD5Utils.getUpperCaseStringMD5(psd)));
                        }

                    }
                }else{
                    ToastUitl.showLong("支付金额必须大于0");
                }
                break;
            // After a point, the substring from the point includes it, so length below 3 allows
            // two decimals: "12.3" accepts one more digit, and "12.34" ignores further digits.
            // Without a point the buffer may hold 15 characters, and the 16th shows a toast and
            // returns, skipping verifyMoney and clearFocus.
            default://0-9
                Button button = (Button) view;
                if(mCurrentMoney.indexOf(".") > 0 ){
                    if(mCurrentMoney.substring(mCurrentMoney.indexOf(".")).length() < 3){
                        mCurrentMoney.append(button.getText().toString());
                        setTvResult();
                    }
                } else{
                    if(mCurrentMoney.length()<15){
                        mCurrentMoney.append(button.getText().toString());
                        setTvResult();
                    }else{
                        ToastUitl.showLong("输入金额过长");
                        return;
                    }

                }
                // Checking after every digit caps an over-limit amount in finish mode as soon as
                // it is typed.
                verifyMoney();
                break;
        }

        // Hides the keyboard and the remark cursor after each handled key, so keypad input is not
        // mixed with the remark field.
        clearFocus();
    }

    /**
     * Every buffer change goes through here, which keeps tvResult and tvNumbers in step with
     * mCurrentMoney.
     */
    private void setTvResult(){
        SpannableString spannable = new SpannableString(mCurrentMoney.toString());
        spannable.setSpan(new TextAppearanceSpan(getActivity(), R.style.text_result),
                0, spannable.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvResult.setText(spannable);
        calculateFinishMoney();
    }

    /**
     * 清除焦点
     */
    private void clearFocus() {
        // The remark field is the only text input, so its soft keyboard is dismissed from the
        // window token.
        InputMethodManager inputManager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(getActivity().getWindow()
                    .getDecorView().getWindowToken(), 0);
        }

        etRemark.setCursorVisible(false);
    }

    /**
     * Records that the explanation was accepted, then requests the camera, registering the
     * subscription with the presenter. If granted, gathering continues with the stored mResult. If
     * denied with a rationale still allowed, a dialog appears when the per-permission flag is 0.
     * Otherwise the settings dialog appears.
     */
    private void checkRecordPermission(){
        PreferenceUtil.saveIntValue(mContext,"camera_permission",1);
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        mPresenter.addDispose(
                rxPermissions.requestEach(Manifest.permission.CAMERA)
                        .subscribe((Permission permission) -> {
                            if (permission.granted) {

                                PayUtils.goGatheringAuthorized(getActivity(),mResult ,etRemark.getText().toString());
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                if (PreferenceUtil.readIntValue(getActivity(), permission.name) == 0) {
                                    PermissonDialogUtils.showPermissionDialog(getActivity(), permission);
                                }
                            } else {
                                displayFrameworkBugMessageAndExit(String.format(Locale.getDefault(),
                                        getString(R.string.message_denied), "相机/摄像头"));
                            }
                        })
        );
    }

    /**
     * Both the OK path and the cancel path finish the activity; OK first opens this package's
     * application details in system settings.
     */
    private void displayFrameworkBugMessageAndExit(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(msg);
        builder.setPositiveButton("OK", (dialog, i) -> {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", getActivity().getPackageName());
            }
            getActivity().startActivity(intent);

            getActivity().finish();
        });
        builder.setOnCancelListener((dialog) -> getActivity().finish());
        builder.show();
    }

    /**
     * Resets the amount, both displays and the remark after a successful create, ready for the
     * next entry.
     */
    private void clearAll(){
        mResult = 0.0;
        mCurrentMoney.setLength(0);
        tvResult.setText("");
        tvNumbers.setText("");
        etRemark.setText("");
        mBtnSubmit.setSelected(true);
    }

    /**
     * In create mode there is no limit. In finish mode an amount above finishMoney shows a toast
     * naming the limit, replaces the buffer with finishMoney, re-renders and returns false. For
     * example, frozen 50.0 and typed 60 leave "50.0". Otherwise it refreshes the split and returns
     * true.
     */
    private boolean verifyMoney(){
        if(Authoriza_Type == AuthorizedActivity.AUTHORIEZD_TYPE_CREATE){
            return true;
        }else{
            if(Double.parseDouble(tvResult.getText().toString()) > finishMoney){
                ToastUitl.showLong("最大退款金额不能超过"+finishMoney+"元");
                mResult = finishMoney;
                mCurrentMoney.setLength(0);
                mCurrentMoney.append(finishMoney);
                setTvResult();
                calculateFinishMoney();
                return false;
            }
            calculateFinishMoney();
        }
        return true;
    }

    /**
     * The local mResult shadows the field, leaving it unchanged. Empty text counts as 0, and the
     * line shows the amount and finishMoney minus it. In create mode finishMoney is 0 and
     * tvNumbers is invisible, so the value is written but not seen.
     */
    private void calculateFinishMoney(){
      double mResult = TextUtils.isEmpty(tvResult.getText().toString()) ? 0 :Double.parseDouble(tvResult.getText().toString());
      double refundMoney = finishMoney - mResult;
        tvNumbers.setText(String.format(getString(R.string.authorize_refund),mResult,refundMoney));
    }


    /**
     * Presenter callbacks this screen does not act on are left empty; only onFinishPreSuccess
     * responds.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public void showErrorTip(int code, String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public Context getCurrentContext() {
        return mContext;
    }

    /**
     * Create-mode success reaches this fragment through onResult on the event bus, not through
     * this callback.
     */
    @Override
    public void onPaySuccess(PayResult result) {

    }

    @Override
    public void onCancelPreSuccess() {

    }

    /**
     * Dismisses the password window only if it is still showing, confirms with a toast and leaves
     * the screen.
     */
    @Override
    public void onFinishPreSuccess() {
        if (mAuthorizedFinishWindow!=null&&mAuthorizedFinishWindow.isShowing())mAuthorizedFinishWindow.dismiss();
        ToastUitl.showToastWithImg("完成预授权成功",R.drawable.icon_deal_success);
        getActivity().onBackPressed();
    }


    @Override
    public void onReturnPreFinishOrderList(List<RefundOrderInfo> orderInfos) {

    }

    @Override
    public void onReturnSinglePre(AuthorizedOrderInfo orderInfo) {

    }

    @Override
    public void onReturnPreOrderInfo(List<AuthorizedOrderInfo> orderInfos) {

    }

    @Override
    public void onReturnPreStatistics(AuthorizedCount authorizedCount) {

    }


    /**
     * Returning true opts this fragment into the event bus that delivers onResult.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Runs on the main thread for the "authorized_success" tag. Only messages with code 40 show
     * the result dialog built from the PayResult fields, and then clearAll empties the input.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "authorized_success")
    void onResult(MessageAction<PayResult> message) {
        if (message.getCode()==40) {
            PayResult result = message.getData();
            PayResultDialog.showDialogForResult(getActivity(), result.getPayMoney().doubleValue(), result.getTradeNo(), result.getOrderStatus(),
                    result.getPayInterfacePartyType(),20,"预授权成功");
            clearAll();
        }
    }
}
