/*
 * Drives a payment-collection screen. A keypad builds one or more amounts into an addition
 * expression and shows the running total. On submit it hands the total, salesperson and remark to
 * PayUtils.goGathering once camera permission is in place. Keypad handlers change mMoneys,
 * mCurrentMoney and needPlus, then redraw through setTvResult, changeMoney and convertResult. On
 * each onResume the presenter reloads salespeople and the pay channel through the
 * GatheringContract.View callbacks. Payment results arrive either as an EventBus message or
 * through onActivityResult, and both paths reset the form.
 */
package com.pelvano.wangpay.ui.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.TranOrderStatus;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.commonutils.BroadcastUtils;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.commonutils.PayUtils;
import com.pelvano.wangpay.commonutils.VoiceUtils;
import com.pelvano.wangpay.db.TranOrderStatusDb;
import com.pelvano.wangpay.di.component.DaggerGatheringComponent;
import com.pelvano.wangpay.di.module.GatheringModule;
import com.pelvano.wangpay.popwindow.PermissionPW;
import com.pelvano.wangpay.ui.main.adapter.SelectStringAdapter;
import com.pelvano.wangpay.ui.main.adapter.StringAdapterFactory;
import com.pelvano.wangpay.ui.main.contract.GatheringContract;
import com.pelvano.wangpay.ui.main.presenter.GatheringPresenter;
import com.pelvano.wangpay.widget.MarqueeTextView;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.PayResultDialog;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;
import com.veldeza.commonlib.utils.PermissonDialogUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import io.realm.Realm;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 收款中心页面
 */
public class GatheringFragment extends BaseFragment<GatheringPresenter> implements GatheringContract.View {

    @BindView(R.id.btn_pos_card)
    TextView mBtnPos;
    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;
    @BindView(R.id.title_bar)
    NormalTitleBar mNormalTitleBar;
    @BindView(R.id.tv_numbers)
    TextView mTvNumbers;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.tv_discount_money)
    TextView mTvDiscountMoney;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_jurisdiction)
    TextView mTvSaleman;
    @BindView(R.id.btn_vip_delete)
    ImageView mBtnVipDelete;
    @BindView(R.id.layout_vip_discount)
    FrameLayout mLayoutVipDiscount;
    @BindView(R.id.btn_coupon_delete)
    ImageView mBtnCouponDelete;
    @BindView(R.id.layout_coupon_discount)
    FrameLayout mLayoutCouponDiscount;
    @BindView(R.id.btn_delete_num)
    ImageView mBtnDeleteNum;

    @BindView(R.id.btn_delete)
    ImageView mBtnDelete;
    /**
     * Its selected state doubles as a mode flag: selected means a tap submits the payment,
     * unselected means it shows "=" after a plus press and the next tap only returns it to submit
     * mode.
     */
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(R.id.layout_sale)
    LinearLayout mLayoutSale;
    @BindView(R.id.tv_marquee_ad)
    MarqueeTextView mTvMarqueeAd;

    /**
     * Addends already closed by the plus key, in entry order; their sum plus any current entry is
     * the total shown.
     */
    private List<BigDecimal> mMoneys;
    /**
     * Text of the amount being typed. The keypad keeps at most six integer digits and two
     * decimals, and the point is never the first character because a point pressed on an empty
     * entry gives "0.".
     */
    private StringBuilder mCurrentMoney;
    /**
     * Total as a double, set by changeMoney when addends exist and by submit for a lone entry;
     * submit checks it against the range 0 to 1,000,000.
     */
    private double mResult;
    private SelectStringAdapter mSelectStringAdapter;
    /**
     * Replaced by onReturnWorkers and cleared in onResume, so it stays empty until the presenter
     * answers.
     */
    private ArrayList<Worker> mSaleWokers = new ArrayList<>();
    private Worker mSaler;
    /**
     * Set by the plus key so the next changeMoney keeps the trailing "+" in the expression;
     * changeMoney clears it once that redraw has used it.
     */
    private boolean needPlus = false;
    /**
     * Realm-backed store for paid trade numbers, opened once in initView and dropped together with
     * the Realm in onDestroy.
     */
    private TranOrderStatusDb db;
    private Realm mRealm;

    public static GatheringFragment newInstance() {
        Bundle args = new Bundle();
        GatheringFragment fragment = new GatheringFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view, so the injected
        // presenter calls back into it.
        DaggerGatheringComponent
                .builder()
                .appComponent(appComponent)
                .gatheringModule(new GatheringModule(this))
                .build()
                .inject(this);
    }

    @Override
    public Context getCurrentContext() {
        return getActivity();
    }


    @Override
    public void stopRefresh() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(int code, String message) {

    }

    @Override
    public void initView() {
        // Guarded so a recreated view reuses the Realm opened earlier in the fragment's life
        // instead of opening another; onDestroy closes it.
        if (db == null) {
            mRealm = Realm.getDefaultInstance();
            db = new TranOrderStatusDb(mRealm);
        }

        mNormalTitleBar.setTitleText(getString(R.string.gathering));
        mEtRemark.setCursorVisible(false);
        // The cursor stays hidden until the remark field is tapped, and clearFocus hides it again.
        mEtRemark.setOnClickListener(v -> {
            mEtRemark.setCursorVisible(true);
        });
        mMoneys = new ArrayList<>();
        mCurrentMoney = new StringBuilder();
        // Starts in submit mode; see mBtnSubmit.
        mBtnSubmit.setSelected(true);
        mTvMarqueeAd.setText(getString(R.string.marquee_ad));
        // Touching the background hides the keyboard; returning false lets the touch go on to its
        // usual handling.
        mContentLayout.setOnTouchListener((view, motionEvent) -> {
            clearFocus();
            return false;
        });
        // Emoji replacement runs before the 30-character cap, so the cap counts the replaced text.
        mEtRemark.setFilters(new InputFilter[]{mInputFilter,
                new InputFilter.LengthFilter(30)});
    }

    InputFilter mInputFilter = new InputFilter() {


        // Returns the whole source text with emoji-range characters replaced, so every edit passes
        // through removeEmoj even when nothing matches.
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            return removeEmoj(source.toString());
        }
    };

    /**
     * 根据包名判断软件是否已安装。
     */
    public boolean isAvilible(Context context, String packageName) {
        // Scans the name of every installed package, ignoring case; it returns true on the first
        // match and false when none match.
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息

        for (int i = 0; i < pinfo.size(); i++) {
            String pn = pinfo.get(i).packageName;
            if (pn.equalsIgnoreCase(packageName)) {
                return true;
            }
        }
        return false;//判断结束，返回false
    }

    public String removeEmoj(String text) {
        //过滤emoj表情
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        // Each match of the pattern, either one of the listed surrogate pairs or a character from
        // U+2600 to U+27FF, becomes a single "*". Text with no match comes back unchanged.
        Matcher emojiMatcher = emoji.matcher(text);
        if (emojiMatcher.find()) {
            text = emojiMatcher.replaceAll("*");
            return text;
        }
        return text;
    }

    private void clearFocus() {
        // Hides the soft keyboard through the decor view's window token, so it works whichever
        // view holds focus, then hides the remark cursor. Every keypad and button handler ends
        // with this call.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getWindow().getDecorView();
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        mEtRemark.setCursorVisible(false);
    }

    @OnClick({R.id.button_plus, R.id.button_point, R.id.button_0,
            R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4,
            R.id.button_5, R.id.button_7, R.id.button_6, R.id.button_8,
            R.id.button_9})
    void OnNumberClick(View view) {
        switch (view.getId()) {
            // Plus closes the current entry into mMoneys, redraws with the trailing "+" kept and
            // puts the submit button into "=" mode. Example: typing 5, plus, 3 shows "5+3" with
            // "=￥8.00".
            case R.id.button_plus:
                addMoney();
                needPlus = true;
                changeMoney();
                mBtnSubmit.setSelected(false);
                mBtnSubmit.setText(getString(R.string.equals));
                break;
            case R.id.button_point:
                // A second point in the same entry is ignored. An empty entry becomes "0.", so the
                // point never sits at index 0, which the indexOf(".") > 0 checks rely on.
                if (mCurrentMoney.length() > 0) {
                    if (mCurrentMoney.indexOf(".") < 0) {
                        mCurrentMoney.append(".");
                        setTvResult();
                    } else {
                        return;
                    }
                } else {
                    mCurrentMoney.append("0");
                    mCurrentMoney.append(".");
                    setTvResult();
                }
                break;
            default:
                Button button = (Button) view;
                // After a point, a digit is accepted only while the text from the point onward is
                // shorter than three characters. So "12.34" takes no further digits, and the tap
                // is silently dropped.
                if (mCurrentMoney.indexOf(".") > 0) {
                    if (mCurrentMoney.substring(mCurrentMoney.indexOf(".")).length() < 3) {
                        mCurrentMoney.append(button.getText().toString());
                        setTvResult();
                    }
                } else {
                    // Without a point, a seventh integer digit is refused with a toast, which
                    // keeps entries below 1,000,000; a point and decimals can still follow.
                    if(mCurrentMoney.length()==6){
                        ToastUitl.showLong("最大金额不能超过100万元");
                        return;
                    }
                    mCurrentMoney.append(button.getText().toString());
                    setTvResult();
                }
                break;
        }
        clearFocus();
    }

    @OnClick(R.id.btn_coupon_delete)
    void deleteCouponDiscount() {
        mLayoutCouponDiscount.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_vip_delete)
    void deleteVipDiscount() {
        mLayoutVipDiscount.setVisibility(View.GONE);
    }

    /**
     * 显示算式和最终结果
     */
    private void setTvResult() {
        // With no addends the raw entry is shown as typed, for example "12." or "0.5", in the
        // result style. Once addends exist, the full expression and total are rebuilt instead.
        if (mMoneys.size() > 0) {
            changeMoney();
        } else {
            SpannableString ss = new SpannableString(mCurrentMoney.toString());
            TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(getActivity(), R.style.text_result);
            ss.setSpan(textAppearanceSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvResult.setText(ss);
        }
    }

    private void changeMoney() {
        // Empty calculator: clears both texts, zeroes the total and restores submit mode.
        if (mMoneys.size() == 0 && mCurrentMoney.length() == 0) {
            mTvNumbers.setText("");
            mTvResult.setText("");
            mResult = 0L;
            mBtnSubmit.setSelected(true);
            mBtnSubmit.setText(getString(R.string.submit_gathering));
            return;
        }
        StringBuilder moneyS = new StringBuilder("");
        BigDecimal result = new BigDecimal(0);
        // Builds the expression as each addend followed by "+", summing with BigDecimal. Only the
        // final total becomes a double.
        if (mMoneys.size() > 0) {
            for (BigDecimal big : mMoneys) {
                moneyS.append(big.toString());
                moneyS.append("+");
                result = result.add(big);
            }
            // A current entry is appended after the last "+" and added to the sum. Example:
            // addends 5 and 3 with the entry "2.5" give "5+3+2.5" and a total of 10.5.
            if (mCurrentMoney.length() > 0) {
                BigDecimal bigDecimal = getCurrentBig(moneyS);
                result = result.add(bigDecimal);
                mResult = result.doubleValue();
                convertResult(moneyS);
            } else {
                // With no current entry, the trailing "+" is dropped unless the plus key just
                // fired. Example: deleting the entry of "5+3+2" leaves "5+3" with "=￥8.00".
                if (!needPlus) {
                    moneyS.deleteCharAt(moneyS.length() - 1);
                }
                needPlus = false;
                mResult = result.doubleValue();
                convertResult(moneyS);
            }
        } else {
            // Lone entry with no addends: the expression is just that entry.
            BigDecimal currentBig = getCurrentBig(moneyS);
            convertResult(moneyS.append(currentBig.toString()));
        }
    }

    /**
     * 控制输入的小数点只保留两位
     *
     * @param moneyS
     */
    private BigDecimal getCurrentBig(StringBuilder moneyS) {
        BigDecimal currentBig = null;
        int pointNums = 0;
        // Counts the digits after the point. Because the point is never at index 0, indexOf > 0
        // means a point exists. Examples: "12" and "12." give 0, "12.5" gives 1, "12.34" gives 2.
        if (mCurrentMoney.indexOf(".") > 0) {
            pointNums = mCurrentMoney.length() - mCurrentMoney.indexOf(".") - 1;
        }
        switch (pointNums) {
            case 0:
                // A trailing point is stripped for the value, but the expression keeps the text as
                // typed, so "12." adds 12 and shows "12.".
                currentBig = new BigDecimal(mCurrentMoney.toString().replace(".", ""));
                moneyS.append(mCurrentMoney.toString());
                break;
            case 1:
                // The scale already equals the number of typed decimals, so rounding up leaves the
                // value as entered; its text is appended to the expression.
                currentBig = new BigDecimal(mCurrentMoney.toString()).setScale(1, RoundingMode.UP);
                moneyS.append(currentBig.toString());
                break;
            case 2:
                currentBig = new BigDecimal(mCurrentMoney.toString()).setScale(2, RoundingMode.UP);
                moneyS.append(currentBig.toString());
                break;
            // The keypad stops at two decimals, so only cases 0 to 2 come from it; any other count
            // leaves the result null.
            default:
                break;
        }
        return currentBig;
    }

    private void convertResult(StringBuilder moneyS) {
        // This pattern keeps the leading zero below 1. For example, 0.5 formats as "0.50" and
        // 1234.5 as "1,234.50".
        DecimalFormat df = new DecimalFormat(",##0.00");
        // Formats the double total with grouping and two decimals. The expression goes to
        // mTvNumbers in the black operation style, and "=￥" plus the total goes to mTvResult in
        // the yellow style.
        String resultS = df.format(mResult);
        SpannableString sp = new SpannableString(moneyS);
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(getActivity(), R.style.text_operation_black);
        sp.setSpan(textAppearanceSpan, 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvNumbers.setText(sp);
        String resultStr = "=￥" + resultS;
        SpannableString result = new SpannableString(resultStr);
        TextAppearanceSpan resultSp = new TextAppearanceSpan(getActivity(), R.style.text_operation_yellow);
        result.setSpan(resultSp, 0, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvResult.setText(result);
        refreshLogView();
    }

    void refreshLogView() {

    }


    public void addMoney() {
        // An empty entry adds nothing, so a repeated plus creates no zero addend. The entry's text
        // is parsed as typed, so "12." becomes 12.
        if (mCurrentMoney.length() > 0) {
            BigDecimal bigDecimal = new BigDecimal(mCurrentMoney.toString());
            mMoneys.add(bigDecimal);
            mCurrentMoney.setLength(0);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onPay() {
        // Records under "can_pay" that paying is allowed.
        PreferenceUtil.saveIntValue(getActivity(), "can_pay", 1);
    }

    @Override
    public void onReturnPayChannel(PayChannel payChannel) {
        //将支付渠道写入缓存
        PreferenceUtil.saveObject(getActivity(), "extra_pay_channel", payChannel);
        // Besides the preference copy, the channel goes into the application's common data under
        // the same key and into the static WangApplication.mPayChannel.
        BaseApplication.getApp().saveCommonData("extra_pay_channel", payChannel);
        WangApplication.mPayChannel = payChannel;
    }

    @Override
    public void onReturnWorkers(List<Worker> workers) {
        // Copies the list, then builds the dialog adapter from that copy, so dialog positions
        // index mSaleWokers directly.
        mSaleWokers = new ArrayList<>(workers);
        mSelectStringAdapter = StringAdapterFactory.createAdapter(mSaleWokers);
    }

    @OnClick(R.id.layout_sale)
    void selectSaler(View view) {
        // The list is empty until the presenter answers after onResume, and in that case only a
        // toast appears.
        if (mSaleWokers.size() > 0) {
            new SelectStringDialog()
                    .setTitle("选择销售员")
                    .setQuickAdapter(mSelectStringAdapter)
                    .setOnSelectedListener(position -> {
                        // Ignores a position outside the current list.
                        if (position < mSaleWokers.size()) {
                            mSaler = mSaleWokers.get(position);
                            mTvSaleman.setText(mSaler.getFullName());
                        }
                    })
                    .show(getChildFragmentManager(), "SelectStringDialog");
        } else {
            ToastUitl.showLong("没有销售员可供选择");
        }
        clearFocus();
    }

    @OnClick(R.id.btn_delete_num)
    void deleteClick(View view) {
        // Delete removes the whole current entry, not one digit. With no entry it drops the last
        // addend instead, and changeMoney redraws or clears the display.
        if (mCurrentMoney.length() > 0) {
            mCurrentMoney.setLength(0);
            changeMoney();
        } else if (this.mMoneys.size() > 0) {
            mMoneys.remove(mMoneys.size() - 1);
            changeMoney();
        }
        clearFocus();
    }

    @OnClick(R.id.btn_delete)
    void deleteAll(View view) {
        clearAll();
        clearFocus();
    }

    /**
     * Resets the totals and entries and restores submit mode; the remark and salesperson are reset
     * by the result handlers, not here.
     */
    private void clearAll() {
        mResult = 0;
        mMoneys.clear();
        mCurrentMoney.setLength(0);
        mTvResult.setText("");
        mTvNumbers.setText("");
        mBtnSubmit.setSelected(true);
        mBtnSubmit.setText(getString(R.string.submit_gathering));
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // Selected means submit mode; otherwise this tap only leaves "=" mode.
        if (mBtnSubmit.isSelected()) {
            // A lone entry never goes through changeMoney's sum, so its value is parsed here. With
            // addends, mResult already holds the running total.
            if (mMoneys.size() == 0 && mCurrentMoney.length() > 0) {
                BigDecimal bigDecimal = new BigDecimal(mCurrentMoney.toString());
                mResult = bigDecimal.doubleValue();
            }

            // Accepts only totals strictly between 0 and 1,000,000.
            if (mResult <= 0L || mResult >= 1000000) {
                ToastUitl.showLong("支付金额必须大于0小于100万元");
            } else {
                // Payment starts at once when the camera permission is already held.
                if (checkPermissionGranted(mContext, android.Manifest.permission.CAMERA)) {
                    PayUtils.goGathering(getActivity(), mSaleWokers, mResult, mSaler, mEtRemark.getText().toString());
                } else {
                    // A "camera_permission" value of 0 means the popup's confirm has not yet been
                    // pressed. Confirming runs checkRecordPermission, which stores 1, so later
                    // denials only show the settings-hint toast.
                    if (PreferenceUtil.readIntValue(mContext, "camera_permission") == 0) {
                        new PermissionPW(mContext,
                                mTvResult,
                                "扫码收款时需要使用相机扫码功能，我们将会申请相机权限：\n" +
                                        " 1、申请相机权限--申请相机权限后方可调用扫码功能，\n" +
                                        " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便调用扫码功能，\n" +
                                        " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用扫码功能，不影响使用其他的功能/服务，\n" +
                                        " 4、您也可以通过“手机设置--应用--" + mContext.getResources().getString(R.string.app_name) + "--权限”，手动开启或关闭存储权限。", new PermissionPW.CallBack() {

                            @Override
                            public void sureBack() {
                                checkRecordPermission();
                            }

                            @Override
                            public void cancelBack() {
                            }
                        });
                    } else {
                        ToastUitl.show("您也可以通过“手机设置--应用--" + mContext.getResources().getString(R.string.app_name) + "--权限”，手动开启或关闭存储权限。",R.drawable.ic_wrong);
                    }
                }
            }
        } else {
            mBtnSubmit.setSelected(true);
            mBtnSubmit.setText(getString(R.string.submit_gathering));
        }
        clearFocus();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields and click handlers to the view that the base class built.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_gathering;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened in initView and drops the store along with it.
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
            db = null;
        }
    }

    /**
     * While another voice clip plays, it retries by calling itself from a new thread after 100 ms.
     * The method is synchronized on the fragment, and each retry starts a fresh thread until
     * VoiceUtils reports that nothing is playing.
     */
    private synchronized void play(final String tts) {
        if (VoiceUtils.with(getActivity()).GetIsPlay()) { //正在播放其他语音
            System.out.println("正在播放语音 ");
            new Thread() {
                @Override
                public void run() {
                    super.run();

                    try {
                        Thread.sleep(100);
                        play(tts);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }


                }
            }.start();
        } else { //不冲突
            System.out.println("不冲突");
            VoiceUtils.with(getActivity()).Play(tts);
        }
    }

    private void checkRecordPermission() {
        // Marks the explanation as accepted before the system request, so submit will not show the
        // popup again.
        PreferenceUtil.saveIntValue(mContext, "camera_permission", 1);
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // The subscription is handed to the presenter so that it can be disposed along with the
        // presenter.
        mPresenter.addDispose(rxPermissions
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    // Granted starts payment with the current total, salesperson and remark.
                    // Denied but askable again shows a dialog only while a preference keyed by the
                    // permission name is 0. Denied for good shows a dialog that points to the app
                    // settings.
                    if (permission.granted) {
                        // `permission.name` is granted !
                        PayUtils.goGathering(getActivity(), mSaleWokers, mResult, mSaler, mEtRemark.getText().toString());
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        if (PreferenceUtil.readIntValue(getActivity(), permission.name) == 0) {
                            PermissonDialogUtils.showPermissionDialog(getActivity(), permission);
                        }
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        displayFrameworkBugMessageAndExit();
                    }
                }));


    }

    private void displayFrameworkBugMessageAndExit() {
        // Both the OK button and cancelling finish the host activity. OK first opens the app's
        // settings page: on API 9 and up through APPLICATION_DETAILS_SETTINGS with a package URI,
        // and below that through the settings app's InstalledAppDetails screen, started in a new
        // task.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("相机权限没有开启，请在应用管理中开启相机权限");
        builder.setPositiveButton("OK", (dialog, which) -> {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= 9) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= 8) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", getActivity().getPackageName());
            }
            getActivity().startActivity(intent);
            getActivity().finish();
        });
        builder.setOnCancelListener(dialog -> getActivity().finish());
        builder.show();
    }


    @Subscriber(mode = ThreadMode.MAIN)
    void onResult(MessageAction<Intent> action) {
        // Code 40 carries a payment result. The trade number is saved in Realm with status 1 and
        // the current time, and the order list is told to refresh.
        if (action.getCode() == 40) {
            Intent data = action.getData();
            if (data != null) {
                double extra_pay_money = data.getDoubleExtra("extra_pay_money", 0);
                String tn = data.getStringExtra("tradeNo");
                int orderStatus = data.getIntExtra("extra_order_status", 31);
                int interfaceType = data.getIntExtra("extra_pay_interface_type", 0);
                //将支付成功的订单号插入到数据库中
                TranOrderStatus statu = new TranOrderStatus();
                statu.setTranNo(tn);
                statu.setStatus(1);
                statu.setModifyTime(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS));
                db.saveTranOrderStatus(statu);
                BroadcastUtils.refreshOrderList();
            }
        }
        // Any message reaching this handler, whatever its code, resets the salesperson label, the
        // remark and the calculator.
        mSaler = null;
        mTvSaleman.setText(getString(R.string.choice_sale));
        mEtRemark.setText("");
        clearAll();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 0 and non-null data records the trade and shows the
        // result dialog. Every return, a cancel included, resets the form.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                if (data != null) {
                    double extra_pay_money = data.getDoubleExtra("extra_pay_money", 0);
                    String tn = data.getStringExtra("tradeNo");
                    int orderStatus = data.getIntExtra("extra_order_status", 31);
                    int interfaceType = data.getIntExtra("extra_pay_interface_type", 0);
                    //将支付成功的订单号插入到数据库中
                    TranOrderStatus statu = new TranOrderStatus();
                    statu.setTranNo(tn);
                    statu.setStatus(1);
                    statu.setModifyTime(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS));
                    db.saveTranOrderStatus(statu);
                    BroadcastUtils.refreshOrderList();
                    PayResultDialog.showDialogForResult(getActivity(), extra_pay_money, tn, orderStatus, interfaceType);
                }
            }
        }
        mSaler = null;
        mTvSaleman.setText(getString(R.string.choice_sale));
        mEtRemark.setText("");
        clearAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared first, so selectSaler reports no salespeople until the fresh list arrives
        // through onReturnWorkers. Then the pay channel is reloaded and the shop's pay state is
        // checked.
        mSaleWokers.clear();
        mPresenter.saleWorkers();
        mPresenter.getPayChannel();
        mPresenter.checkShopPay();
    }
}
