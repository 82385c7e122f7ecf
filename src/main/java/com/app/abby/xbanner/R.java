package com.app.abby.xbanner;

public final class R {
  private R() {}

  public static final class attr {
    public static final int banner_type = 0x7f04003d;
    public static final int color_title = 0x7f0400a5;
    public static final int delay_time = 0x7f0400c3;
    /**
     * 文字超出宽度时的显示
     */
    public static final int ellipsize_type = 0x7f0400e3;
    public static final int freezesAnimation = 0x7f040121;
    /**
     * 指示的位置
     */
    public static final int indicator_gravity = 0x7f040147;
    /**
     * 指示器的高度
     */
    public static final int indicator_height = 0x7f040148;
    /**
     * 指示的样式
     */
    public static final int indicator_type = 0x7f040149;
    /**
     * 指示器的宽度
     */
    public static final int indicator_width = 0x7f04014a;
    public static final int is_auto_play = 0x7f04014e;
    public static final int max = 0x7f0401c9;
    public static final int progress = 0x7f0401f8;
    public static final int ringColor = 0x7f040206;
    public static final int ringPadding = 0x7f040207;
    public static final int ringProgressColor = 0x7f040208;
    public static final int ringWidth = 0x7f040209;
    /**
     * 指示器的大小
     */
    public static final int size_indicator = 0x7f04023a;
    public static final int size_title_text = 0x7f04023b;
    public static final int style = 0x7f04027f;
    public static final int textColor = 0x7f0402cc;
    public static final int textIsDisplayable = 0x7f0402d1;
    public static final int textIsShow = 0x7f0402d2;
    public static final int textSize = 0x7f0402d4;
    /**
     * 标题背景高度
     */
    public static final int title_height = 0x7f0402ee;

    private attr() {}
  }

  public static final class color {
    public static final int colorAccent = 0x7f060056;
    public static final int colorPrimary = 0x7f060058;
    public static final int colorPrimaryDark = 0x7f06005a;
    public static final int color_indicator_selected = 0x7f060064;
    public static final int color_indicator_unselectd = 0x7f060065;
    public static final int color_title_background = 0x7f060067;

    private color() {}
  }

  public static final class drawable {
    public static final int btn_bg_black_99 = 0x7f0800b5;
    public static final int indicator_bg = 0x7f08028c;
    public static final int indicator_cube_selected = 0x7f08028d;
    public static final int indicator_cube_unselected = 0x7f08028e;
    public static final int indicator_selected = 0x7f080290;
    public static final int indicator_unselected = 0x7f080291;

    private drawable() {}
  }

  public static final class id {
    public static final int FILL = 0x7f090008;
    public static final int STROKE = 0x7f090010;
    public static final int center = 0x7f0900e7;
    public static final int circle_indicator = 0x7f0900f5;
    public static final int circle_indicator_title = 0x7f0900f6;
    public static final int cube_indicator = 0x7f090112;
    public static final int ellipsize_end = 0x7f090135;
    public static final int ellipsize_marquee = 0x7f090136;
    public static final int end = 0x7f09013a;
    public static final int indicator_container = 0x7f090221;
    public static final int no_indicator = 0x7f090330;
    public static final int num_indicator = 0x7f090337;
    public static final int num_indicator_title = 0x7f090338;
    public static final int start = 0x7f0903c0;
    public static final int viewpager = 0x7f090578;

    private id() {}
  }

  public static final class layout {
    public static final int xbanner = 0x7f0c018b;

    private layout() {}
  }

  public static final class string {
    public static final int app_name = 0x7f100030;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 0x7f11000d;

    private style() {}
  }

  public static final class styleable {
    public static final int RingProgressBar_max = 0x00000000;
    public static final int RingProgressBar_progress = 0x00000001;
    public static final int RingProgressBar_ringColor = 0x00000002;
    public static final int RingProgressBar_ringPadding = 0x00000003;
    public static final int RingProgressBar_ringProgressColor = 0x00000004;
    public static final int RingProgressBar_ringWidth = 0x00000005;
    public static final int RingProgressBar_style = 0x00000006;
    public static final int RingProgressBar_textColor = 0x00000007;
    public static final int RingProgressBar_textIsDisplayable = 0x00000008;
    public static final int RingProgressBar_textIsShow = 0x00000009;
    public static final int RingProgressBar_textSize = 0x0000000a;
    public static final int XBanner_banner_type = 0x00000000;
    public static final int XBanner_color_title = 0x00000001;
    public static final int XBanner_delay_time = 0x00000002;
    public static final int XBanner_ellipsize_type = 0x00000003;
    public static final int XBanner_freezesAnimation = 0x00000004;
    public static final int XBanner_indicator_gravity = 0x00000005;
    public static final int XBanner_indicator_height = 0x00000006;
    public static final int XBanner_indicator_type = 0x00000007;
    public static final int XBanner_indicator_width = 0x00000008;
    public static final int XBanner_is_auto_play = 0x00000009;
    public static final int XBanner_size_indicator = 0x0000000a;
    public static final int XBanner_size_title_text = 0x0000000b;
    public static final int XBanner_title_height = 0x0000000c;
    public static final int[] RingProgressBar = { 0x7f0401c9, 0x7f0401f8, 0x7f040206, 0x7f040207, 0x7f040208, 0x7f040209, 0x7f04027f, 0x7f0402cc, 0x7f0402d1, 0x7f0402d2, 0x7f0402d4 };
    public static final int[] XBanner = { 0x7f04003d, 0x7f0400a5, 0x7f0400c3, 0x7f0400e3, 0x7f040121, 0x7f040147, 0x7f040148, 0x7f040149, 0x7f04014a, 0x7f04014e, 0x7f04023a, 0x7f04023b, 0x7f0402ee };

    private styleable() {}
  }
}
