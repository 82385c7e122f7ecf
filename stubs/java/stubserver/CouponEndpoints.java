/*
 * Stand-in of the app's merchant backend (not the real server): coupons, verification and the
 * coupon figures (CouponApi: api/CashCoupon_* and edcmanageapi/*).
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop's coupon batches (table "cashCouponBatch") and the coupons customers received from them
 * (table "cashCoupon", usedStatus 1 = unused, 2 = used). A batch is published with orderStatus 3
 * (发放中); stopping it sets 4, after which nobody can receive it; only an expired batch can be
 * deleted. A coupon is written off once, by its code, by the shop that issued it; the figures
 * (used count and deducted amount) are summed from the used coupons of the day range.
 * Times cards (table "timeCard") hold a number of uses; a verification takes some and is kept in
 * "timeCardRecord". Group-buy coupons of other platforms ("thirdCoupon", cellationStatus 0 =
 * waiting, 1 = written off) and Douyin vouchers ("douyinVoucher") are verified once each.
 * Customers receive coupons outside this app; {@link #handOut} is that receiving.
 */
public class CouponEndpoints implements Endpoints {

    public static final String BATCH = "cashCouponBatch";
    public static final String COUPON = "cashCoupon";
    public static final String TIME_CARD = "timeCard";
    public static final String TIME_CARD_RECORD = "timeCardRecord";
    public static final String THIRD_COUPON = "thirdCoupon";
    public static final String DOUYIN_VOUCHER = "douyinVoucher";

    static final int ACTIVE = 3;
    static final int STOPPED = 4;
    static final int UNUSED = 1;
    static final int USED = 2;
    static final int PAGE_SIZE = 10;

    private static final long SEED_SHOP = 20001L;

    private Store store;

    @Override
    public void register(StandInServer s) {
        this.store = s.store();
        seed();
        s.get("api/CashCoupon_cashCouponBatchList", req -> PayEndpoints.page(
                newestFirst(store.select(BATCH, ofShop(req.account().shopId)), "createTime"), req.integer("pageNo")));
        s.get("api/CashCoupon_cashCouponBatchCount", req -> Reply.ok(batchCount(batch(req))));
        s.get("api/CashCoupon_stopCashCoupon", this::stop);
        s.get("api/CashCoupon_cashCouponBatchDelete", this::delete);
        s.any("api/CashCoupon_publishCashCoupon", this::publish);
        s.get("api/CashCoupon_cashCouponMarketStatistics", req -> Reply.ok(statistics(req.account().shopId,
                req.str("startDate"), req.str("endDate"))));
        s.get("api/CashCoupon_cashCouponList", this::couponList);
        s.get("api/CashCoupon_writeOffCashCoupon", this::writeOff);
        s.get("api/CashCoupon_writeOffCashCouponList", this::writeOffList);
        s.get("edcmanageapi/TimeCard_verifyRecord", this::verifyTimeCard);
        s.get("edcmanageapi/TimeCard_getTimeCardRecordList", this::timeCardRecords);
        s.get("edcmanageapi/CashCoupon_upLoadShopCashCouponList", this::thirdCoupons);
        s.get("edcmanageapi/CashCoupon_countUnCellationStatusCashCoupon", req -> Reply.ok(thirdStatistic(req.account().shopId)));
        s.get("edcmanageapi/CashCoupon_updateCashCouponWriteOff", this::thirdWriteOff);
        s.get("edcmanageapi/PoiLife_certificatePrepareForWf", this::douyin);
    }

    /** The seed shop's times cards, group-buy coupons and Douyin vouchers. */
    private void seed() {
        timeCard("TC100001", "洗车10次卡", 10);
        timeCard("TC100002", "理发5次卡", 5);
        thirdCoupon("美团", "双人套餐团购券", 128.0, 98.0, 0);
        thirdCoupon("大众点评", "下午茶团购券", 50.0, 39.9, 0);
        thirdCoupon("美团", "单人午餐团购券", 45.0, 35.0, 1);
        for (String code : new String[]{"DY2026000001", "DY2026000002"}) {
            Map<String, Object> v = new LinkedHashMap<String, Object>();
            v.put("shopId", SEED_SHOP);
            v.put("code", code);
            v.put("title", "抖音团购代金券");
            v.put("used", 0);
            v.put("usedTime", null);
            store.insert(DOUYIN_VOUCHER, "douyinVoucherId", v);
        }
    }

    private void timeCard(String cardNo, String name, int times) {
        Map<String, Object> c = new LinkedHashMap<String, Object>();
        c.put("shopId", SEED_SHOP);
        c.put("cardNo", cardNo);
        c.put("cardName", name);
        c.put("remainTimes", times);
        store.insert(TIME_CARD, "timeCardId", c);
    }

    private void thirdCoupon(String platform, String intro, double before, double discount, int status) {
        Map<String, Object> c = new LinkedHashMap<String, Object>();
        c.put("shoperUserId", null);
        c.put("shopId", SEED_SHOP);
        c.put("userId", 0L);
        c.put("headLogo", "");
        c.put("nickName", platform + "用户");
        c.put("cashCouponImage", "https://www.market.example/coupon/" + platform + "/" + store.nextId());
        c.put("createTime", PayEndpoints.time(-PayEndpoints.DAY));
        c.put("usedIntro", platform + " " + intro);
        c.put("cellationStatus", status);
        c.put("cashCouponType", 3);
        c.put("usedSceneType", 2);
        c.put("usedStatus", status == 1 ? USED : UNUSED);
        c.put("usedBeforePrice", before);
        c.put("usedDiscountPrice", discount);
        store.insert(THIRD_COUPON, "cashCouponId", c);
    }

    // ------------------------------------------------------------------ batches

    private Reply publish(Request req) {
        Store.Account a = req.account();
        String title = req.require("title");
        String receive = day(req.require("receiveTime"), "开始日期");
        String expire = day(req.require("expireDay"), "有效期");
        Integer total = req.integer("totalCount");
        Double price = req.dbl("price");
        Double min = req.dbl("minUsePrice");
        Integer maxGet = req.integer("receiveMaxCount");
        if (total == null || total < 1) throw new ApiError(0, "红包数量至少为1");
        if (price == null || price <= 0) throw new ApiError(0, "红包金额须大于0");
        if (min == null || min < price) throw new ApiError(0, "使用门槛不能低于红包金额");
        if (maxGet == null || maxGet < 1) throw new ApiError(0, "每人最多可领取数至少为1");
        if (expire.compareTo(receive) < 0) throw new ApiError(0, "有效期不能早于开始日期");
        Map<String, Object> b = new LinkedHashMap<String, Object>();
        b.put("shopId", a.shopId);
        b.put("cashCouponCode", null);
        b.put("title", title);
        b.put("introduce", req.str("introduce"));
        b.put("receiveTime", receive + " 00:00:00");
        b.put("expireDay", expire + " 23:59:59");
        b.put("createTime", PayEndpoints.time(0));
        b.put("totalCount", total);
        b.put("overCount", total);
        b.put("useCount", 0);
        b.put("price", price);
        b.put("minUsePrice", min);
        b.put("orderStatus", ACTIVE);
        b.put("openReceiveAfterPay", flag(req, "openReceiveAfterPay"));
        b.put("openReceiveInYSC", flag(req, "openReceiveInYSC"));
        b.put("openShareFission", flag(req, "openShareFission"));
        b.put("receiveMaxCount", maxGet);
        return Reply.ok(store.insert(BATCH, "cashCouponBatchOrderId", b), "发布成功");
    }

    private Reply stop(Request req) {
        Map<String, Object> b = batch(req);
        if (Store.same(b.get("orderStatus"), STOPPED)) throw new ApiError(0, "红包已停用");
        store.update(BATCH, "cashCouponBatchOrderId", b.get("cashCouponBatchOrderId"),
                Collections.<String, Object>singletonMap("orderStatus", STOPPED));
        return Reply.ok(true, "红包已停用");
    }

    private Reply delete(Request req) {
        Map<String, Object> b = batch(req);
        if (((String) b.get("expireDay")).compareTo(PayEndpoints.time(0)) >= 0) {
            throw new ApiError(0, "只能删除已过期的红包");
        }
        store.delete(BATCH, "cashCouponBatchOrderId", b.get("cashCouponBatchOrderId"));
        return Reply.ok(null, "删除成功");
    }

    private Map<String, Object> batchCount(Map<String, Object> b) {
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("totalCount", b.get("totalCount"));
        data.put("overCount", b.get("overCount"));
        data.put("useCount", b.get("useCount"));
        return data;
    }

    /** The batch named by cashCouponBatchOrderId, when it belongs to the caller's shop. */
    private Map<String, Object> batch(Request req) {
        Long id = req.lng("cashCouponBatchOrderId");
        Map<String, Object> b = id == null ? null : store.find(BATCH, "cashCouponBatchOrderId", id);
        if (b == null || !Store.same(b.get("shopId"), req.account().shopId)) {
            throw new ApiError(0, "红包不存在");
        }
        return b;
    }

    /**
     * A customer receives one coupon of the batch (the customer's side, not part of this app): the
     * batch must be running, inside its receiving dates, not used up, and under the customer's
     * limit. Returns the new coupon.
     */
    public static Map<String, Object> handOut(Store store, long batchId, long userId, String userName) {
        synchronized (store) {
            Map<String, Object> b = store.find(BATCH, "cashCouponBatchOrderId", batchId);
            if (b == null) throw new ApiError(0, "红包不存在");
            String now = PayEndpoints.time(0);
            if (!Store.same(b.get("orderStatus"), ACTIVE)) throw new ApiError(0, "红包已停止发放");
            if (now.compareTo((String) b.get("receiveTime")) < 0) throw new ApiError(0, "红包尚未开始领取");
            if (now.compareTo((String) b.get("expireDay")) > 0) throw new ApiError(0, "红包已过期");
            int over = ((Number) b.get("overCount")).intValue();
            if (over < 1) throw new ApiError(0, "红包已领完");
            int mine = store.select(COUPON, r -> Store.same(r.get("cashCouponBatchOrderId"), batchId)
                    && Store.same(r.get("userId"), userId)).size();
            if (mine >= ((Number) b.get("receiveMaxCount")).intValue()) throw new ApiError(0, "已达领取上限");
            Map<String, Object> c = new LinkedHashMap<String, Object>();
            c.put("cashCouponBatchOrderId", batchId);
            c.put("shopId", b.get("shopId"));
            c.put("cashCouponCode", newCode(store));
            c.put("userId", userId);
            c.put("userName", userName);
            c.put("nickName", null);
            c.put("price", b.get("price"));
            c.put("minUsePrice", b.get("minUsePrice"));
            c.put("expireDay", b.get("expireDay"));
            c.put("createTime", now);
            c.put("usedStatus", UNUSED);
            c.put("usedTime", null);
            c.put("usedBeforePrice", null);
            c.put("usedDiscountPrice", null);
            c.put("usedIntro", null);
            c.put("usedSceneType", null);
            c.put("operateUserId", null);
            c.put("operateUserName", null);
            store.update(BATCH, "cashCouponBatchOrderId", batchId,
                    Collections.<String, Object>singletonMap("overCount", over - 1));
            return store.insert(COUPON, "cashCouponId", c);
        }
    }

    private static String newCode(Store store) {
        String code;
        do {
            code = store.randomDigits(12);
        } while (store.find(COUPON, "cashCouponCode", code) != null);
        return code;
    }

    // ------------------------------------------------------------------ coupons

    /** Received coupons of a batch (or of the shop), usedStatus optional, newest first. */
    private Reply couponList(Request req) {
        long shopId = req.account().shopId;
        Long batchId = req.lng("cashCouponBatchOrderId");
        Integer used = req.integer("usedStatus");
        List<Map<String, Object>> rows = store.select(COUPON, r -> Store.same(r.get("shopId"), shopId)
                && (batchId == null || Store.same(r.get("cashCouponBatchOrderId"), batchId))
                && (used == null || Store.same(r.get("usedStatus"), used)));
        return PayEndpoints.page(newestFirst(rows, used != null && used == USED ? "usedTime" : "createTime"),
                req.integer("pageNo"));
    }

    /** Uses the coupon with this code: it must be the shop's, unused and not expired. */
    private Reply writeOff(Request req) {
        Store.Account a = req.account();
        String code = req.str("cashCouponCode");
        if (code == null || code.trim().isEmpty()) throw new ApiError(0, "请输入卡券验证码");
        synchronized (store) {
            Map<String, Object> c = store.find(COUPON, "cashCouponCode", code.trim());
            if (c == null || !Store.same(c.get("shopId"), a.shopId)) throw new ApiError(0, "无效的券码");
            if (Store.same(c.get("usedStatus"), USED)) throw new ApiError(0, "该优惠券已使用");
            String now = PayEndpoints.time(0);
            if (now.compareTo((String) c.get("expireDay")) > 0) throw new ApiError(0, "该优惠券已过期");
            Map<String, Object> changes = new LinkedHashMap<String, Object>();
            changes.put("usedStatus", USED);
            changes.put("usedTime", now);
            changes.put("usedDiscountPrice", c.get("price"));
            changes.put("usedIntro", "柜台核销");
            changes.put("usedSceneType", "1");
            changes.put("operateUserId", a.userId);
            changes.put("operateUserName", a.fullName != null ? a.fullName : a.userName);
            store.update(COUPON, "cashCouponId", c.get("cashCouponId"), changes);
            Map<String, Object> b = store.find(BATCH, "cashCouponBatchOrderId", c.get("cashCouponBatchOrderId"));
            if (b != null) {
                store.update(BATCH, "cashCouponBatchOrderId", b.get("cashCouponBatchOrderId"),
                        Collections.<String, Object>singletonMap("useCount", ((Number) b.get("useCount")).intValue() + 1));
            }
            return Reply.ok(true, "核销成功");
        }
    }

    /** Used coupons of the shop, by day range and/or code, newest use first. */
    private Reply writeOffList(Request req) {
        long shopId = req.account().shopId;
        String code = req.str("cashCouponCode");
        List<Map<String, Object>> rows = used(shopId, req.str("startDate"), req.str("endDate"));
        if (code != null && !code.isEmpty()) {
            List<Map<String, Object>> one = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> r : rows) {
                if (code.equals(r.get("cashCouponCode"))) one.add(r);
            }
            rows = one;
        }
        Integer size = req.integer("pageSize");
        return pageOf(newestFirst(rows, "usedTime"), req.integer("pageNo"), size == null ? PAGE_SIZE : size);
    }

    /** Count and deducted amount of the coupons used in the day range (yyyy-MM-dd, both ends kept). */
    private Map<String, Object> statistics(long shopId, String start, String end) {
        double sum = 0;
        List<Map<String, Object>> rows = used(shopId, start, end);
        for (Map<String, Object> r : rows) {
            sum += ((Number) r.get("usedDiscountPrice")).doubleValue();
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("deductionAmount", Math.round(sum * 100) / 100.0);
        data.put("usedCount", rows.size());
        return data;
    }

    /** Days come as yyyy-MM-dd or, from the app's date picker (MarketDataPickerWindow), as yyyy.MM.dd. */
    private List<Map<String, Object>> used(long shopId, String start, String end) {
        String from = start == null || start.isEmpty() ? null : start.substring(0, Math.min(10, start.length())).replace('.', '-');
        String to = end == null || end.isEmpty() ? null : end.substring(0, Math.min(10, end.length())).replace('.', '-');
        return store.select(COUPON, r -> {
            if (!Store.same(r.get("shopId"), shopId) || !Store.same(r.get("usedStatus"), USED)) return false;
            String d = ((String) r.get("usedTime")).substring(0, 10);
            return (from == null || d.compareTo(from) >= 0) && (to == null || d.compareTo(to) <= 0);
        });
    }

    // ------------------------------------------------------------------ times cards

    private Reply verifyTimeCard(Request req) {
        Store.Account a = req.account();
        String cardNo = req.str("cardNo");
        Integer times = req.integer("times");
        if (cardNo == null || cardNo.isEmpty()) throw new ApiError(0, "请输入卡号");
        if (times == null || times < 1) throw new ApiError(0, "核销次数至少为1");
        synchronized (store) {
            Map<String, Object> card = store.find(TIME_CARD, "cardNo", cardNo);
            if (card == null || !Store.same(card.get("shopId"), a.shopId)) throw new ApiError(0, "无效的卡号");
            int left = ((Number) card.get("remainTimes")).intValue();
            if (times > left) throw new ApiError(0, "剩余次数不足,剩余" + left + "次");
            store.update(TIME_CARD, "cardNo", cardNo, Collections.<String, Object>singletonMap("remainTimes", left - times));
            Map<String, Object> r = new LinkedHashMap<String, Object>();
            r.put("shopId", a.shopId);
            r.put("cardName", card.get("cardName"));
            r.put("cardNo", cardNo);
            r.put("times", times);
            r.put("modifyTime", PayEndpoints.time(0));
            store.insert(TIME_CARD_RECORD, "timeCardRecordId", r);
            return Reply.ok(true, "核销成功");
        }
    }

    /** The shop's times-card verifications (one card or all), newest first; data = {list}. */
    private Reply timeCardRecords(Request req) {
        long shopId = req.account().shopId;
        String cardNo = req.str("cardNo");
        List<Map<String, Object>> rows = newestFirst(store.select(TIME_CARD_RECORD, r -> Store.same(r.get("shopId"), shopId)
                && (cardNo == null || cardNo.isEmpty() || cardNo.equals(r.get("cardNo")))), "modifyTime");
        Integer size = req.integer("pageSize");
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("list", pageRows(rows, req.integer("pageNumber"), size == null ? 20 : size));
        return Reply.ok(data);
    }

    // ------------------------------------------------------------------ other platforms

    private Reply thirdCoupons(Request req) {
        long shopId = req.account().shopId;
        Integer status = req.integer("cellationStatus");
        List<Map<String, Object>> rows = newestFirst(store.select(THIRD_COUPON, r -> Store.same(r.get("shopId"), shopId)
                && (status == null || Store.same(r.get("cellationStatus"), status))), "createTime");
        Integer page = req.integer("pageNumber");
        Integer size = req.integer("pageSize");
        int n = size == null ? 20 : size;
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("firstResult", ((page == null || page < 1 ? 1 : page) - 1) * n);
        data.put("isStatistics", 0);
        data.put("totalCount", rows.size());
        data.put("keyword", null);
        data.put("list", pageRows(rows, page, n));
        return Reply.ok(data);
    }

    private List<Map<String, Object>> thirdStatistic(long shopId) {
        int waiting = store.select(THIRD_COUPON, r -> Store.same(r.get("shopId"), shopId)
                && Store.same(r.get("cellationStatus"), 0)).size();
        return Collections.singletonList(Collections.<String, Object>singletonMap("noWriteNoffStatus", waiting));
    }

    private Reply thirdWriteOff(Request req) {
        long shopId = req.account().shopId;
        Long id = req.lng("cashCouponId");
        Integer status = req.integer("cellationStatus");
        if (status == null || status != 1) throw new ApiError(0, "核销状态有误");
        synchronized (store) {
            Map<String, Object> c = id == null ? null : store.find(THIRD_COUPON, "cashCouponId", id);
            if (c == null || !Store.same(c.get("shopId"), shopId)) throw new ApiError(0, "无效的券");
            if (Store.same(c.get("cellationStatus"), 1)) throw new ApiError(0, "该券已核销");
            Map<String, Object> changes = new LinkedHashMap<String, Object>();
            changes.put("cellationStatus", 1);
            changes.put("usedStatus", USED);
            store.update(THIRD_COUPON, "cashCouponId", id, changes);
            return Reply.ok(true, "核销成功");
        }
    }

    /** Verifies a Douyin voucher of the shop once. */
    private Reply douyin(Request req) {
        Store.Account a = req.account();
        Long shopId = req.lng("shopId");
        String code = req.str("encryptedData");
        if (shopId == null || shopId != a.shopId) throw new ApiError(0, "店铺信息有误");
        if (code == null || code.trim().isEmpty()) throw new ApiError(0, "请输入券码");
        synchronized (store) {
            Map<String, Object> v = store.find(DOUYIN_VOUCHER, "code", code.trim());
            if (v == null || !Store.same(v.get("shopId"), shopId)) throw new ApiError(0, "无效的抖音券码");
            if (Store.same(v.get("used"), 1)) throw new ApiError(0, "该抖音券已核销");
            Map<String, Object> changes = new LinkedHashMap<String, Object>();
            changes.put("used", 1);
            changes.put("usedTime", PayEndpoints.time(0));
            changes.put("shopStoreId", req.lng("shopStoreId"));
            store.update(DOUYIN_VOUCHER, "code", code.trim(), changes);
            return Reply.ok(true, "核销成功");
        }
    }

    // ------------------------------------------------------------------ helpers

    private static Store.Where ofShop(long shopId) {
        return r -> Store.same(r.get("shopId"), shopId);
    }

    private static int flag(Request req, String name) {
        Integer v = req.integer(name);
        return v != null && v == 1 ? 1 : 0;
    }

    /** The yyyy-MM-dd part of a date the app sends; anything else is refused. */
    private static String day(String text, String what) {
        String d = text.trim();
        if (d.length() > 10) d = d.substring(0, 10);
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            Date parsed = f.parse(d);
            return f.format(parsed);
        } catch (java.text.ParseException e) {
            throw new ApiError(0, what + "格式有误");
        }
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows, String key) {
        Collections.sort(rows, Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get(key))).reversed());
        return rows;
    }

    private static List<Map<String, Object>> pageRows(List<Map<String, Object>> rows, Integer pageNo, int size) {
        int page = pageNo == null || pageNo < 1 ? 1 : pageNo;
        int from = Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<Map<String, Object>>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** A page of {@code size} rows; an empty page answers -1 "没有更多数据". */
    private static Reply pageOf(List<Map<String, Object>> rows, Integer pageNo, int size) {
        return Reply.ok(Store.page(rows, pageNo, size));
    }
}
