/*
 * Connects an AddCashierActivity to its layout views through Butter Knife. The constructor looks
 * up each required view by id and stores it in the activity's fields. For the clickable ones it
 * also attaches a debounced click listener that forwards the clicked view to the matching activity
 * method. Five of those views keep a second reference here, so unbind can later detach their
 * listeners. Unbind may run only once after construction: it clears the activity fields and
 * listeners, and a second call throws.
 */
package com.pelvano.wangpay.ui.cashier;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class AddCashierActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; becoming null marks the binding as released, which makes any repeated
     * unbind fail.
     */
    private AddCashierActivity target;

    /**
     * Clickable views are kept apart from the activity fields so that their listeners can still be
     * removed in unbind after those fields have been nulled.
     */
    private View mIvCashierHeadView;
    private View mTvJurisdictionView;
    private View mTvMShopView;
    private View mBtnSubmitView;
    private View mBtnResetPassView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set
     * when this constructor runs.
     */
    public AddCashierActivity_ViewBinding(AddCashierActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in a fixed order, and a failing lookup throws at that point, leaving the fields
     * bound before it already set on the activity.
     */
    public AddCashierActivity_ViewBinding(final AddCashierActivity target, View source) {
        this.target = target;

        View view;
        // The Utils lookups throw if the id is missing or the view has another type; the quoted
        // description names the field and method in that error.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
        view = Utils.findRequiredView(source, R.id.iv_cashier_head, "field 'mIvCashierHead' and method 'selectImage'");
        target.mIvCashierHead = Utils.castView(view, R.id.iv_cashier_head, "field 'mIvCashierHead'", ImageView.class);
        mIvCashierHeadView = view;
        // Each tap on the head image reaches selectImage through the debounced listener, along
        // with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectImage(p0);
            }
        });
        target.mEtCashierName = Utils.findRequiredViewAsType(source, R.id.et_cashier_name, "field 'mEtCashierName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_jurisdiction, "field 'mTvJurisdiction' and method 'selectWorkerType'");
        target.mTvJurisdiction = Utils.castView(view, R.id.tv_jurisdiction, "field 'mTvJurisdiction'", TextView.class);
        mTvJurisdictionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectWorkerType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_m_shop, "field 'mTvMShop' and method 'selectShopStore'");
        target.mTvMShop = Utils.castView(view, R.id.tv_m_shop, "field 'mTvMShop'", TextView.class);
        mTvMShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectShopStore(p0);
            }
        });
        target.mEtCashierTel = Utils.findRequiredViewAsType(source, R.id.et_cashier_tel, "field 'mEtCashierTel'", EditText.class);
        target.mEtCashierPass = Utils.findRequiredViewAsType(source, R.id.et_cashier_pass, "field 'mEtCashierPass'", EditText.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
        mBtnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset_pass, "field 'mBtnResetPass' and method 'clickReset'");
        target.mBtnResetPass = Utils.castView(view, R.id.btn_reset_pass, "field 'mBtnResetPass'", TextView.class);
        mBtnResetPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickReset(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddCashierActivity target = this.target;
        // Guards against a double unbind; the target is cleared first, so the check still holds if
        // a later step throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mIvCashierHead = null;
        target.mEtCashierName = null;
        target.mTvJurisdiction = null;
        target.mTvMShop = null;
        target.mEtCashierTel = null;
        target.mEtCashierPass = null;
        target.mTvTip = null;
        target.mBtnSubmit = null;
        target.mBtnResetPass = null;

        // Listener removal uses the views saved in this class, because the activity's own fields
        // were nulled just above.
        mIvCashierHeadView.setOnClickListener(null);
        mIvCashierHeadView = null;
        mTvJurisdictionView.setOnClickListener(null);
        mTvJurisdictionView = null;
        mTvMShopView.setOnClickListener(null);
        mTvMShopView = null;
        mBtnSubmitView.setOnClickListener(null);
        mBtnSubmitView = null;
        mBtnResetPassView.setOnClickListener(null);
        mBtnResetPassView = null;
    }
}
