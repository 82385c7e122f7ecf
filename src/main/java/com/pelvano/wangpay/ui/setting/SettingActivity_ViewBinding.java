/*
 * Binds SettingActivity's views with ButterKnife. The constructor finds each view in the source
 * view, by default the activity's decor view, and assigns it to the activity's field. It also
 * attaches debouncing click listeners that all call target.clickButton. Each view that gets a
 * listener is also kept in a field of this class, so unbind can detach the listeners and release
 * the views and the activity. unbind may run only once after construction.
 */
package com.pelvano.wangpay.ui.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks the bindings as already
     * cleared.
     */
    private SettingActivity target;

    /**
     * One field per view that has a click listener, twelve in all, so unbind can remove exactly
     * those listeners. Five of these views have no activity field and are reachable only through
     * these fields.
     */
    private View view2131296971;
    private View view2131296944;
    private View view2131296969;
    private View view2131296897;
    private View view2131296869;
    private View view2131296978;
    private View view2131296439;
    private View view2131296970;
    private View view2131296917;
    private View view2131296962;
    private View view2131296959;
    private View view2131296912;

    /**
     * Binds against the activity's decor view, so every id is looked up in the whole window.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView and findRequiredViewAsType throw when an id is missing from source. The
     * quoted string names the field or method in that error message.
     */
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Views without a click handler are found and cast in one step.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
        target.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'mTvPhoneNum'", TextView.class);
        // Views that need both a field and a listener are found once, cast separately into the
        // field, and also stored as plain Views.
        view = Utils.findRequiredView(source, R.id.layout_set_phone, "field 'mLayoutSetPhone' and method 'clickButton'");
        target.mLayoutSetPhone = Utils.castView(view, R.id.layout_set_phone, "field 'mLayoutSetPhone'", LinearLayout.class);
        view2131296971 = view;
        // The debouncing listener drops fast repeated taps, then passes the view to clickButton,
        // which picks the action by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_modify_pass, "field 'mLayoutModifyPass' and method 'clickButton'");
        target.mLayoutModifyPass = Utils.castView(view, R.id.layout_modify_pass, "field 'mLayoutModifyPass'", LinearLayout.class);
        view2131296944 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_set_music, "field 'mLayoutSetMusic' and method 'clickButton'");
        target.mLayoutSetMusic = Utils.castView(view, R.id.layout_set_music, "field 'mLayoutSetMusic'", LinearLayout.class);
        view2131296969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickButton(p0);
            }
        });
        target.mTvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'mTvVersionCode'", TextView.class);
        target.mLayoutVersion = Utils.findRequiredViewAsType(source, R.id.layout_version, "field 'mLayoutVersion'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_check_upgrade, "field 'mLayoutUpgrade' and method 'clickButton'");
        target.mLayoutUpgrade = Utils.castView(view, R.id.layout_check_upgrade, "field 'mLayoutUpgrade'", LinearLayout.class);
        view2131296897 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_about_us, "field 'mLayoutAboutUs' and method 'clickButton'");
        target.mLayoutAboutUs = Utils.castView(view, R.id.layout_about_us, "field 'mLayoutAboutUs'", LinearLayout.class);
        view2131296869 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_switch_account, "field 'mLayoutSwitchAccount' and method 'clickButton'");
        target.mLayoutSwitchAccount = Utils.castView(view, R.id.layout_switch_account, "field 'mLayoutSwitchAccount'", LinearLayout.class);
        view2131296978 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'clickButton'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
        view2131296439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickButton(p0);
            }
        });
        // From here on, the views have only a listener and are stored only in this class.
        view = Utils.findRequiredView(source, R.id.layout_set_notice, "method 'clickButton'");
        view2131296970 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_feed_back, "method 'clickButton'");
        view2131296917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_rule, "method 'clickButton'");
        view2131296962 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_register_rule, "method 'clickButton'");
        view2131296959 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_delete, "method 'clickButton'");
        view2131296912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickButton(p0);
            }
        });
    }

    /**
     * Releases the activity first, then clears its fields and detaches every stored listener, so
     * nothing keeps the activity alive after unbinding.
     */
    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second call finds target null and throws rather than silently doing nothing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields that were assigned in the constructor are nulled here.
        target.mTitleBar = null;
        target.mTvPhoneNum = null;
        target.mLayoutSetPhone = null;
        target.mLayoutModifyPass = null;
        target.mLayoutSetMusic = null;
        target.mTvVersionCode = null;
        target.mLayoutVersion = null;
        target.mLayoutUpgrade = null;
        target.mLayoutAboutUs = null;
        target.mLayoutSwitchAccount = null;
        target.mBtnSubmit = null;

        // Each listener is removed before its reference is dropped. Skipping this would leave the
        // views holding listeners that point to the activity.
        view2131296971.setOnClickListener(null);
        view2131296971 = null;
        view2131296944.setOnClickListener(null);
        view2131296944 = null;
        view2131296969.setOnClickListener(null);
        view2131296969 = null;
        view2131296897.setOnClickListener(null);
        view2131296897 = null;
        view2131296869.setOnClickListener(null);
        view2131296869 = null;
        view2131296978.setOnClickListener(null);
        view2131296978 = null;
        view2131296439.setOnClickListener(null);
        view2131296439 = null;
        view2131296970.setOnClickListener(null);
        view2131296970 = null;
        view2131296917.setOnClickListener(null);
        view2131296917 = null;
        view2131296962.setOnClickListener(null);
        view2131296962 = null;
        view2131296959.setOnClickListener(null);
        view2131296959 = null;
        view2131296912.setOnClickListener(null);
        view2131296912 = null;
    }
}
