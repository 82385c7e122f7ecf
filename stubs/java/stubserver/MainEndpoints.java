/*
 * Stand-in of the app's merchant backend (not the real server): the main screen and its tabs,
 * the account's settings.
 */
package stubserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The endpoints the main screen, its tabs and the settings call: the upgrade check, the push
 * channel id, the merchant's function switches, the avatar, the home page's function grid,
 * banners and applets, the start-up ads and the member card colours.
 *
 * <p>Tables (rows as the app's beans name their fields):
 * <ul>
 * <li>{@value #APP_VERSION}: releases {device, fullVersion, upgradeType, isMustUpgrade,
 * upgradeContent, upgradeUrl}; empty at start, so the upgrade check answers "no upgrade" until a
 * test inserts a newer release.</li>
 * <li>{@value #PUSH_CHANNEL}: {userId, vendorId, operate}, one row per account.</li>
 * <li>{@value #USER_FUNC}: {userId, userFuncType, userFuncStatus}; an absent row is status 10 (off).</li>
 * <li>{@value #DYNAMIC_FUNCTION}, {@value #AD_BANNER}, {@value #APPLET}, {@value #SCREEN_AD},
 * {@value #CARD_COLOR}: what the server shows every merchant, filled in {@link #register}.</li>
 * </ul>
 */
public class MainEndpoints implements Endpoints {

    public static final String APP_VERSION = "appVersion";
    public static final String PUSH_CHANNEL = "pushChannel";
    public static final String USER_FUNC = "userFunc";
    public static final String DYNAMIC_FUNCTION = "dynamicFunction";
    public static final String AD_BANNER = "adBanner";
    public static final String APPLET = "applet";
    public static final String SCREEN_AD = "screenAd";
    public static final String CARD_COLOR = "cardColor";

    /** Function switch status: 10 off, 20 on (opened by the server), 30 on (opened by the merchant). */
    static final int FUNC_OFF = 10;

    private Store store;

    @Override
    public void register(StandInServer s) {
        this.store = s.store();
        seed();
        s.get("api/Complex_appUpgrade", new Handler() {
            @Override
            public Reply handle(Request req) {
                return appUpgrade(req);
            }
        });
        s.get("api/Member_updateChannelId", new Handler() {
            @Override
            public Reply handle(Request req) {
                return updateChannelId(req);
            }
        });
        s.get("api/Member_singleUserFuncInfo", new Handler() {
            @Override
            public Reply handle(Request req) {
                return singleUserFuncInfo(req);
            }
        });
        s.get("api/Member_modifyUserFuncInfo", new Handler() {
            @Override
            public Reply handle(Request req) {
                return modifyUserFuncInfo(req);
            }
        });
        s.get("api/Member_modifyMyInfo", new Handler() {
            @Override
            public Reply handle(Request req) {
                Store.Account a = req.account();
                String headLogo = req.require("headLogo");
                synchronized (store) {
                    a.headLogo = headLogo;
                }
                return Reply.ok(new LinkedHashMap<String, Object>(), "修改成功");
            }
        });
        s.get("api/Complex_dynamicFunctionList", listOf(DYNAMIC_FUNCTION));
        s.get("api/Complex_adBannerList", listOf(AD_BANNER));
        s.get("api/Complex_appletList", listOf(APPLET));
        s.get("api/Complex_firstScreenPopupAdList", listOf(SCREEN_AD));
        s.get("api/ShopMemberCard_getCardColors", listOf(CARD_COLOR));
    }

    /** What every merchant sees: the home grid, one banner, one applet, one start-up ad, the card colours. */
    private void seed() {
        Object[][] functions = {
                {"卡券核销", 17, ""}, {"会员管理", 18, ""}, {"会员卡", 19, ""}, {"台卡设置", 21, ""},
                {"红包优惠", 34, ""}, {"充值返利", 35, ""}, {"营销数据", 39, ""}, {"预授权", 40, ""},
                {"店铺信息", 9, ""}, {"会员营销", 16, ""}, {"金币中心", 23, ""},
                {"商家学堂", 32, "https://www.merchant.example/h5/school.html"},
                {"商家小程序", 33, "https://www.merchant.example/h5/applet.html"},
                {"商户服务", 37, "https://www.merchant.example/h5/service.html"},
                {"花呗分期", 38, "https://www.merchant.example/h5/installment.html"},
        };
        for (Object[] f : functions) {
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("functionName", f[0]);
            row.put("functionCode", f[1]);
            row.put("functionImage", "");
            row.put("functionLink", f[2]);
            store.insert(DYNAMIC_FUNCTION, "functionId", row);
        }
        Map<String, Object> banner = new LinkedHashMap<String, Object>();
        banner.put("adTitle", "开通会员营销");
        banner.put("smallImage", "");
        banner.put("outLink", "https://www.merchant.example/h5/member_marketing.html");
        store.insert(AD_BANNER, "adId", banner);

        Map<String, Object> applet = new LinkedHashMap<String, Object>();
        applet.put("title", "商家小程序");
        applet.put("image", "");
        applet.put("url", "https://www.merchant.example/h5/applet.html");
        store.insert(APPLET, "appletId", applet);

        Map<String, Object> ad = new LinkedHashMap<String, Object>();
        ad.put("adTitle", "新商户开业礼包");
        ad.put("smallImage", "");
        ad.put("outLink", "https://www.merchant.example/h5/opening_gift.html");
        store.insert(SCREEN_AD, "adId", ad);

        String[][] colors = {
                {"#FF8A00", "#FF6600", "#FFFFFF"}, {"#4FACFE", "#1E88E5", "#FFFFFF"}, {"#434343", "#000000", "#F5D48C"},
        };
        for (String[] c : colors) {
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("startValue", c[0]);
            row.put("endValue", c[1]);
            row.put("textColor", c[2]);
            store.insert(CARD_COLOR, "shopMemberCardColorId", row);
        }
    }

    /** A logged-in list of a table's rows, in order; an empty table is an empty list. */
    private Handler listOf(final String table) {
        return new Handler() {
            @Override
            public Reply handle(Request req) {
                req.account();
                return Reply.ok(store.select(table, null));
            }
        };
    }

    /**
     * Complex_appUpgrade: the newest release for the device whose fullVersion is above the one
     * sent; none is "no upgrade" (an UpgradeInfo without an upgradeType).
     */
    private Reply appUpgrade(Request req) {
        final String device = req.require("device");
        final long current = versionNumber(req.require("fullVersion"));
        Map<String, Object> newest = null;
        for (Map<String, Object> r : store.select(APP_VERSION, new Store.Where() {
            @Override
            public boolean test(Map<String, Object> row) {
                return device.equalsIgnoreCase(String.valueOf(row.get("device")))
                        && versionNumber(String.valueOf(row.get("fullVersion"))) > current;
            }
        })) {
            if (newest == null || versionNumber(String.valueOf(r.get("fullVersion")))
                    > versionNumber(String.valueOf(newest.get("fullVersion")))) {
                newest = r;
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        if (newest != null) {
            data.put("upgradeType", newest.get("upgradeType"));
            data.put("isMustUpgrade", newest.get("isMustUpgrade"));
            data.put("upgradeContent", newest.get("upgradeContent"));
            data.put("upgradeUrl", newest.get("upgradeUrl"));
        }
        return Reply.ok(data, newest == null ? "已经是最新版本" : "有新版本");
    }

    /** "1.2.3" -> 1002003; a plain number stays itself. */
    static long versionNumber(String v) {
        long n = 0;
        for (String part : v.trim().split("\\.")) {
            long p;
            try {
                p = Long.parseLong(part.replaceAll("\\D", ""));
            } catch (NumberFormatException e) {
                p = 0;
            }
            n = n * 1000 + p;
        }
        return n;
    }

    /** Member_updateChannelId: the account's push client id and push platform. */
    private Reply updateChannelId(Request req) {
        Store.Account a = req.account();
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("userId", a.userId);
        row.put("vendorId", req.require("vendorId"));
        row.put("operate", req.integer("operate"));
        synchronized (store) {
            store.delete(PUSH_CHANNEL, "userId", a.userId);
            store.insert(PUSH_CHANNEL, "pushChannelId", row);
        }
        return Reply.ok(new LinkedHashMap<String, Object>());
    }

    /** Member_singleUserFuncInfo: data = UserFuncInfo {userFuncType, userFuncStatus}. */
    private Reply singleUserFuncInfo(Request req) {
        Store.Account a = req.account();
        int type = funcType(req);
        Map<String, Object> row = userFunc(a.userId, type);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("userFuncType", type);
        data.put("userFuncStatus", row == null ? FUNC_OFF : row.get("userFuncStatus"));
        return Reply.ok(data);
    }

    /** Member_modifyUserFuncInfo: 30 turns the function on, 10 off. */
    private Reply modifyUserFuncInfo(Request req) {
        Store.Account a = req.account();
        int type = funcType(req);
        Integer status = req.integer("userFuncStatus");
        if (status == null || (status != 10 && status != 30)) {
            throw new ApiError(0, "userFuncStatus只能为10或30");
        }
        synchronized (store) {
            Map<String, Object> row = userFunc(a.userId, type);
            if (row == null) {
                row = new LinkedHashMap<String, Object>();
                row.put("userId", a.userId);
                row.put("userFuncType", type);
                row.put("userFuncStatus", status);
                store.insert(USER_FUNC, "userFuncId", row);
            } else {
                Map<String, Object> changes = new LinkedHashMap<String, Object>();
                changes.put("userFuncStatus", status);
                store.update(USER_FUNC, "userFuncId", row.get("userFuncId"), changes);
            }
        }
        return Reply.ok(new LinkedHashMap<String, Object>(), status == 30 ? "已开启" : "已关闭");
    }

    private static int funcType(Request req) {
        Integer type = req.integer("userFuncType");
        if (type == null) {
            throw new ApiError(0, "userFuncType不能为空");
        }
        return type;
    }

    /** The account's row of a function switch, or null. */
    private Map<String, Object> userFunc(final long userId, final int type) {
        List<Map<String, Object>> rows = store.select(USER_FUNC, new Store.Where() {
            @Override
            public boolean test(Map<String, Object> row) {
                return Store.same(row.get("userId"), userId) && Store.same(row.get("userFuncType"), type);
            }
        });
        return rows.isEmpty() ? null : rows.get(0);
    }
}
