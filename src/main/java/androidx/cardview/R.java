package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    /**
     * 设置卡背景
     */
    public static final int cardBackgroundColor = 0x7f040066;
    /**
     * 设置圆角半径
     */
    public static final int cardCornerRadius = 0x7f040067;
    /**
     * 设置卡高度
     */
    public static final int cardElevation = 0x7f040068;
    /**
     * 设置最高高度
     */
    public static final int cardMaxElevation = 0x7f040069;
    /**
     * 设置是否防止内容与圆角重叠
     */
    public static final int cardPreventCornerOverlap = 0x7f04006a;
    /**
     * 设置是否使用兼容内边距
     */
    public static final int cardUseCompatPadding = 0x7f04006b;
    /**
     * CardView 默认样式
     */
    public static final int cardViewStyle = 0x7f04006c;
    /**
     * 设置指定内边距
     */
    public static final int contentPadding = 0x7f0400b1;
    /**
     * 设置指定底部内边距
     */
    public static final int contentPaddingBottom = 0x7f0400b2;
    /**
     * 设置指定左边内边距
     */
    public static final int contentPaddingLeft = 0x7f0400b3;
    /**
     * 设置指定右边内边距
     */
    public static final int contentPaddingRight = 0x7f0400b4;
    /**
     * 设置指定顶部内边距
     */
    public static final int contentPaddingTop = 0x7f0400b5;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 0x7f060052;
    public static final int cardview_light_background = 0x7f060053;
    public static final int cardview_shadow_end_color = 0x7f060054;
    public static final int cardview_shadow_start_color = 0x7f060055;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f070051;
    public static final int cardview_default_elevation = 0x7f070052;
    public static final int cardview_default_radius = 0x7f070053;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 0x7f110018;
    public static final int CardView = 0x7f1100cb;
    public static final int CardView_Dark = 0x7f1100cc;
    public static final int CardView_Light = 0x7f1100cd;

    private style() {}
  }

  public static final class styleable {
    /**
     * 设置最小高
     */
    public static final int CardView_android_minHeight = 0x00000001;
    /**
     * 设置最小宽
     */
    public static final int CardView_android_minWidth = 0x00000000;
    /**
     * 设置卡背景
     */
    public static final int CardView_cardBackgroundColor = 0x00000002;
    /**
     * 设置圆角半径
     */
    public static final int CardView_cardCornerRadius = 0x00000003;
    /**
     * 设置卡高度
     */
    public static final int CardView_cardElevation = 0x00000004;
    /**
     * 设置最高高度
     */
    public static final int CardView_cardMaxElevation = 0x00000005;
    /**
     * 设置是否防止内容与圆角重叠
     */
    public static final int CardView_cardPreventCornerOverlap = 0x00000006;
    /**
     * 设置是否使用兼容内边距
     */
    public static final int CardView_cardUseCompatPadding = 0x00000007;
    /**
     * 设置指定内边距
     */
    public static final int CardView_contentPadding = 0x00000008;
    /**
     * 设置指定底部内边距
     */
    public static final int CardView_contentPaddingBottom = 0x00000009;
    /**
     * 设置指定左边内边距
     */
    public static final int CardView_contentPaddingLeft = 0x0000000a;
    /**
     * 设置指定右边内边距
     */
    public static final int CardView_contentPaddingRight = 0x0000000b;
    /**
     * 设置指定顶部内边距
     */
    public static final int CardView_contentPaddingTop = 0x0000000c;

    public static final int[] CardView = { 0x0101013f, 0x01010140, 0x7f040066, 0x7f040067, 0x7f040068, 0x7f040069, 0x7f04006a, 0x7f04006b, 0x7f0400b1, 0x7f0400b2, 0x7f0400b3, 0x7f0400b4, 0x7f0400b5 };

    private styleable() {}
  }
}
