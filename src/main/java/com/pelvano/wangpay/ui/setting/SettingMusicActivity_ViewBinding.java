/*
 * Binds SettingMusicActivity's view fields and click handler with Butter Knife. The constructor
 * finds each view in the source view and assigns the activity's fields. It also gives each of the
 * thirteen clickable ids a DebouncingOnClickListener that forwards to selectMusic, and keeps those
 * views in the stored view fields. unbind undoes this once: it nulls the target and every bound
 * field and removes the listeners, and a second call throws IllegalStateException.
 */
package com.pelvano.wangpay.ui.setting;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class SettingMusicActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here marks the bindings as already
   * cleared.
   */
  private SettingMusicActivity target;

  /**
   * Each of these view fields keeps one view that received a click listener, so unbind can remove
   * the listener without looking the view up again.
   */
  private View view2131297596;

  private View view2131297411;

  private View view2131297612;

  private View view2131297536;

  private View view2131297611;

  private View view2131297364;

  private View view2131297365;

  private View view2131297405;

  private View view2131297604;

  private View view2131297349;

  private View view2131297613;

  private View view2131297396;

  private View view2131297451;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set;
   * otherwise the required lookups below throw.
   */
  public SettingMusicActivity_ViewBinding(SettingMusicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it to call selectMusic.
   */
  public SettingMusicActivity_ViewBinding(final SettingMusicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mSwVoice = Utils.findRequiredViewAsType(source, R.id.sw_voice, "field 'mSwVoice'", Switch.class);
    target.swCloudVoice = Utils.findRequiredViewAsType(source, R.id.sw_cloud_voice, "field 'swCloudVoice'", Switch.class);
    target.swCodeVip = Utils.findRequiredViewAsType(source, R.id.sw_code_vip, "field 'swCodeVip'", Switch.class);
    target.swEscapedPrevent = Utils.findRequiredViewAsType(source, R.id.sw_escaped_prevent, "field 'swEscapedPrevent'", Switch.class);
    target.mTvVoicePackage = Utils.findRequiredViewAsType(source, R.id.tv_voice_package, "field 'mTvVoicePackage'", TextView.class);
    // The voice labels are both fields and click targets. Each one is found once with
    // findRequiredView, cast into its field, kept in a stored view field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_default_voice, "field 'mTvDefaultVoice' and method 'selectMusic'");
    target.mTvDefaultVoice = Utils.castView(view, R.id.tv_default_voice, "field 'mTvDefaultVoice'", TextView.class);
    view2131297396 = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable step posted by
    // the previous debounced click has run. Otherwise it calls doClick, which passes the tapped
    // view to selectMusic, and selectMusic tells the ids apart with getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lolita_voice, "field 'mTvLolitaVoice' and method 'selectMusic'");
    target.mTvLolitaVoice = Utils.castView(view, R.id.tv_lolita_voice, "field 'mTvLolitaVoice'", TextView.class);
    view2131297451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_si_chuan_voice, "field 'mTvSiChuanVoice' and method 'selectMusic'");
    target.mTvSiChuanVoice = Utils.castView(view, R.id.tv_si_chuan_voice, "field 'mTvSiChuanVoice'", TextView.class);
    view2131297536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yue_yu_voice, "field 'mTvYueYuVoice' and method 'selectMusic'");
    target.mTvYueYuVoice = Utils.castView(view, R.id.tv_yue_yu_voice, "field 'mTvYueYuVoice'", TextView.class);
    view2131297613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiaowanzi_voice, "field 'mTvXiaoWanziVoice' and method 'selectMusic'");
    target.mTvXiaoWanziVoice = Utils.castView(view, R.id.tv_xiaowanzi_voice, "field 'mTvXiaoWanziVoice'", TextView.class);
    view2131297611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiaoxin_voice, "field 'mTvXiaoxinVoice' and method 'selectMusic'");
    target.mTvXiaoxinVoice = Utils.castView(view, R.id.tv_xiaoxin_voice, "field 'mTvXiaoxinVoice'", TextView.class);
    view2131297612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dongbei_voice, "field 'mTvDongbeiVoice' and method 'selectMusic'");
    target.mTvDongbeiVoice = Utils.castView(view, R.id.tv_dongbei_voice, "field 'mTvDongbeiVoice'", TextView.class);
    view2131297405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    // The hint texts are also click targets, so tapping a visible hint hides it through
    // selectMusic.
    view = Utils.findRequiredView(source, R.id.tv_voice_remind, "field 'tvVoiceRemind' and method 'selectMusic'");
    target.tvVoiceRemind = Utils.castView(view, R.id.tv_voice_remind, "field 'tvVoiceRemind'", TextView.class);
    view2131297604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_remind, "field 'tvVipRemind' and method 'selectMusic'");
    target.tvVipRemind = Utils.castView(view, R.id.tv_vip_remind, "field 'tvVipRemind'", TextView.class);
    view2131297596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_remind, "field 'tvCardRemind' and method 'selectMusic'");
    target.tvCardRemind = Utils.castView(view, R.id.tv_card_remind, "field 'tvCardRemind'", TextView.class);
    view2131297349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    // The three row labels have no field in the activity; only the listener is bound, which is why
    // the error text names just the method.
    view = Utils.findRequiredView(source, R.id.tv_cloud_voice, "method 'selectMusic'");
    view2131297364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_vip, "method 'selectMusic'");
    view2131297365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_escaped_prevent, "method 'selectMusic'");
    view2131297411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
  }

  /**
   * Clears in three steps: the target reference, the activity's view fields, then the stored
   * click-bound views and their listeners.
   */
  @Override
  public void unbind() {
    SettingMusicActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.mTitleBar = null;
    target.mSwVoice = null;
    target.swCloudVoice = null;
    target.swCodeVip = null;
    target.swEscapedPrevent = null;
    target.mTvVoicePackage = null;
    target.mTvDefaultVoice = null;
    target.mTvLolitaVoice = null;
    target.mTvSiChuanVoice = null;
    target.mTvYueYuVoice = null;
    target.mTvXiaoWanziVoice = null;
    target.mTvXiaoxinVoice = null;
    target.mTvDongbeiVoice = null;
    target.tvVoiceRemind = null;
    target.tvVipRemind = null;
    target.tvCardRemind = null;

    // Each listener captures target, so removing the listeners from the views cuts those
    // references from the views back to the activity.
    view2131297596.setOnClickListener(null);
    view2131297596 = null;
    view2131297411.setOnClickListener(null);
    view2131297411 = null;
    view2131297612.setOnClickListener(null);
    view2131297612 = null;
    view2131297536.setOnClickListener(null);
    view2131297536 = null;
    view2131297611.setOnClickListener(null);
    view2131297611 = null;
    view2131297364.setOnClickListener(null);
    view2131297364 = null;
    view2131297365.setOnClickListener(null);
    view2131297365 = null;
    view2131297405.setOnClickListener(null);
    view2131297405 = null;
    view2131297604.setOnClickListener(null);
    view2131297604 = null;
    view2131297349.setOnClickListener(null);
    view2131297349 = null;
    view2131297613.setOnClickListener(null);
    view2131297613 = null;
    view2131297396.setOnClickListener(null);
    view2131297396 = null;
    view2131297451.setOnClickListener(null);
    view2131297451 = null;
  }
}
