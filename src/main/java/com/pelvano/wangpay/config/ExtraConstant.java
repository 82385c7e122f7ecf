/*
 * Collects string keys and integer codes shared across the app, so that a value put under one key
 * can be read back under the same key elsewhere. The strings cover terminal, permission and
 * setting keys, a long run of extra_ keys, and a few cache and account keys. The ints are pay-type
 * codes and result status codes. Every member is a public static final compile-time constant, so
 * callers inline the values and the class holds no state.
 */
package com.pelvano.wangpay.config;

public class ExtraConstant {

    /**
     * Keys match by their exact text, so editing a value here leaves anything put under the old
     * text unreachable through the constant.
     */
    public static final String TERMIMAL_TEMPLATE = "terminal_template";
    public static final String TERMIMAL_TEMPLATE_PACKAGE = "terminal_template_package";
    public static final String TERMIMAL_ID = "terminal_id";
    /**
     * The two camera permission keys have different values, so the plain entry and the sensitive
     * entry never overwrite each other.
     */
    public static final String PERMISSION_CAMERA = "camera_permission";
    public static final String PERMISSION_CAMERA_SENSITIVE = "permission_camera_sensitive";
    /**
     * SETTING_ESCAPED_PREVENT is upper case while its neighbours are lower case. String keys
     * compare case-sensitively, so retyping it in lower case would name a different key.
     */
    public static final String SETTING_VOICE_CONTRAST = "voice_contrast";
    public static final String SETTING_ESCAPED_PREVENT = "ESCAPED_PREVENT";
    public static final String SETTING_MUSIC = "music";
    /**
     * Each extra key names one value slot. The code that puts a value and the code that reads it
     * must use the same constant, or the reader finds no value under its key.
     */
    public static final String EXTRA_NEED_PRINT = "extra_need_print";
    public static final String EXTRA_APPLY_MARK = "extra_apply_mark";
    public static final String EXTRA_APPLY_ORDER_TYPE = "extra_apply_order_typ";
    public static final String EXTRA_NEED_FINISH = "extra_need_finish";
    public static final String EXTRA_MONEY_CODE_ID = "extra_money_code_id";
    public static final String EXTRA_CASHIER = "extra_cashier";
    public static final String EXTRA_GATHER_INFO = "extra_gather_info";
    public static final String EXTRA_VIP_SCORE_INTEGRAL = "extra_vip_score_integral";
    public static final String EXTRA_VIP_SCORE_MONEY = "extra_vip_score_money";
    public static final String EXTRA_PAY_CHANNEL = "extra_pay_channel";
    public static final String EXTRA_BUSINESS_TIME = "extra_business_time";
    public static final String EXTRA_IMAGES = "extra_images";
    public static final String EXTAR_ATTACH_IMAGES = "extra_attach_images";
    /**
     * The plain pair and the market pair are distinct keys, so both date ranges can be carried
     * side by side.
     */
    public static final String EXTRA_START_DATE = "extra_start_date";
    public static final String EXTRA_END_DATE = "extra_end_date";
    public static final String EXTRA_MARKET_START_DATE = "extra_market_start_date";
    public static final String EXTRA_MARKET_END_DATE = "extra_market_end_date";
    public static final String EXTRA_TERMINAL_UPDATA = "extra_terminal_updata";
    public static final String EXTRA_TERMINAL_PACKAGE_UPDATA = "extra_terminal_package_updata";
    public static final String EXTRA_VOICE_TYPE = "extra_voice_type";
    public static final String EXTRA_DEVICE = "extra_device";
    public static final String EXTRA_ORDER_STATUS = "extra_order_status";
    public static final String EXTRA_MODE = "extra_mode";
    public static final String EXTRA_HAND_URL = "extra_hand_url";
    public static final String EXTRA_INDEX = "extra_index";
    public static final String EXTRA_CARD_COLOR = "extra_card_color";
    public static final String EXTRA_CARD_RIGHT = "extra_card_right";
    public static final String EXTRA_MEMBER = "extra_member";
    public static final String EXTRA_CASH_COUPON = "extra_cash_coupon";
    public static final String EXTRA_EXPIRE_DAY_NUM = "extra_expire_day_num";
    public static final String EXTRA_EXPIRE_TYPE = "extra_expire_type";
    public static final String EXTRA_PRODUCT_BODY = "extra_product_body";
    public static final String EXTRA_FONT_URL = "extra_font_url";
    public static final String EXTRA_PAY_MONEY = "extra_pay_money";
    public static final String EXTRA_PROMOTER_USER_ID = "extra_promoter_user_id";
    public static final String EXTRA_BACK_URL = "extra_back_url";
    public static final String EXTRA_BUSINESS_SIMPLE_NAME = "extra_business_simple_name";
    public static final String EXTRA_CATEGORY = "category";
    public static final String EXTRA_USER_NAME = "extra_user_name";
    public static final String EXTRA_USER_PASS = "extra_user_pass";
    public static final String EXTRA_MEMBER_CARD = "extra_member_card";
    /**
     * Holds the same text as EXTRA_MEMBER_CARD, so both constants address one slot: a value put
     * with either is read back by the other.
     */
    public static final String EXTAR_MEMBER_CARD = "extra_member_card";
    public static final String EXTRA_LICENSE = "extra_license";
    public static final String EXTRA_SHOP_IMAGE = "extra_shop_image";
    public static final String EXTRA_CONTACT_PERSON_NAME = "extra_contact_person_name";
    public static final String EXTRA_CONTACT_PHONE_NUM = "extra_contact_phone_num";
    public static final String EXTRA_CONTACT_EMAIL = "extra_contact_email";
    /**
     * The latitude and longitude keys differ from EXTRA_FINAL_LOCATION, so a location and its two
     * coordinates occupy three separate entries.
     */
    public static final String EXTRA_ACCOUNT_INFO= "extra_account_info";
    public static final String EXTRA_FINAL_LOCATION= "extra_final_location";
    public static final String EXTRA_FINAL_LOCATION_LATITUDE= "extra_final_location_latitude";
    public static final String EXTRA_FINAL_LOCATION_LONGITUDE= "extra_final_location_longitude";
    public static final String EXTRA_BANK_NAME= "extra_bank_name";
    public static final String EXTRA_OPERATOR_INFO= "extra_operator_info";
    public static final String EXTRA_SHOP_INFO= "extra_shop_info";
    public static final String EXTRA_BANK_ACCOUNT_NAME= "extra_bank_account_name";
    public static final String EXTRA_BANK_ACCOUNT_NO= "extra_bank_account_no";
    public static final String EXTRA_BANK_LOCATION= "extra_bank_location";
    public static final String EXTRA_SALE_LIST= "extra_sale_list";
    public static final String EXTRA_PHONE= "extra_phone";
    public static final String EXTRA_SALE_USER= "extra_sale_user";
    public static final String EXTRA_QR_CODE= "extra_qr_code";
    public static final String EXTRA_QR_CODE_CONTENT= "extra_qr_code_content";
    public static final String EXTRA_QR_TITLE= "extra_qr_title";
    public static final String EXTRA_ALIPAY_ACCOUNT= "extra_alipay_account";
    public static final String EXTRA_ALIPAY_NAME= "extra_alipay_name";
    public static final String EXTRA_PAY_ORDER_STATUS= "extra_pay_order_status";
    public static final String EXTRA_PAY_INTERFACE_TYPE= "extra_pay_interface_type";
    public static final String EXTRA_PAY_INTERFACE_CHANNEL= "extra_pay_interface_channel";
    public static final String EXTRA_REFUND_FROM= "extra_refund_from";
    public static final String EXTRA_SELECT_DATA= "extra_select_data";
    public static final String EXTRA_AUTHORIZED_TYPE= "extra_authorized_type";
    public static final String EXTRA_AUTHORIZED_MONEY= "extra_authorized_money";
    /**
     * These two values use upper or mixed case, unlike most extra keys, so lookups must match that
     * exact casing.
     */
    public static final String EXTRA_AUTHORIZED_FROM= "EXTRA_AUTHORIZED_from";
    public static final String EXTRA_AUTHORIZED_TRADE= "EXTRA_AUTHORIZED_TRADE";
    /**
     * Its camel-case value lacks the extra_ prefix used by most neighbours, so a lookup must use
     * exactly tradeNo.
     */
    public static final String EXTRA_TRADE_NO= "tradeNo";
    public static final String EXTRA_WEB_TITLE= "extra_web_title";
    public static final String EXTRA_WEB_URL= "extra_web_url";
    public static final String EXTRA_WEB_IS_ACTIVITY= "extra_is_activity";
    public static final String EXTRA_BANK_FONT_IMAGE= "extra_bank_font_image";
    public static final String EXTRA_SELECT_START_TIME= "extra_select_start_time";
    public static final String EXTRA_SELECT_END_TIME= "extra_select_end_time";
    public static final String EXTRA_SHOP_STORE_ID= "extra_shop_store_id";
    public static final String EXTRA_SHOP_STORE= "extra_shop_store";


    /**
     * Cache and account keys use mixed naming styles. None shares its text with an extra_ key, so
     * they cannot collide with those slots.
     */
    public static final String USER_INFO = "userInfo";
    public static final String CHANNEL = "channelId";
    public static final String CACHE_SHOP_LIST = "cache_shop_list";
    public static final String USEPL = "usePl";
    /**
     * A date-time held as text in year-month-day hour:minute:second form. Any text it is compared
     * or parsed against must use that same layout.
     */
    public static final String MIN_DATE = "2017-09-01 00:00:00";
    public static final String ACCOUNT_LIST = "accountList";
    public static final String FEED_BACK = "feed_back";
    //支付方式   微信是3  支付宝是2,  腾讯是6， 银联是4
    public static final int PAY_TYPE_UNKNOW = 0;
    /**
     * Kept at 100, apart from the consecutive codes 1 to 9 used by the other pay types.
     */
    public static final int PAY_TYPE_VIP_CODE = 100;
    public static final int PAY_TYPE_SYSTEM = 1;
    public static final int PAY_TYPE_ALIPAY = 2;
    public static final int PAY_TYPE_WX = 3;
    public static final int PAY_TYPE_union = 4;
    public static final int PAY_TYPE_BFB = 5;
    public static final int PAY_TYPE_QQ = 6;
    public static final int PAY_TYPE_JD = 7;
    public static final int PAY_TYPE_YIPAY = 8;
    public static final int PAY_TYPE_HEBAO = 9;


    /**
     * Within each pair the tens digit marks the stage: 21 and 22 for checking and its failure, 31
     * and 32 for verifying and its failure, and 40 and 41 for the two protocol needs. 200 alone
     * means success.
     */
    public static final int SUCCESS = 200;
    public static final int CHECKING = 21;
    public static final int CHECK_FAIL = 22;
    public static final int VERIFYING = 31;
    public static final int VERIFY_FAIL = 32;
    public static final int NEED_ALIPAY_PROTOCOL = 40;
    public static final int NEED_PROTOCOL = 41;

}
