package com.veldeza.commonlib;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int bounce_interpolator = 2130771980;
        public static final int down_in = 2130771997;
        public static final int down_out = 2130771998;
        public static final int fade_ins = 2130771999;
        public static final int fade_out = 2130772000;
        public static final int left_in = 2130772001;
        public static final int left_out = 2130772002;
        public static final int scale_in = 2130772008;
        public static final int scale_out = 2130772009;
        public static final int scan_in = 2130772010;
        public static final int scan_out = 2130772011;
        public static final int scan_y_in = 2130772012;
        public static final int scan_y_out = 2130772013;
        public static final int up_in = 2130772014;
        public static final int up_out = 2130772015;

        private anim() {
        }
    }

    public static final class attr {
        public static final int color = 2130968729;
        public static final int epvMaxShowNum = 2130968807;
        public static final int epvRecycleMode = 2130968808;
        public static final int epvTextColor = 2130968809;
        public static final int epvTextMaxScale = 2130968810;
        public static final int epvTextMinAlpha = 2130968811;
        public static final int epvTextPadding = 2130968812;
        public static final int epvTextSize = 2130968813;
        public static final int line_height = 2130969010;
        public static final int line_selected_color = 2130969011;
        public static final int radius = 2130969086;
        public static final int selected_step = 2130969125;
        public static final int text_selected_color = 2130969302;
        public static final int text_size = 2130969303;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099708;
        public static final int black_3 = 2131099709;
        public static final int black_5 = 2131099711;
        public static final int black_6 = 2131099712;
        public static final int black_9 = 2131099713;
        public static final int black_c = 2131099714;
        public static final int blue_108ee9 = 2131099717;
        public static final int blue_448AFF = 2131099720;
        public static final int colorPrimary = 2131099736;
        public static final int color_line = 2131099750;
        public static final int green_009688 = 2131099781;
        public static final int green_4CAF50 = 2131099785;
        public static final int multiple_image_select_accent = 2131099836;
        public static final int multiple_image_select_primary = 2131099841;
        public static final int multiple_image_select_primaryDark = 2131099842;
        public static final int pink_E91E63 = 2131099861;
        public static final int stroke = 2131099883;
        public static final int tab_text_color_selector = 2131099890;
        public static final int transparent = 2131099896;
        public static final int white = 2131099911;
        public static final int yellow_FF9800 = 2131099916;
        public static final int yellow_eeb025 = 2131099917;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165262;
        public static final int activity_vertical_margin = 2131165263;
        public static final int divider_height = 2131165323;
        public static final int margin_left_right = 2131165363;
        public static final int margin_top_bottom = 2131165364;
        public static final int normal_elevation_height = 2131165410;
        public static final int normal_height = 2131165411;
        public static final int statusbar_view_height = 2131165440;
        public static final int text_big = 2131165447;
        public static final int text_big_title = 2131165448;
        public static final int text_normal = 2131165449;
        public static final int text_small = 2131165450;
        public static final int text_small_little = 2131165451;
        public static final int text_sub_title = 2131165452;
        public static final int text_title = 2131165453;
        public static final int tool_bar_height = 2131165460;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_dialog = 2131230842;
        public static final int bg_line_bottom = 2131230860;
        public static final int bg_white_radius = 2131230889;
        public static final int bg_white_radius_width_stroke = 2131230890;
        public static final int bg_white_raduis = 2131230891;
        public static final int btn_bg_gray_555 = 2131230905;
        public static final int btn_bg_yellow_ff6600 = 2131230906;
        public static final int dialog_bottom_bg = 2131230984;
        public static final int ic_arrow_back_black_24dp = 2131231037;
        public static final int ic_wrong = 2131231080;
        public static final int icon_add_img = 2131231085;
        public static final int icon_deal_success = 2131231143;
        public static final int icon_delete = 2131231144;
        public static final int push = 2131231414;
        public static final int push_small = 2131231415;
        public static final int splash = 2131231450;
        public static final int touch_bg = 2131231465;
        public static final int umeng_socialize_back_icon = 2131231477;
        public static final int umeng_socialize_btn_bg = 2131231478;
        public static final int umeng_socialize_copy = 2131231479;
        public static final int umeng_socialize_copyurl = 2131231480;
        public static final int umeng_socialize_delete = 2131231481;
        public static final int umeng_socialize_edit_bg = 2131231482;
        public static final int umeng_socialize_menu_default = 2131231484;
        public static final int umeng_socialize_more = 2131231485;
        public static final int umeng_socialize_share_music = 2131231488;
        public static final int umeng_socialize_share_video = 2131231489;
        public static final int umeng_socialize_share_web = 2131231490;

        private drawable() {
        }
    }

    public static final class id {
        public static final int badgeview_target = 2131296347;
        public static final int btn_cancel = 2131296374;
        public static final int btn_delete = 2131296382;
        public static final int btn_retry = 2131296422;
        public static final int btn_submit = 2131296439;
        public static final int container = 2131296521;
        public static final int content = 2131296522;
        public static final int error_view = 2131296576;
        public static final int getui_big_bigtext_defaultView = 2131296708;
        public static final int getui_big_bigview_defaultView = 2131296709;
        public static final int getui_big_defaultView = 2131296710;
        public static final int getui_big_default_Content = 2131296711;
        public static final int getui_big_imageView_headsup = 2131296712;
        public static final int getui_big_imageView_headsup2 = 2131296713;
        public static final int getui_big_notification = 2131296714;
        public static final int getui_big_notification_content = 2131296715;
        public static final int getui_big_notification_date = 2131296716;
        public static final int getui_big_notification_icon = 2131296717;
        public static final int getui_big_notification_icon2 = 2131296718;
        public static final int getui_big_notification_title = 2131296719;
        public static final int getui_big_notification_title_center = 2131296720;
        public static final int getui_big_text_headsup = 2131296721;
        public static final int getui_bigview_banner = 2131296722;
        public static final int getui_bigview_expanded = 2131296723;
        public static final int getui_headsup_banner = 2131296724;
        public static final int getui_icon_headsup = 2131296725;
        public static final int getui_message_headsup = 2131296726;
        public static final int getui_notification_L = 2131296727;
        public static final int getui_notification_L_context = 2131296728;
        public static final int getui_notification_L_icon = 2131296729;
        public static final int getui_notification_L_line1 = 2131296730;
        public static final int getui_notification_L_line2 = 2131296731;
        public static final int getui_notification_L_line3 = 2131296732;
        public static final int getui_notification_L_right_icon = 2131296733;
        public static final int getui_notification_L_time = 2131296734;
        public static final int getui_notification__style2_title = 2131296735;
        public static final int getui_notification_bg = 2131296736;
        public static final int getui_notification_date = 2131296737;
        public static final int getui_notification_download_L = 2131296738;
        public static final int getui_notification_download_content = 2131296739;
        public static final int getui_notification_download_content_L = 2131296740;
        public static final int getui_notification_download_info_L = 2131296741;
        public static final int getui_notification_download_progressBar_L = 2131296742;
        public static final int getui_notification_download_progressbar = 2131296743;
        public static final int getui_notification_download_title_L = 2131296744;
        public static final int getui_notification_headsup = 2131296745;
        public static final int getui_notification_icon = 2131296746;
        public static final int getui_notification_icon2 = 2131296747;
        public static final int getui_notification_l_layout = 2131296748;
        public static final int getui_notification_style1 = 2131296749;
        public static final int getui_notification_style1_content = 2131296750;
        public static final int getui_notification_style1_title = 2131296751;
        public static final int getui_notification_style2 = 2131296752;
        public static final int getui_notification_style3 = 2131296753;
        public static final int getui_notification_style3_content = 2131296754;
        public static final int getui_notification_style4 = 2131296755;
        public static final int getui_notification_title_L = 2131296756;
        public static final int getui_root_view = 2131296757;
        public static final int getui_time_headsup = 2131296758;
        public static final int getui_title_headsup = 2131296759;
        public static final int guideline = 2131296775;
        public static final int id_tv_loading_dialog_text = 2131296790;
        public static final int item_popupwindows_camera = 2131296807;
        public static final int item_popupwindows_cancel = 2131296808;
        public static final int item_popupwindows_photo = 2131296809;
        public static final int item_popupwindows_preview = 2131296810;
        public static final int iv_image = 2131296834;
        public static final int load_more_load_end = 2131297036;
        public static final int load_more_load_fail = 2131297038;
        public static final int load_more_loading = 2131297040;
        public static final int loading_progress = 2131297042;
        public static final int message = 2131297054;
        public static final int negativeButton = 2131297070;
        public static final int pick_1 = 2131297100;
        public static final int pick_2 = 2131297101;
        public static final int pick_3 = 2131297102;
        public static final int positiveButton = 2131297109;
        public static final int progress_bar_parent = 2131297113;
        public static final int recycler_view = 2131297131;
        public static final int root = 2131297158;
        public static final int socialize_image_view = 2131297206;
        public static final int socialize_text_view = 2131297207;
        public static final int textview = 2131297273;
        public static final int title = 2131297282;
        public static final int toast_custom_iv = 2131297290;
        public static final int toast_custom_tv = 2131297291;
        public static final int toolbar_back = 2131297293;
        public static final int toolbar_right = 2131297294;
        public static final int toolbar_title = 2131297295;
        public static final int top_tool_bar = 2131297299;
        public static final int tv_image_count = 2131297436;
        public static final int tv_load_text = 2131297450;
        public static final int tv_pop_title = 2131297486;
        public static final int tv_prompt = 2131297491;
        public static final int tv_save_image_photo = 2131297519;
        public static final int umeng_back = 2131297619;
        public static final int umeng_del = 2131297620;
        public static final int umeng_image_edge = 2131297621;
        public static final int umeng_share_btn = 2131297622;
        public static final int umeng_share_icon = 2131297623;
        public static final int umeng_socialize_follow = 2131297624;
        public static final int umeng_socialize_follow_check = 2131297625;
        public static final int umeng_socialize_share_bottom_area = 2131297626;
        public static final int umeng_socialize_share_edittext = 2131297627;
        public static final int umeng_socialize_share_titlebar = 2131297628;
        public static final int umeng_socialize_share_word_num = 2131297629;
        public static final int umeng_socialize_titlebar = 2131297630;
        public static final int umeng_title = 2131297631;
        public static final int umeng_web_title = 2131297632;
        public static final int view_pager_photo = 2131297655;
        public static final int webView = 2131297660;
        public static final int webview = 2131297661;

        private id() {
        }
    }

    public static final class layout {
        public static final int ac_web = 2131492906;
        public static final int activity_photo_view = 2131492960;
        public static final int dialog_loading = 2131493052;
        public static final int dialog_normal_layout = 2131493057;
        public static final int fragment_web = 2131493090;
        public static final int getui_notification = 2131493091;
        public static final int item_footer = 2131493120;
        public static final int item_image = 2131493125;
        public static final int loading_fail = 2131493182;
        public static final int pop_recycler = 2131493205;
        public static final int pw_city_picker = 2131493209;
        public static final int pw_take_photo = 2131493225;
        public static final int quick_loading_view = 2131493229;
        public static final int simple_tool_bar = 2131493235;
        public static final int socialize_share_menu_item = 2131493236;
        public static final int tab_layout_item = 2131493238;
        public static final int toast_custom = 2131493244;
        public static final int umeng_socialize_oauth_dialog = 2131493246;
        public static final int umeng_socialize_share = 2131493247;

        private layout() {
        }
    }

    public static final class raw {
        public static final int keep = 2131689479;

        private raw() {
        }
    }

    public static final class string {
        public static final int add = 2131755038;
        public static final int album_view = 2131755047;
        public static final int app_name = 2131755056;
        public static final int cancel = 2131755081;
        public static final int data_format_error = 2131755117;
        public static final int empty = 2131755126;
        public static final int image_view = 2131755203;
        public static final int input_pass_less = 2131755204;
        public static final int input_pass_null = 2131755205;
        public static final int input_phone_err = 2131755206;
        public static final int input_phone_null = 2131755207;
        public static final int limit_exceeded = 2131755254;
        public static final int loading = 2131755257;
        public static final int message_denied = 2131755261;
        public static final int net_error = 2131755273;
        public static final int no_net = 2131755277;
        public static final int ok = 2131755282;
        public static final int permission_denied = 2131755294;
        public static final int reload = 2131755320;
        public static final int selected = 2131755333;
        public static final int socket_time_out = 2131755340;
        public static final int umeng_socialize_sharetodouban = 2131755383;
        public static final int umeng_socialize_sharetolinkin = 2131755384;
        public static final int umeng_socialize_sharetorenren = 2131755385;
        public static final int umeng_socialize_sharetosina = 2131755386;
        public static final int umeng_socialize_sharetotencent = 2131755387;
        public static final int umeng_socialize_sharetotwitter = 2131755388;

        private string() {
        }
    }

    public static final class style {
        public static final int Animation_Dialog = 2131820552;
        public static final int Animation_Dialog_fade = 2131820553;
        public static final int Animation_Dialog_left_in = 2131820554;
        public static final int BottomDialog = 2131820746;
        public static final int CustomDialog = 2131820757;
        public static final int CustomProgressDialog = 2131820758;
        public static final int Dialog = 2131820761;
        public static final int EditText_Phone = 2131820762;
        public static final int EditText_pass_word = 2131820763;
        public static final int EditText_text = 2131820764;
        public static final int Scale_out_window = 2131820807;
        public static final int SplashTheme = 2131820808;
        public static final int Theme_UMDefault = 2131820942;
        public static final int common_spinner = 2131821085;
        public static final int line_tv = 2131821096;
        public static final int line_tv_h = 2131821097;
        public static final int sdw_79351b = 2131821101;
        public static final int sdw_white = 2131821102;
        public static final int text_12_sign = 2131821103;
        public static final int text_14_black = 2131821104;
        public static final int text_14_gray = 2131821105;
        public static final int text_14_red = 2131821106;
        public static final int text_15_666666_sdw = 2131821107;
        public static final int text_15_ffffff_sdw = 2131821108;
        public static final int text_16_black = 2131821109;
        public static final int text_16_gray = 2131821110;
        public static final int text_button = 2131821111;
        public static final int umeng_socialize_popup_dialog = 2131821116;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CircleScaleView = new int[]{R.attr
                .color};
        public static final int CircleScaleView_color = 0;
        public static final int[] PickerView = new int[]{R.attr
                .epvMaxShowNum, R.attr.epvRecycleMode, R.attr
                .epvTextColor, R.attr.epvTextMaxScale, R.attr
                .epvTextMinAlpha, R.attr.epvTextPadding, R.attr
                .epvTextSize};
        public static final int PickerView_epvMaxShowNum = 0;
        public static final int PickerView_epvRecycleMode = 1;
        public static final int PickerView_epvTextColor = 2;
        public static final int PickerView_epvTextMaxScale = 3;
        public static final int PickerView_epvTextMinAlpha = 4;
        public static final int PickerView_epvTextPadding = 5;
        public static final int PickerView_epvTextSize = 6;
        public static final int[] StepView = new int[]{16842930, R.attr
                .line_height, R.attr.line_selected_color, R.attr
                .radius, R.attr.selected_step, R.attr
                .text_selected_color, R.attr.text_size};
        public static final int StepView_android_entries = 0;
        public static final int StepView_line_height = 1;
        public static final int StepView_line_selected_color = 2;
        public static final int StepView_radius = 3;
        public static final int StepView_selected_step = 4;
        public static final int StepView_text_selected_color = 5;
        public static final int StepView_text_size = 6;

        private styleable() {
        }
    }
}
