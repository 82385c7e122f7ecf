/*
 * Connects CreateShopActivity's shop form fields to views found under a source view. It routes
 * taps on six views to the activity's selectImage, selectCategory, selectCity and
 * selectBusinessTime methods. The constructor fills the target's fields and keeps each clickable
 * view; unbind clears those fields and detaches the listeners from the kept views. Binding happens
 * once in the constructor, and unbind may run at most once, because a second call throws.
 */
package com.pelvano.wangpay.ui.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Binds the shop-info form and its logo, category, region and business-hours taps.
 */
public class CreateShopActivity_ViewBinding implements Unbinder {
  private CreateShopActivity target;

  /**
   * Clickable views are kept apart from the target's fields so that unbind can remove their
   * listeners after those fields are set to null.
   */
  private View viewLayoutShopLogo;
  private View viewEtShopCategory;
  private View viewEtShopBusinessCircle;
  private View viewLayoutCircle;
  private View viewEtShopBusinessHour;
  private View viewLayoutBusinessTime;

  public CreateShopActivity_ViewBinding(CreateShopActivity target) {
    // Binds against the activity's decor view, so the content view must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CreateShopActivity_ViewBinding(final CreateShopActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view: the view is found as a plain View
    // first, then cast and stored.
    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mEtShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'mEtShopName'", EditText.class);
    target.mIvShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'mIvShopLogo'", ImageView.class);
    // The description string names both the field and the method, so a missing id produces an
    // error that says which binding failed.
    view = Utils.findRequiredView(source, R.id.layout_shop_logo, "field 'mLayoutShopLogo' and method 'selectImage'");
    // castView checks the found view against LinearLayout and fails with the field name if the
    // layout uses another type.
    target.mLayoutShopLogo = Utils.castView(view, R.id.layout_shop_logo, "field 'mLayoutShopLogo'", LinearLayout.class);
    viewLayoutShopLogo = view;
    // DebouncingOnClickListener calls doClick instead of onClick and filters out a tap that
    // follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage();
      }
    });
    target.mEtShopTel = Utils.findRequiredViewAsType(source, R.id.et_shop_tel, "field 'mEtShopTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_shop_category, "field 'mEtShopCategory' and method 'selectCategory'");
    // The category, business-circle and business-hour fields are bound as TextView, so code that
    // uses them can rely only on TextView methods.
    target.mEtShopCategory = Utils.castView(view, R.id.et_shop_category, "field 'mEtShopCategory'", TextView.class);
    viewEtShopCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCategory();
      }
    });
    target.mEtShopAddress = Utils.findRequiredViewAsType(source, R.id.et_shop_address, "field 'mEtShopAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_shop_business_circle, "field 'mEtShopBusinessCircle' and method 'selectCity'");
    target.mEtShopBusinessCircle = Utils.castView(view, R.id.et_shop_business_circle, "field 'mEtShopBusinessCircle'", TextView.class);
    viewEtShopBusinessCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity();
      }
    });
    // Both this field and the business-time layout below call selectBusinessTime, so either tap
    // reaches the same method.
    view = Utils.findRequiredView(source, R.id.et_shop_business_hour, "field 'mEtShopBusinessHour' and method 'selectBusinessTime'");
    target.mEtShopBusinessHour = Utils.castView(view, R.id.et_shop_business_hour, "field 'mEtShopBusinessHour'", TextView.class);
    viewEtShopBusinessHour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBusinessTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_business_time, "field 'mLayoutBusinessTime' and method 'selectBusinessTime'");
    target.mLayoutBusinessTime = Utils.castView(view, R.id.layout_business_time, "field 'mLayoutBusinessTime'", LinearLayout.class);
    viewLayoutBusinessTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBusinessTime();
      }
    });
    target.mEtShopDoorplate = Utils.findRequiredViewAsType(source, R.id.et_shop_doorplate, "field 'mEtShopDoorplate'", EditText.class);
    // Like the business-circle field above, this layout calls selectCity; the two views share one
    // handler.
    view = Utils.findRequiredView(source, R.id.layout_circle, "field 'mLayoutCircle' and method 'selectCity'");
    target.mLayoutCircle = Utils.castView(view, R.id.layout_circle, "field 'mLayoutCircle'", LinearLayout.class);
    viewLayoutCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity();
      }
    });
    // The remaining views have no click handling and are only looked up as typed fields.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtShopNotice = Utils.findRequiredViewAsType(source, R.id.et_shop_notice, "field 'mEtShopNotice'", EditText.class);
    target.mTvNoticeSum = Utils.findRequiredViewAsType(source, R.id.tv_notice_sum, "field 'mTvNoticeSum'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateShopActivity target = this.target;
    // A null target means unbind already ran. The throw stops a second pass from calling
    // setOnClickListener on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so this instance holds no reference to the activity after
    // unbinding.
    this.target = null;

    target.mTitleBar = null;
    target.mEtShopName = null;
    target.mIvShopLogo = null;
    target.mLayoutShopLogo = null;
    target.mEtShopTel = null;
    target.mEtShopCategory = null;
    target.mEtShopAddress = null;
    target.mEtShopBusinessCircle = null;
    target.mEtShopBusinessHour = null;
    target.mLayoutBusinessTime = null;
    target.mEtShopDoorplate = null;
    target.mLayoutCircle = null;
    target.mRecyclerView = null;
    target.mEtShopNotice = null;
    target.mTvNoticeSum = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    viewLayoutShopLogo.setOnClickListener(null);
    viewLayoutShopLogo = null;
    viewEtShopCategory.setOnClickListener(null);
    viewEtShopCategory = null;
    viewEtShopBusinessCircle.setOnClickListener(null);
    viewEtShopBusinessCircle = null;
    viewLayoutCircle.setOnClickListener(null);
    viewLayoutCircle = null;
    viewEtShopBusinessHour.setOnClickListener(null);
    viewEtShopBusinessHour = null;
    viewLayoutBusinessTime.setOnClickListener(null);
    viewLayoutBusinessTime = null;
  }
}
