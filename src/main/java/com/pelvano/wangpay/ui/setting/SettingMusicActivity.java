/*
 * Settings screen that keeps three local choices in PreferenceUtil (a sound flag under "music", a
 * voice index under "voice_contrast" and a flag under "ESCAPED_PREVENT") and mirrors two switches
 * to function types 13 and 11, which it reads and changes through the presenter. initView reads
 * the stored values, sets the switches and the voice highlight, attaches listeners, and then asks
 * the presenter for both function types; onUserFuncInfo applies each reply. The mApplyingFuncInfo
 * flag is shared by onUserFuncInfo and the two presenter-backed switch listeners, so applying a
 * fetched status does not send a modify request back. Tapping a voice label saves the index,
 * redraws the highlight and plays a sample, while tapping one of the three row labels toggles its
 * hint text and hides the other two.
 */
package com.pelvano.wangpay.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.UserFuncInfo;
import com.pelvano.wangpay.commonutils.VoiceUtils;
import com.pelvano.wangpay.di.component.DaggerSettingMusicComponent;
import com.pelvano.wangpay.di.module.SettingMusicModule;
import com.pelvano.wangpay.ui.setting.contract.SettingMusicContract;
import com.pelvano.wangpay.ui.setting.presenter.SettingMusicPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.PreferenceUtil;

/**
 *@describe 台卡设置
 * @see SettingMusicContract.View
 */

public class SettingMusicActivity extends BaseActivity<SettingMusicPresenter> implements SettingMusicContract.View {


    /**
     * Only the class is set on the Intent, with no extras, so initView rebuilds all state from
     * preferences and presenter calls.
     */
    public static void startAction(Context fromAty) {
        fromAty.startActivity(new Intent(fromAty, SettingMusicActivity.class));
    }

    /**
     * Builds the screen's component from the shared AppComponent plus a SettingMusicModule holding
     * this view, then injects this activity; mPresenter is set through that injection (see
     * SettingMusicActivity_MembersInjector).
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingMusicComponent.builder().appComponent(appComponent)
                .settingMusicModule(new SettingMusicModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_music;
    }

    @BindView(R.id.sw_voice)
    Switch mSwVoice;
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;

    @BindView(R.id.tv_voice_package)
    TextView mTvVoicePackage;
    @BindView(R.id.tv_default_voice)
    TextView mTvDefaultVoice;
    @BindView(R.id.tv_lolita_voice)
    TextView mTvLolitaVoice;
    @BindView(R.id.tv_si_chuan_voice)
    TextView mTvSiChuanVoice;
    @BindView(R.id.tv_yue_yu_voice)
    TextView mTvYueYuVoice;
    @BindView(R.id.tv_xiaowanzi_voice)
    TextView mTvXiaoWanziVoice;
    @BindView(R.id.tv_xiaoxin_voice)
    TextView mTvXiaoxinVoice;
    @BindView(R.id.tv_dongbei_voice)
    TextView mTvDongbeiVoice;
    /**
     * Hint texts for the three rows: after any row label is tapped, selectMusic leaves at most one
     * of them visible, and tapping a hint hides it.
     */
    @BindView(R.id.tv_voice_remind)
    TextView tvVoiceRemind;
    @BindView(R.id.tv_vip_remind)
    TextView tvVipRemind;
    @BindView(R.id.tv_card_remind)
    TextView tvCardRemind;
    /**
     * Unlike mSwVoice and swEscapedPrevent, these two switches take their state from
     * onUserFuncInfo rather than from preferences.
     */
    @BindView(R.id.sw_cloud_voice)
    Switch swCloudVoice;
    @BindView(R.id.sw_code_vip)
    Switch swCodeVip;
    @BindView(R.id.sw_escaped_prevent)
    Switch swEscapedPrevent;
    private int resource = 0;//1是关闭声音
    /**
     * Index 0 to 6 of the voice labels, in the order setSelectVoice checks them; selectMusic
     * writes it before playVoice saves it and reads it.
     */
    private int voiceContrast = 0;//语音切换
    /**
     * Only a value of 1 shows swEscapedPrevent as checked, and its listener writes back only 1 or
     * 0.
     */
    private int escapedPrevent = 0;//防逃单
    /**
     * True while onUserFuncInfo applies a status from the server to the switches.
     */
    private boolean mApplyingFuncInfo = false;

    @Override
    public void initView() {
        mTitleBar.setTitleText("台卡设置");
        resource = PreferenceUtil.readIntValue(this, "music");
        voiceContrast = PreferenceUtil.readIntValue(this, "voice_contrast");
        escapedPrevent = PreferenceUtil.readIntValue(this, "ESCAPED_PREVENT");
        // Checked only when the stored value is 0. The state is set before the listener is
        // attached, so filling in the saved value does not write it back.
        mSwVoice.setChecked(resource == 0);
        mSwVoice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Stores the inverse of the check state (on saves 0, off saves 1), which matches
                // the read at the top of initView.
                PreferenceUtil.saveIntValue(mContext, "music", 0);
            } else {
                PreferenceUtil.saveIntValue(mContext, "music", 1);
            }
        });
        // These are two separate requests, and onUserFuncInfo picks the switch by the reply's type
        // field, so the replies can be applied in any order.
        if (mPresenter != null) {
            mPresenter.singleUserFuncInfo(13);
            mPresenter.singleUserFuncInfo(11);
        }
        // For a user toggle, this sends type 13 with status 30 when switched on and 10 when
        // switched off. onUserFuncInfo reads 20 or 30 as on, so a reply carrying 30 shows the
        // switch checked and one carrying 10 shows it unchecked. The guard skips all of this while
        // a fetched status is being applied.
        swCloudVoice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mApplyingFuncInfo) return;
            swCloudVoice.setChecked(isChecked);
            mPresenter.modifyUserFuncInfo(13,
                    isChecked ? 30 : 10);
        });
        // Same scheme as swCloudVoice, but for type 11.
        swCodeVip.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mApplyingFuncInfo) return;
            swCodeVip.setChecked(isChecked);
            mPresenter.modifyUserFuncInfo(11,
                    isChecked ? 30 : 10);
        });
        // Set before its listener is attached, so the initial value is not saved again.
        swEscapedPrevent.setChecked(escapedPrevent == 1);
        swEscapedPrevent.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                PreferenceUtil.saveIntValue(mContext, "ESCAPED_PREVENT", 1);
            } else {
                PreferenceUtil.saveIntValue(mContext, "ESCAPED_PREVENT", 0);
            }
        });

        // Highlights the label for the stored index; an index outside 0 to 6 leaves no label
        // highlighted.
        setSelectVoice(voiceContrast);

    }

    /**
     * Clears the selected state on all seven voice labels, then sets it on the one matching the
     * index. For example, 4 selects mTvXiaoWanziVoice, while 7 or -1 matches no case and leaves
     * every label cleared.
     */
    private void setSelectVoice(int voiceContrast) {
        mTvDefaultVoice.setSelected(false);
        mTvLolitaVoice.setSelected(false);
        mTvSiChuanVoice.setSelected(false);
        mTvYueYuVoice.setSelected(false);
        mTvXiaoWanziVoice.setSelected(false);
        mTvXiaoxinVoice.setSelected(false);
        mTvDongbeiVoice.setSelected(false);
        switch (voiceContrast) {
            case 0:
                mTvDefaultVoice.setSelected(true);
                break;
            case 1:
                mTvLolitaVoice.setSelected(true);
                break;
            case 2:
                mTvSiChuanVoice.setSelected(true);
                break;
            case 3:
                mTvYueYuVoice.setSelected(true);
                break;
            case 4:
                mTvXiaoWanziVoice.setSelected(true);
                break;
            case 5:
                mTvXiaoxinVoice.setSelected(true);
                break;
            case 6:
                mTvDongbeiVoice.setSelected(true);
                break;
        }
    }

    /**
     * Single handler for thirteen ids. Voice labels set voiceContrast and call playVoice, a tapped
     * hint text hides itself, and each row label toggles its own hint and hides the other two.
     */
    @OnClick({
            R.id.tv_vip_remind,
            R.id.tv_cloud_voice,
            R.id.tv_code_vip,
            R.id.tv_voice_remind,
            R.id.tv_escaped_prevent,
            R.id.tv_card_remind,
            R.id.tv_default_voice,
            R.id.tv_xiaowanzi_voice,
            R.id.tv_xiaoxin_voice,
            R.id.tv_yue_yu_voice,
            R.id.tv_lolita_voice,
            R.id.tv_si_chuan_voice,
            R.id.tv_dongbei_voice})
    void selectMusic(View view) {
        switch (view.getId()) {
            case R.id.tv_voice_remind:
                tvVoiceRemind.setVisibility(View.GONE);
                break;
            case R.id.tv_vip_remind:
                tvVipRemind.setVisibility(View.GONE);
                break;
            case R.id.tv_card_remind:
                tvCardRemind.setVisibility(View.GONE);
                break;
            case R.id.tv_default_voice:
                // Set before playVoice runs, because playVoice saves and highlights from this
                // field rather than from the view.
                voiceContrast = 0;
                playVoice();
                break;
            case R.id.tv_lolita_voice:
                voiceContrast = 1;
                playVoice();
                break;
            case R.id.tv_si_chuan_voice:
                voiceContrast = 2;
                playVoice();
                break;
            case R.id.tv_yue_yu_voice:
                voiceContrast = 3;
                playVoice();
                break;
            case R.id.tv_xiaowanzi_voice:
                voiceContrast = 4;
                playVoice();
                break;
            case R.id.tv_xiaoxin_voice:
                voiceContrast = 5;
                playVoice();
                break;
            case R.id.tv_dongbei_voice:
                voiceContrast = 6;
                playVoice();
                break;
            // Example: with tvVoiceRemind hidden, one tap shows it and hides the other two hints;
            // a second tap hides it again.
            case R.id.tv_cloud_voice:
                tvVipRemind.setVisibility(View.GONE);
                tvCardRemind.setVisibility(View.GONE);
                if (tvVoiceRemind.getVisibility() == View.VISIBLE) {
                    tvVoiceRemind.setVisibility(View.GONE);
                } else {
                    tvVoiceRemind.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_code_vip:
                tvVoiceRemind.setVisibility(View.GONE);
                tvCardRemind.setVisibility(View.GONE);
                if (tvVipRemind.getVisibility() == View.VISIBLE) {
                    tvVipRemind.setVisibility(View.GONE);
                } else {
                    tvVipRemind.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_escaped_prevent:
                tvVoiceRemind.setVisibility(View.GONE);
                tvVipRemind.setVisibility(View.GONE);
                if (tvCardRemind.getVisibility() == View.VISIBLE) {
                    tvCardRemind.setVisibility(View.GONE);
                } else {
                    tvCardRemind.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Persists the current voiceContrast, redraws the highlight from it, then passes the fixed
     * string "100" to VoiceUtils.Play to play a sample.
     */
    private void playVoice() {
        PreferenceUtil.saveIntValue(mContext, "voice_contrast", voiceContrast);
        setSelectVoice(voiceContrast);
        VoiceUtils.with(this).Play("100");
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onUserFuncInfo(UserFuncInfo userFuncInfo) {
        // Status 20 or 30 shows the switch as on, and any other status shows it off. The listener
        // from initView is already attached, but it sends nothing while the status is applied here.
        mApplyingFuncInfo = true;
        // A reply whose type is neither 13 nor 11 changes neither switch. Example: type 11 with
        // status 10 unchecks swCodeVip, and the guarded listener sends nothing back.
        if (userFuncInfo.getUserFuncType() == 13) {
            swCloudVoice.setChecked(userFuncInfo.getUserFuncStatus() == 20 || userFuncInfo.getUserFuncStatus() == 30);
        }
        if (userFuncInfo.getUserFuncType() == 11) {
            swCodeVip.setChecked(userFuncInfo.getUserFuncStatus() == 20 || userFuncInfo.getUserFuncStatus() == 30);
        }
        // setChecked calls the listener synchronously when the state changes, so the flag only has
        // to stay set across the two checks above.
        mApplyingFuncInfo = false;
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void showErrorTip(int i, String s) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }
}
