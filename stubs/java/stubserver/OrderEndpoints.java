/*
 * Stand-in of the app's merchant backend (not the real server): orders - the order query with its
 * filter lists, totals and statistics, single orders and refunds (OrderApiService).
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The shop's orders, in table "storeOrder", one row per order; the keys are the OrderInfo bean's
 * field names (what the app reads) plus the owner {@code shopId}:
 * <pre>
 * tradeNo, outTradeNo, createTime, payTime ("yyyy-MM-dd HH:mm:ss"), orderStatus (0 待支付, 10 支付中,
 * 20 冻结中, 30 支付失败, 40 支付成功, -50 已退款), orderCategory (2 payment, 20 deposit, 1002 refund),
 * payInterfacePartyType (2 支付宝, 3 微信, 4 银联, 5 百度, 6 QQ, 7 京东, 8 翼支付, 9 和包),
 * payInterfaceChannelType (0/300 官方, 200 聚合), payMoney, gainMoney (arrived after fee), feeMoney,
 * feeRates, shopPromotionTotalPrice, orderMark, shopId, shopStoreId, storeName, businessName,
 * cashierUserId, cashierFullName, cashierHeadLogo, saleUserId, saleFullName, saleHeadLogo,
 * moneyCodeId, codeName, moneyNo, posTerminalId, posTerminalNo, posTerminalName,
 * originalTradeNo + refundMoney (a refund row: its original; an original: the sum refunded)
 * </pre>
 * Payment endpoints (another group) insert rows of this shape. Lists are newest first. A payment
 * counts in the totals when it was paid (status 40, or -50 once refunded); refunds (category 1002,
 * status 40) are taken off the money. Deposits (category 20) stay out of the totals and statistics:
 * the money they take counts through the payment (category 2) that completes them. Staff see what their role allows: a cashier (101) the orders
 * they took, a store manager (104) those of their store, the owner and others the whole shop.
 * The filter lists read the shop's stores (table "shopStore"), money codes ("moneyCode") and staff
 * (the accounts of the shop with workerType 101 cashier / 102 salesman).
 */
public class OrderEndpoints implements Endpoints {

    static final String STORE_ORDER = "storeOrder";
    static final String MONEY_CODE = "moneyCode";
    static final int PAGE_SIZE = 10;
    static final int CATEGORY_PAY = 2;
    static final int CATEGORY_DEPOSIT = 20;
    static final int CATEGORY_REFUND = 1002;
    static final int PAID = 40;
    static final int REFUNDED = -50;
    /** The pay types the statistics grid shows, in its order. */
    private static final int[] PARTY_TYPES = {2, 3, 4, 5, 6, 7, 8, 9};

    private Store store;

    @Override
    public void register(StandInServer s) {
        this.store = s.store();
        seed();
        s.get("api/StoreOrder_orderList", req -> page(filtered(req, true), req.integer("pageNo")));
        s.get("api/StoreOrder_orderListStatistics", req -> Reply.ok(stats(filtered(req, true), null)));
        s.get("api/StoreOrder_orderListStatisticsByDate", req -> {
            String day = req.require("orderDate");
            return Reply.ok(dayStats(day, filtered(req, false)));
        });
        s.get("api/StoreOrder_singleOrder", req -> Reply.ok(own(req.account(), req.require("tradeNo"))));
        s.post("api/StoreOrder_createRefundOrder", this::createRefundOrder);
        s.get("api/StoreOrder_refundOrderList", this::refundOrderList);
        s.get("api/StoreOrder_orderStatisticsByDate", this::orderStatisticsByDate);
        s.get("api/StoreOrder_orderStatisticsByPayPartyType", this::orderStatisticsByPayPartyType);
        s.get("api/StoreOrder_orderStatisticsByCashier", this::orderStatisticsByCashier);
        s.get("api/StoreOrder_orderStatsByDate", req -> Reply.ok(stats(period(req), null)));
        s.get("api/StoreOrder_orderStatsByPayPartyType", req -> {
            List<Map<String, Object>> rows = period(req);
            List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
            for (int type : PARTY_TYPES) {
                out.add(stats(rows, type));
            }
            return Reply.ok(out);
        });
        s.get("api/StoreOrder_shopStoreListByQueryOrder", req -> {
            Store.Account a = req.account();
            return page(store.select(Store.SHOP_STORE, r -> Store.same(r.get("shopId"), a.shopId)
                    && (a.workerType != 104 || Store.same(r.get("shopStoreId"), a.shopStoreId))), req.integer("pageNo"));
        });
        s.get("api/StoreOrder_moneyCodeListByQueryOrder", req -> {
            Store.Account a = req.account();
            return page(store.select(MONEY_CODE, r -> Store.same(r.get("shopId"), a.shopId)
                    && (a.workerType != 104 || Store.same(r.get("shopStoreId"), a.shopStoreId))), req.integer("pageNo"));
        });
        s.get("api/StoreOrder_cashierWorkerListByQueryOrder", req -> page(workers(req.account(), 101), req.integer("pageNo")));
        s.get("api/StoreOrder_saleWorkerListByQueryOrder", req -> page(workers(req.account(), 102), req.integer("pageNo")));
    }

    // ------------------------------------------------------------------ the order query

    /** The caller's orders that match the query's filters (with the time range when asked), newest first. */
    private List<Map<String, Object>> filtered(Request req, boolean withTimeRange) {
        Store.Account a = req.account();
        Integer channel = req.integer("payInterfaceChannelType");
        Integer party = req.integer("payInterfacePartyType");
        String tradeNo = req.has("tradeNo") ? req.str("tradeNo").trim() : null;
        String start = withTimeRange ? req.str("startTime") : null;
        String end = withTimeRange ? req.str("endTime") : null;
        Long shopStoreId = filter(req, "shopStoreId");
        Long moneyCodeId = filter(req, "moneyCodeId");
        Long cashierUserId = filter(req, "cashierUserId");
        Long saleUserId = filter(req, "saleUserId");
        Long posTerminalId = filter(req, "posTerminalId");
        String day = req.has("orderDate") ? req.str("orderDate").trim() : null;
        List<Map<String, Object>> rows = store.select(STORE_ORDER, r -> visible(a, r)
                && (channel == null || Store.same(r.get("payInterfaceChannelType"), channel))
                && (party == null || Store.same(r.get("payInterfacePartyType"), party))
                && (tradeNo == null || tradeNo.equals(r.get("tradeNo")) || tradeNo.equals(r.get("outTradeNo")))
                && (start == null || time(r).compareTo(start) >= 0)
                && (end == null || time(r).compareTo(end) <= 0)
                && (day == null || time(r).startsWith(day))
                && (shopStoreId == null || Store.same(r.get("shopStoreId"), shopStoreId))
                && (moneyCodeId == null || Store.same(r.get("moneyCodeId"), moneyCodeId))
                && (cashierUserId == null || Store.same(r.get("cashierUserId"), cashierUserId))
                && (saleUserId == null || Store.same(r.get("saleUserId"), saleUserId))
                && (posTerminalId == null || Store.same(r.get("posTerminalId"), posTerminalId)));
        return newestFirst(rows);
    }

    /** The caller's orders of one day (orderDate yyyy-MM-dd) or month (orderMonth yyyy-MM), optionally of one store. */
    private List<Map<String, Object>> period(Request req) {
        Store.Account a = req.account();
        String prefix = req.has("orderDate") ? req.str("orderDate").trim() : req.require("orderMonth");
        Long shopStoreId = filter(req, "shopStoreId");
        return store.select(STORE_ORDER, r -> visible(a, r) && time(r).startsWith(prefix)
                && (shopStoreId == null || Store.same(r.get("shopStoreId"), shopStoreId)));
    }

    /** The caller's orders between startDate and endDate (yyyy-MM-dd, both days included), optionally of one store. */
    private List<Map<String, Object>> range(Request req) {
        Store.Account a = req.account();
        String start = req.require("startDate");
        String end = req.require("endDate") + " 23:59:59";
        Long shopStoreId = filter(req, "shopStoreId");
        return store.select(STORE_ORDER, r -> visible(a, r) && time(r).compareTo(start) >= 0
                && time(r).compareTo(end) <= 0
                && (shopStoreId == null || Store.same(r.get("shopStoreId"), shopStoreId)));
    }

    /**
     * The store, cashier, salesman, money code or terminal asked for under {@code key}; none, or 0
     * (the "全部" entry of the app's filters, "全部门店" for stores), means all.
     */
    private static Long filter(Request req, String key) {
        Long id = req.lng(key);
        return id == null || id == 0L ? null : id;
    }

    private boolean visible(Store.Account a, Map<String, Object> r) {
        if (!Store.same(r.get("shopId"), a.shopId)) return false;
        if (a.workerType == 101) return Store.same(r.get("cashierUserId"), a.userId);
        if (a.workerType == 104) return Store.same(r.get("shopStoreId"), a.shopStoreId);
        return true;
    }

    /** One order of the caller's; code 0 when there is none with this trade number. */
    private Map<String, Object> own(Store.Account a, String tradeNo) {
        Map<String, Object> row = store.find(STORE_ORDER, "tradeNo", tradeNo);
        if (row == null || !visible(a, row)) {
            throw new ApiError(0, "订单不存在");
        }
        return row;
    }

    // ------------------------------------------------------------------ totals

    private static boolean isPaidPayment(Map<String, Object> r) {
        int status = num(r.get("orderStatus")).intValue();
        int category = num(r.get("orderCategory")).intValue();
        return category != CATEGORY_REFUND && category != CATEGORY_DEPOSIT && (status == PAID || status == REFUNDED);
    }

    private static boolean isDoneRefund(Map<String, Object> r) {
        return num(r.get("orderCategory")).intValue() == CATEGORY_REFUND && num(r.get("orderStatus")).intValue() == PAID;
    }

    /** OrderStats of the rows (of one pay type when given): paid count, money net of refunds, arrived money, discounts. */
    static Map<String, Object> stats(List<Map<String, Object>> rows, Integer partyType) {
        int count = 0;
        double money = 0;
        double arrived = 0;
        double promotion = 0;
        for (Map<String, Object> r : rows) {
            if (partyType != null && !Store.same(r.get("payInterfacePartyType"), partyType)) continue;
            if (isPaidPayment(r)) {
                count++;
                money += num(r.get("payMoney")).doubleValue();
                arrived += num(r.get("gainMoney")).doubleValue();
                promotion += num(r.get("shopPromotionTotalPrice")).doubleValue();
            } else if (isDoneRefund(r)) {
                money -= num(r.get("payMoney")).doubleValue();
                arrived -= num(r.get("payMoney")).doubleValue();
            }
        }
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        out.put("payInterfacePartyType", partyType == null ? 0 : partyType);
        out.put("totalCount", count);
        out.put("totalMoney", round(money));
        out.put("totalArrivedMoney", round(arrived));
        out.put("totalShopPromotionMoney", round(promotion));
        return out;
    }

    /** OrderStatistics of one day. */
    private static Map<String, Object> dayStats(String day, List<Map<String, Object>> rows) {
        List<Map<String, Object>> ofDay = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> r : rows) {
            if (time(r).startsWith(day)) ofDay.add(r);
        }
        Map<String, Object> s = stats(ofDay, null);
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        out.put("orderDate", day);
        out.put("totalCount", s.get("totalCount"));
        out.put("totalMoney", s.get("totalMoney"));
        return out;
    }

    /** One OrderStatistics per day from startDate to endDate, days without orders too. */
    private Reply orderStatisticsByDate(Request req) {
        List<Map<String, Object>> rows = range(req);
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        try {
            Calendar day = Calendar.getInstance();
            day.setTime(ymd.parse(req.require("startDate")));
            Date last = ymd.parse(req.require("endDate"));
            for (int i = 0; !day.getTime().after(last) && i < 400; i++) {
                out.add(dayStats(ymd.format(day.getTime()), rows));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (java.text.ParseException e) {
            throw new ApiError(0, "日期格式错误");
        }
        return Reply.ok(out);
    }

    /** OrderStatisticsType of each pay type that has paid orders in the range. */
    private Reply orderStatisticsByPayPartyType(Request req) {
        List<Map<String, Object>> rows = range(req);
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (int type : PARTY_TYPES) {
            Map<String, Object> s = stats(rows, type);
            if (((Integer) s.get("totalCount")) > 0) {
                Map<String, Object> t = new LinkedHashMap<String, Object>();
                t.put("payInterfacePartyType", type);
                t.put("totalCount", s.get("totalCount"));
                t.put("totalMoney", s.get("totalMoney"));
                out.add(t);
            }
        }
        return Reply.ok(out);
    }

    /** OrderStatisticsCashier of each cashier with orders (deposits aside) in the range. */
    private Reply orderStatisticsByCashier(Request req) {
        Map<Object, List<Map<String, Object>>> byCashier = new LinkedHashMap<Object, List<Map<String, Object>>>();
        for (Map<String, Object> r : range(req)) {
            if (num(r.get("orderCategory")).intValue() == CATEGORY_DEPOSIT) continue;
            Object key = num(r.get("cashierUserId")).longValue();
            if (!byCashier.containsKey(key)) byCashier.put(key, new ArrayList<Map<String, Object>>());
            byCashier.get(key).add(r);
        }
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map.Entry<Object, List<Map<String, Object>>> e : byCashier.entrySet()) {
            Map<String, Object> first = e.getValue().get(0);
            Map<String, Object> c = new LinkedHashMap<String, Object>();
            c.put("cashierUserId", e.getKey());
            c.put("cashierFullName", first.get("cashierFullName"));
            c.put("cashierHeadLogo", first.get("cashierHeadLogo"));
            c.put("totalMoney", stats(e.getValue(), null).get("totalMoney"));
            out.add(c);
        }
        return Reply.ok(out);
    }

    // ------------------------------------------------------------------ refunds

    /**
     * Refunds part or all of a paid payment, checked with the account's password (its MD5, as the
     * login keeps it): records a refund row and marks the original refunded.
     */
    private Reply createRefundOrder(Request req) {
        Store.Account a = req.account();
        String passWord = req.require("passWord");
        String tradeNo = req.require("tradeNo");
        Double amount = req.dbl("refundMoney");
        if (amount == null || amount <= 0) {
            throw new ApiError(0, "请输入正确的退款金额");
        }
        if (!passWord.equalsIgnoreCase(a.passwordMd5)) {
            throw new ApiError(0, "支付密码错误");
        }
        synchronized (store) {
            Map<String, Object> original = own(a, tradeNo);
            int status = num(original.get("orderStatus")).intValue();
            if (num(original.get("orderCategory")).intValue() != CATEGORY_PAY || (status != PAID && status != REFUNDED)) {
                throw new ApiError(0, "该订单不能退款");
            }
            double refunded = num(original.get("refundMoney")).doubleValue();
            double left = round(num(original.get("payMoney")).doubleValue() - refunded);
            if (round(amount) > left) {
                throw new ApiError(0, "退款金额不能大于可退金额" + String.format(Locale.CHINA, "%.2f", left) + "元");
            }
            String now = now();
            Map<String, Object> refund = new LinkedHashMap<String, Object>(original);
            refund.put("tradeNo", newTradeNo());
            refund.put("outTradeNo", null);
            refund.put("orderCategory", CATEGORY_REFUND);
            refund.put("orderStatus", PAID);
            refund.put("originalTradeNo", tradeNo);
            refund.put("payMoney", round(amount));
            refund.put("refundMoney", round(amount));
            refund.put("gainMoney", round(amount));
            refund.put("feeMoney", 0.0);
            refund.put("shopPromotionTotalPrice", 0.0);
            refund.put("createTime", now);
            refund.put("payTime", now);
            refund.put("cashierUserId", a.userId);
            refund.put("cashierFullName", a.fullName);
            refund.put("cashierHeadLogo", a.headLogo);
            store.insert(STORE_ORDER, "tradeNo", refund);

            Map<String, Object> changes = new LinkedHashMap<String, Object>();
            changes.put("orderStatus", REFUNDED);
            changes.put("refundMoney", round(refunded + amount));
            store.update(STORE_ORDER, "tradeNo", tradeNo, changes);
        }
        return Reply.ok(new LinkedHashMap<String, Object>(), "退款成功");
    }

    /** RefundOrderInfo of each refund of the order, newest first. */
    private Reply refundOrderList(Request req) {
        Map<String, Object> original = own(req.account(), req.require("originalTradeNo"));
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> r : newestFirst(store.select(STORE_ORDER, r -> isDoneRefund(r)
                && Store.same(r.get("originalTradeNo"), original.get("tradeNo"))))) {
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("tradeNo", r.get("tradeNo"));
            item.put("payTime", r.get("payTime"));
            item.put("payMoney", r.get("payMoney"));
            out.add(item);
        }
        return Reply.ok(out);
    }

    // ------------------------------------------------------------------ filter lists

    /** Worker rows (the Worker bean's keys) of the shop's staff of one type. */
    private List<Map<String, Object>> workers(Store.Account a, int workerType) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Store.Account w : store.accounts()) {
            if (w.shopId != a.shopId || w.workerType != workerType) continue;
            if (a.workerType == 104 && w.shopStoreId != a.shopStoreId) continue;
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("shopWorkerUserId", w.userId);
            row.put("shopStoreId", w.shopStoreId);
            row.put("phoneNum", w.userName);
            row.put("fullName", w.fullName);
            row.put("headLogo", w.headLogo);
            row.put("workerType", w.workerType);
            row.put("isShoper", 0);
            row.put("workerStatus", 1);
            Map<String, Object> st = store.find(Store.SHOP_STORE, "shopStoreId", w.shopStoreId);
            row.put("shopStoreName", st == null ? "" : st.get("storeName"));
            out.add(row);
        }
        return out;
    }

    // ------------------------------------------------------------------ seed and helpers

    /** A few paid and failed orders of the seed store, today and the days before. */
    private void seed() {
        Map<String, Object> st = store.find(Store.SHOP_STORE, "shopStoreId", 30001L);
        Store.Account owner = store.account(10001L);
        if (st == null || owner == null) return;
        addOrder(st, owner, 0, 2, 88.00, PAID, "午餐");
        addOrder(st, owner, 0, 3, 25.50, PAID, "");
        addOrder(st, owner, 0, 3, 12.00, 30, "");
        addOrder(st, owner, -1, 2, 100.00, PAID, "");
        addOrder(st, owner, -3, 4, 66.60, PAID, "");
    }

    /** Adds a payment of the store taken by the account, {@code dayOffset} days from today. */
    Map<String, Object> addOrder(Map<String, Object> shopStore, Store.Account cashier, int dayOffset,
                                 int partyType, double money, int status, String mark) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, dayOffset);
        if (dayOffset != 0) c.set(Calendar.HOUR_OF_DAY, 12);
        else c.add(Calendar.MINUTE, -5);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(c.getTime());
        double fee = round(money * 0.0038);
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("tradeNo", newTradeNo());
        row.put("outTradeNo", "42" + store.randomDigits(18));
        row.put("createTime", time);
        row.put("payTime", status == PAID ? time : null);
        row.put("orderStatus", status);
        row.put("orderCategory", CATEGORY_PAY);
        row.put("payInterfacePartyType", partyType);
        row.put("payInterfaceChannelType", 200);
        row.put("payMoney", money);
        row.put("gainMoney", round(money - fee));
        row.put("feeMoney", fee);
        row.put("feeRates", 0.0038);
        row.put("shopPromotionTotalPrice", 0.0);
        row.put("orderMark", mark);
        row.put("shopId", shopStore.get("shopId"));
        row.put("shopStoreId", shopStore.get("shopStoreId"));
        row.put("storeName", shopStore.get("storeName"));
        Map<String, Object> shop = store.find(Store.SHOP, "shopId", shopStore.get("shopId"));
        row.put("businessName", shop == null ? null : shop.get("shopName"));
        row.put("cashierUserId", cashier.userId);
        row.put("cashierFullName", cashier.fullName);
        row.put("cashierHeadLogo", cashier.headLogo);
        row.put("saleUserId", 0);
        row.put("moneyCodeId", null);
        row.put("posTerminalId", null);
        row.put("refundMoney", 0.0);
        return store.insert(STORE_ORDER, "tradeNo", row);
    }

    private String newTradeNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + store.nextId();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String time(Map<String, Object> r) {
        Object t = r.get("createTime");
        return t == null ? "" : t.toString();
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        Collections.sort(rows, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> x, Map<String, Object> y) {
                return time(y).compareTo(time(x));
            }
        });
        return rows;
    }

    /** One page of PAGE_SIZE rows; past the end answers -1 "no more data". */
    static Reply page(List<Map<String, Object>> rows, Integer pageNo) {
        return Reply.ok(Store.page(rows, pageNo, PAGE_SIZE));
    }

    private static Number num(Object o) {
        if (o instanceof Number) return (Number) o;
        if (o == null) return 0;
        try {
            return Double.valueOf(o.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
