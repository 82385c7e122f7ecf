/*
 * Stand-in of the app's merchant backend (not the real server): the shop, its branch stores and
 * staff, the payment-verification application, feedback, and the file upload service.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The endpoints of the shop area. Shops and stores live in the tables {@link Store#SHOP} and
 * {@link Store#SHOP_STORE}; staff are the login accounts of the shop ({@link Store.Account}).
 * A shop row with {@code isOpen} 0 is not opened yet: Shop_shopInfo answers code 14 until
 * Shop_openShop opens it. Lists are paged by {@code pageNo} ({@value #PAGE_SIZE} rows); a page
 * past the end answers code -1 "no more data".
 */
public class ShopEndpoints implements Endpoints {

    public static final String SHOP_CATEGORY = "shopCategory";
    /** Payment-verification applications, one per shop (a resubmission replaces it). */
    public static final String PAY_APPLY = "shopPayApply";
    public static final String FEED_BACK = "feedBack";
    /** Uploaded files: fileId, userId, fileName, contentType, bytes (byte[]). */
    public static final String UPLOAD_FILE = "uploadFile";

    /** Purpose under which a worker's login password is "sent" by SMS (see Store#lastSmsCode). */
    public static final String SMS_WORKER_PASS = "workerPass";

    static final int PAGE_SIZE = 10;

    /** Application states: in review, refused, approved. */
    static final int APPLY_CHECKING = 21;
    static final int APPLY_REFUSED = 22;
    static final int APPLY_PASSED = 200;

    private static final int OWNER = 100;
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    private StandInServer server;
    private Store store;

    @Override
    public void register(StandInServer s) {
        this.server = s;
        this.store = s.store();
        seedCategories();

        // shop
        s.get("api/Shop_shopInfo", req -> shopInfo(req.account()));
        s.get("api/Shop_openShop", req -> openShop(req.account()));
        s.get("api/Shop_shopCategoryList", req -> shopCategoryList(req));
        s.post("api/Shop_modifyShopInfo", req -> modifyShopInfo(req));

        // payment verification
        s.post("api/Shoper_applyOpenPay", req -> applyOpenPay(req));
        s.get("api/Shoper_applyOpenPayInfo", req -> applyOpenPayInfo(req.account()));
        s.get("api/Shoper_accountInfo", req -> accountInfo(req.account()));

        // branch stores
        s.get("api/ShopStore_shopStoreList", req -> shopStoreList(req));
        s.post("api/ShopStore_createShopStore", req -> createShopStore(req));
        s.post("api/ShopStore_modifyShopStore", req -> modifyShopStore(req));

        // staff
        s.get("api/ShopWorker_shopWorkerList", req -> shopWorkerList(req));
        s.post("api/ShopWorker_createShopWorker", req -> createShopWorker(req));
        s.post("api/ShopWorker_modifyShopWorker", req -> modifyShopWorker(req));
        s.get("api/ShopWorker_removeShopWorker", req -> removeShopWorker(req));
        s.get("api/ShopWorker_shopWorkerResetPass", req -> resetWorkerPass(req));

        // feedback
        s.get("api/FeedBack_selfFeedBack", req -> selfFeedBack(req.account()));
        s.post("api/FeedBack_addFeedBack", req -> addFeedBack(req));

        // file upload service (UploadService) and the stored files
        s.post("YmUpload_image", req -> upload(req));
        s.post("YmUpload_soundFile", req -> upload(req));
        s.post("YmUpload_videoFile", req -> upload(req));
        s.get("YmUpload_file", req -> file(req));
    }

    /** The business categories the shop form offers: parentId 0 is a top-level category. */
    private void seedCategories() {
        String[][] rows = {
                {"1", "0", "餐饮美食"}, {"2", "0", "超市便利"}, {"3", "0", "服饰鞋包"}, {"4", "0", "生活服务"},
                {"11", "1", "中餐"}, {"12", "1", "快餐小吃"}, {"13", "1", "饮品甜点"},
                {"21", "2", "便利店"}, {"22", "2", "生鲜果蔬"},
                {"41", "4", "美容美发"}, {"42", "4", "洗衣家政"}};
        for (String[] r : rows) {
            Map<String, Object> c = new LinkedHashMap<String, Object>();
            c.put("shopCategoryId", Long.valueOf(r[0]));
            c.put("parentId", Long.valueOf(r[1]));
            c.put("name", r[2]);
            store.insert(SHOP_CATEGORY, "shopCategoryId", c);
        }
    }

    // ------------------------------------------------------------------ shop

    private Map<String, Object> shopOf(Store.Account a) {
        Map<String, Object> shop = store.find(Store.SHOP, "shopId", a.shopId);
        if (shop == null) {
            throw new ApiError(13, "店铺不存在");
        }
        return shop;
    }

    /** Shop_shopInfo: data = ShopInfo; code 14 while the shop is not opened. */
    private Reply shopInfo(Store.Account a) {
        Map<String, Object> shop = shopOf(a);
        if (Store.same(shop.get("isOpen"), 0)) {
            throw new ApiError(14, "店铺尚未开通");
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("shopId", shop.get("shopId"));
        data.put("shopStoreId", masterStoreId(a.shopId));
        for (String key : new String[]{"shopName", "shopLogo", "shopTel", "shopImages", "shopAddress", "doorNumber",
                "provinceId", "cityId", "districtId", "businessHours", "shopNotice"}) {
            data.put(key, shop.get(key));
        }
        return Reply.ok(data);
    }

    private Object masterStoreId(long shopId) {
        for (Map<String, Object> st : storesOf(shopId)) {
            if (Store.same(st.get("isMaster"), 1)) return st.get("shopStoreId");
        }
        return null;
    }

    /** Shop_openShop: opens the shop and, when it has none yet, its master store. */
    private Reply openShop(Store.Account a) {
        owner(a);
        Map<String, Object> shop = shopOf(a);
        Map<String, Object> changes = new LinkedHashMap<String, Object>();
        changes.put("isOpen", 1);
        store.update(Store.SHOP, "shopId", a.shopId, changes);
        if (storesOf(a.shopId).isEmpty()) {
            Map<String, Object> st = new LinkedHashMap<String, Object>();
            st.put("shopId", a.shopId);
            st.put("shoperUserId", a.userId);
            st.put("storeName", isBlank(shop.get("shopName")) ? "总店" : shop.get("shopName"));
            st.put("storeAddress", shop.get("shopAddress") == null ? "" : shop.get("shopAddress"));
            st.put("isMaster", 1);
            st.put("mainUserId", a.userId);
            Map<String, Object> created = store.insert(Store.SHOP_STORE, "shopStoreId", st);
            if (a.shopStoreId == 0) {
                a.shopStoreId = ((Number) created.get("shopStoreId")).longValue();
            }
        }
        return Reply.ok(true, "开店成功");
    }

    /** Shop_shopCategoryList: the children of shopCategoryId, or the top level when it is absent. */
    private Reply shopCategoryList(Request req) {
        req.account();
        final Long parent = req.has("shopCategoryId") ? req.lng("shopCategoryId") : 0L;
        List<Map<String, Object>> rows = store.select(SHOP_CATEGORY, row -> Store.same(row.get("parentId"), parent));
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> r : rows) {
            Map<String, Object> c = new LinkedHashMap<String, Object>();
            c.put("shopCategoryId", r.get("shopCategoryId"));
            c.put("name", r.get("name"));
            data.add(c);
        }
        return Reply.ok(data);
    }

    /** Shop_modifyShopInfo: stores the form as sent; the shop name may not be empty. */
    private Reply modifyShopInfo(Request req) {
        Store.Account a = req.account();
        owner(a);
        shopOf(a);
        if (!req.has("shopName")) {
            throw new ApiError(0, "请填写店铺名称");
        }
        Map<String, Object> changes = new LinkedHashMap<String, Object>();
        for (String key : new String[]{"shopName", "shopLogo", "shopTel", "shopImages", "shopAddress", "doorNumber",
                "businessHours", "shopNotice", "longitude", "latitude"}) {
            if (req.str(key) != null) changes.put(key, req.str(key));
        }
        for (String key : new String[]{"provinceId", "cityId", "districtId"}) {
            if (req.has(key)) changes.put(key, req.lng(key));
        }
        if (req.has("isBusiness")) changes.put("isBusiness", req.integer("isBusiness"));
        store.update(Store.SHOP, "shopId", a.shopId, changes);
        return Reply.ok(true, "修改成功");
    }

    // ------------------------------------------------------------------ payment verification

    private static final String[] APPLY_FIELDS = {"idFrontImage", "idBackImage", "idPersonalImage",
            "businessLicenceImage", "shopSignImage", "shopConditionImages", "attachImages", "alipayAccount",
            "contactEmail", "bankName", "bankAccountName", "bankAccountNo", "bankLocation", "promoterInfo",
            "alipayPersonName", "businessSimpleName", "contactPersonName", "contactPhoneNum", "bankFrontImage",
            "applyMark"};

    /**
     * Shoper_applyOpenPay: keeps the shop's application in review (status 21). Applying alone
     * (type 1) needs the ID and shop photos and the payout account; through a promoter (type 2)
     * needs the promoter's phone. An application in review or approved is not replaced.
     */
    private Reply applyOpenPay(Request req) {
        Store.Account a = req.account();
        owner(a);
        Integer type = req.integer("applyOrderType");
        if (type == null || (type != 1 && type != 2)) {
            throw new ApiError(0, "请选择认证方式");
        }
        if (type == 2) {
            if (!MOBILE.matcher(req.require("promoterInfo")).matches()) {
                throw new ApiError(0, "业务员手机号格式不正确");
            }
        } else {
            for (String key : new String[]{"idFrontImage", "idBackImage", "idPersonalImage", "businessLicenceImage",
                    "shopSignImage", "shopConditionImages", "alipayAccount", "alipayPersonName", "bankAccountName",
                    "bankLocation", "contactPhoneNum", "bankFrontImage"}) {
                req.require(key);
            }
        }
        synchronized (store) {
            Map<String, Object> old = store.find(PAY_APPLY, "shopId", a.shopId);
            if (old != null && !Store.same(old.get("orderStatus"), APPLY_REFUSED)) {
                throw new ApiError(0, Store.same(old.get("orderStatus"), APPLY_PASSED) ? "已开通支付" : "资料审核中，请勿重复提交");
            }
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("shopId", a.shopId);
            row.put("userId", a.userId);
            for (String key : APPLY_FIELDS) {
                row.put(key, blankToNull(req.str(key)));
            }
            row.put("applyOrderType", type);
            row.put("orderStatus", APPLY_CHECKING);
            row.put("orderMark", "资料已提交，审核中");
            row.put("createTime", now());
            store.delete(PAY_APPLY, "shopId", a.shopId);
            store.insert(PAY_APPLY, "applyId", row);
        }
        return Reply.ok(true, "提交成功");
    }

    /** Shoper_applyOpenPayInfo: data = OperatorInfo of the shop's application with its status. */
    private Reply applyOpenPayInfo(Store.Account a) {
        Map<String, Object> row = store.find(PAY_APPLY, "shopId", a.shopId);
        if (row == null) {
            throw new ApiError(0, "尚未提交开通申请");
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        for (String key : APPLY_FIELDS) {
            data.put(key, row.get(key));
        }
        data.put("applyOrderType", row.get("applyOrderType"));
        data.put("orderStatus", row.get("orderStatus"));
        data.put("orderMark", row.get("orderMark"));
        return Reply.ok(data);
    }

    /**
     * Shoper_accountInfo: data = AccountInfo, the shop's name and address with the details of its
     * payment application (none before one is sent); a promoter who has an account here is named.
     */
    private Reply accountInfo(Store.Account a) {
        Map<String, Object> shop = shopOf(a);
        Map<String, Object> apply = store.find(PAY_APPLY, "shopId", a.shopId);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("businessName", shop.get("shopName"));
        data.put("businessAddress", shop.get("shopAddress"));
        if (apply != null) {
            for (String key : new String[]{"businessSimpleName", "alipayAccount", "alipayPersonName", "contactPersonName",
                    "contactPhoneNum", "contactEmail", "bankName", "bankLocation", "bankAccountName", "bankAccountNo",
                    "promoterInfo"}) {
                data.put(key, apply.get(key));
            }
            Store.Account promoter = apply.get("promoterInfo") == null ? null
                    : store.accountByPhone((String) apply.get("promoterInfo"));
            data.put("promoterPhoneNum", apply.get("promoterInfo"));
            if (promoter != null) {
                data.put("promoterUserId", promoter.userId);
                data.put("promoterFullName", promoter.fullName);
            }
        }
        return Reply.ok(data);
    }

    // ------------------------------------------------------------------ branch stores

    private List<Map<String, Object>> storesOf(final long shopId) {
        return store.select(Store.SHOP_STORE, row -> Store.same(row.get("shopId"), shopId));
    }

    /** ShopStore_shopStoreList: the shop's stores (a worker below the owner sees only its own). */
    private Reply shopStoreList(Request req) {
        final Store.Account a = req.account();
        List<Map<String, Object>> rows = store.select(Store.SHOP_STORE, row -> Store.same(row.get("shopId"), a.shopId)
                && (a.workerType == OWNER || a.workerType == 103 || Store.same(row.get("shopStoreId"), a.shopStoreId)));
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> r : page(rows, req)) {
            data.add(storeJson(r));
        }
        return Reply.ok(data);
    }

    private static Map<String, Object> storeJson(Map<String, Object> r) {
        Map<String, Object> s = new LinkedHashMap<String, Object>();
        for (String key : new String[]{"shopStoreId", "shoperUserId", "storeName", "storeAddress", "isMaster", "mainUserId"}) {
            s.put(key, r.get(key));
        }
        return s;
    }

    private Reply createShopStore(Request req) {
        Store.Account a = req.account();
        owner(a);
        String name = req.require("storeName");
        String address = req.require("storeAddress");
        Map<String, Object> st = new LinkedHashMap<String, Object>();
        st.put("shopId", a.shopId);
        st.put("shoperUserId", a.userId);
        st.put("storeName", name);
        st.put("storeAddress", address);
        st.put("isMaster", 0);
        st.put("mainUserId", a.userId);
        store.insert(Store.SHOP_STORE, "shopStoreId", st);
        return Reply.ok(true, "创建成功");
    }

    private Reply modifyShopStore(Request req) {
        Store.Account a = req.account();
        owner(a);
        long id = storeOfShop(a, req.lng("shopStoreId"));
        Map<String, Object> changes = new LinkedHashMap<String, Object>();
        changes.put("storeName", req.require("storeName"));
        changes.put("storeAddress", req.require("storeAddress"));
        store.update(Store.SHOP_STORE, "shopStoreId", id, changes);
        return Reply.ok(true, "修改成功");
    }

    /** The id when the store belongs to the account's shop; otherwise an error. */
    private long storeOfShop(Store.Account a, Long shopStoreId) {
        if (shopStoreId == null) {
            throw new ApiError(0, "请选择门店");
        }
        Map<String, Object> st = store.find(Store.SHOP_STORE, "shopStoreId", shopStoreId);
        if (st == null || !Store.same(st.get("shopId"), a.shopId)) {
            throw new ApiError(0, "门店不存在");
        }
        return shopStoreId;
    }

    // ------------------------------------------------------------------ staff

    /** ShopWorker_shopWorkerList: the shop's staff, owner first, optionally of one store. */
    private Reply shopWorkerList(Request req) {
        Store.Account a = req.account();
        Long storeId = req.has("shopStoreId") ? req.lng("shopStoreId") : null;
        List<Store.Account> staff = new ArrayList<Store.Account>();
        for (Store.Account w : store.accounts()) {
            if (w.shopId == a.shopId && w.userName != null && (storeId == null || w.shopStoreId == storeId)) {
                staff.add(w);
            }
        }
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        for (Store.Account w : page(staff, req)) {
            data.add(workerJson(w));
        }
        return Reply.ok(data);
    }

    private Map<String, Object> workerJson(Store.Account w) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        synchronized (store) {
            m.put("shopWorkerUserId", w.userId);
            m.put("shopStoreId", w.shopStoreId);
            m.put("phoneNum", w.userName);
            m.put("fullName", w.fullName);
            m.put("headLogo", w.headLogo);
            m.put("workerType", w.workerType);
            m.put("isShoper", w.workerType == OWNER ? 1 : 0);
            m.put("workerStatus", 1);
        }
        Map<String, Object> st = store.find(Store.SHOP_STORE, "shopStoreId", w.shopStoreId);
        m.put("shopStoreName", st == null ? "" : st.get("storeName"));
        return m;
    }

    /**
     * ShopWorker_createShopWorker: a login account for the phone, in the shop and store; its
     * first password is "sent" to the phone by SMS.
     */
    private Reply createShopWorker(Request req) {
        Store.Account a = req.account();
        manager(a);
        long storeId = storeOfShop(a, req.lng("shopStoreId"));
        String phone = req.require("phoneNum");
        if (!MOBILE.matcher(phone).matches()) {
            throw new ApiError(0, "手机号格式不正确");
        }
        String name = req.require("fullName");
        int type = workerType(req);
        String password = store.randomDigits(6);
        synchronized (store) {
            Store.Account w = store.createAccount(phone, Store.md5Upper(password), type);
            w.fullName = name;
            w.headLogo = req.str("headLogo");
            w.shopId = a.shopId;
            w.shopStoreId = storeId;
        }
        store.putSmsCode(phone, SMS_WORKER_PASS, password);
        return Reply.ok(true, "创建成功");
    }

    private Reply modifyShopWorker(Request req) {
        Store.Account a = req.account();
        manager(a);
        Store.Account w = workerOfShop(a, req.lng("shopWorkerUserId"));
        long storeId = storeOfShop(a, req.lng("shopStoreId"));
        String name = req.require("fullName");
        int type = workerType(req);
        synchronized (store) {
            w.fullName = name;
            w.headLogo = req.str("headLogo");
            w.shopStoreId = storeId;
            w.workerType = type;
            w.userType = type;
        }
        return Reply.ok(true, "修改成功");
    }

    /** ShopWorker_removeShopWorker: the worker leaves the shop and can no longer log in. */
    private Reply removeShopWorker(Request req) {
        Store.Account a = req.account();
        manager(a);
        Store.Account w = workerOfShop(a, req.lng("shopWorkerUserId"));
        synchronized (store) {
            w.shopId = 0;
            w.shopStoreId = 0;
            w.userName = null;
            w.passwordMd5 = "";
        }
        return Reply.ok(true, "删除成功");
    }

    /** ShopWorker_shopWorkerResetPass: a new password, "sent" to the worker's phone by SMS. */
    private Reply resetWorkerPass(Request req) {
        Store.Account a = req.account();
        manager(a);
        Store.Account w = workerOfShop(a, req.lng("shopWorkerUserId"));
        String password = store.randomDigits(6);
        store.setPassword(w.userId, Store.md5Upper(password));
        store.putSmsCode(w.userName, SMS_WORKER_PASS, password);
        return Reply.ok(true, "激活密码已发送");
    }

    /** A worker of the account's shop other than the owner. */
    private Store.Account workerOfShop(Store.Account a, Long userId) {
        Store.Account w = userId == null ? null : store.account(userId);
        if (w == null || w.shopId != a.shopId || w.userName == null) {
            throw new ApiError(0, "员工不存在");
        }
        if (w.workerType == OWNER) {
            throw new ApiError(0, "店主信息无法修改");
        }
        return w;
    }

    private static int workerType(Request req) {
        Integer type = req.integer("workerType");
        if (type == null || type < 101 || type > 104) {
            throw new ApiError(0, "请选择员工权限");
        }
        return type;
    }

    // ------------------------------------------------------------------ feedback

    /** FeedBack_selfFeedBack: my feedback, newest first. */
    private Reply selfFeedBack(final Store.Account a) {
        List<Map<String, Object>> rows = store.select(FEED_BACK, row -> Store.same(row.get("userId"), a.userId));
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            Map<String, Object> r = rows.get(i);
            Map<String, Object> f = new LinkedHashMap<String, Object>();
            for (String key : new String[]{"feedBackId", "title", "content", "images", "createTime", "replyState",
                    "replyContent", "replyTime"}) {
                f.put(key, r.get(key));
            }
            data.add(f);
        }
        return Reply.ok(data);
    }

    /** FeedBack_addFeedBack: keeps the feedback, not yet replied (replyState 0). */
    private Reply addFeedBack(Request req) {
        Store.Account a = req.account();
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("userId", a.userId);
        row.put("title", req.str("title"));
        row.put("content", req.require("content"));
        row.put("images", blankToNull(req.str("images")));
        row.put("createTime", now());
        row.put("replyState", 0);
        row.put("replyContent", null);
        row.put("replyTime", null);
        store.insert(FEED_BACK, "feedBackId", row);
        return Reply.ok(true, "提交成功");
    }

    // ------------------------------------------------------------------ files

    /** YmUpload_*: keeps the multipart part "file"; data = ResourceUrl {url} where this server serves it. */
    private Reply upload(Request req) {
        Store.Account a = req.account();
        Request.UploadedFile f = req.file("file");
        if (f == null || f.bytes.length == 0) {
            throw new ApiError(0, "请选择上传的文件");
        }
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("userId", a.userId);
        row.put("fileName", f.fileName);
        row.put("contentType", f.contentType == null ? "application/octet-stream" : f.contentType);
        row.put("bytes", f.bytes);
        row.put("createTime", now());
        Object id = store.insert(UPLOAD_FILE, "fileId", row).get("fileId");
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("url", server.baseUrl() + "YmUpload_file?fileId=" + id);
        return Reply.ok(data, "上传成功");
    }

    /** YmUpload_file: the stored file's bytes. */
    private Reply file(Request req) {
        Map<String, Object> row = store.find(UPLOAD_FILE, "fileId", req.lng("fileId"));
        if (row == null) {
            throw new ApiError(0, "文件不存在");
        }
        return Reply.bytes((String) row.get("contentType"), (byte[]) row.get("bytes"));
    }

    // ------------------------------------------------------------------ helpers

    private static void owner(Store.Account a) {
        if (a.workerType != OWNER) {
            throw new ApiError(0, "仅店主可操作");
        }
    }

    /** The owner, finance (103) or a store manager (104) manage staff. */
    private static void manager(Store.Account a) {
        if (a.workerType != OWNER && a.workerType != 103 && a.workerType != 104) {
            throw new ApiError(0, "当前权限无法操作");
        }
    }

    /** One page of rows: pageNo from 1; a page past the end answers code -1. */
    private static <T> List<T> page(List<T> rows, Request req) {
        return Store.page(rows, req.integer("pageNo"), PAGE_SIZE);
    }

    private static boolean isBlank(Object v) {
        return v == null || String.valueOf(v).trim().isEmpty();
    }

    private static String blankToNull(String v) {
        return v == null || v.trim().isEmpty() ? null : v;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
