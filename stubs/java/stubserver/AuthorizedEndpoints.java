/*
 * Stand-in of the app's merchant backend (not the real server): pre-authorisation deposits
 * (AuthorizedApi).
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Deposits are the "storeOrder" rows of orderCategory 20 that the scan cashier took
 * (PayEndpoints): 20 冻结中 while the money is frozen, 40 once completed - refundMoney is then the
 * part given back, payMoney - refundMoney what was collected - and -50 once revoked (all given
 * back). Completing creates the payment that collects the money: a category-2 order, status 40,
 * whose originalTradeNo is the deposit. Completing and revoking need the account's login password
 * (sent as its upper-case MD5). Staff see what their role allows, as with orders: a cashier (101)
 * their own deposits, a store manager (104) those of their store, the others the whole shop.
 */
public class AuthorizedEndpoints implements Endpoints {

    private Store store;

    @Override
    public void register(StandInServer s) {
        this.store = s.store();
        s.get("api/StoreOrder_preOrderList", this::preOrderList);
        s.get("api/StoreOrder_orderStatisticsByPreOrder", this::statistics);
        s.get("api/StoreOrder_singlePreOrder", req -> Reply.ok(deposit(req.account(), req.require("tradeNo"))));
        s.post("api/StoreOrder_finishPreAuthOrder", this::finish);
        s.post("api/StoreOrder_cancelPreAuthOrder", this::cancel);
        s.post("api/StoreOrder_preFinishOrderList", this::finishPayments);
    }

    private Reply preOrderList(Request req) {
        List<Map<String, Object>> rows = filtered(req, "startTime", "endTime");
        Collections.reverse(rows);
        return PayEndpoints.page(rows, req.integer("pageNo"));
    }

    /** Count and frozen (or collected) money of the deposits in the given state. */
    private Reply statistics(Request req) {
        int count = 0;
        double money = 0;
        for (Map<String, Object> r : filtered(req, "startDate", "endDate")) {
            count++;
            money += num(r.get("payMoney")) - num(r.get("refundMoney"));
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("totalCount", count);
        data.put("totalMoney", WalletEndpoints.round(money));
        return Reply.ok(data);
    }

    /** The deposits the account may see that match the request's filters, oldest first. */
    private List<Map<String, Object>> filtered(Request req, String startKey, String endKey) {
        Store.Account a = req.account();
        Integer channel = req.integer("payInterfaceChannelType");
        Integer party = req.integer("payInterfacePartyType");
        String tradeNo = req.str("tradeNo");
        String start = req.str(startKey);
        String end = req.str(endKey);
        Long shopStoreId = req.lng("shopStoreId");
        Long moneyCodeId = req.lng("moneyCodeId");
        Long cashierUserId = req.lng("cashierUserId");
        Long saleUserId = req.lng("saleUserId");
        Long posTerminalId = req.lng("posTerminalId");
        Integer status = req.integer("orderStatus");
        return store.select(PayEndpoints.STORE_ORDER, r -> isDeposit(r) && visible(a, r)
                && (channel == null || Store.same(r.get("payInterfaceChannelType"), channel))
                && (party == null || Store.same(r.get("payInterfacePartyType"), party))
                && (tradeNo == null || tradeNo.trim().isEmpty() || tradeNo.trim().equals(r.get("tradeNo")))
                && (start == null || String.valueOf(r.get("createTime")).compareTo(start) >= 0)
                && (end == null || String.valueOf(r.get("createTime")).compareTo(end) <= 0)
                && (shopStoreId == null || Store.same(r.get("shopStoreId"), shopStoreId))
                && (moneyCodeId == null || Store.same(r.get("moneyCodeId"), moneyCodeId))
                && (cashierUserId == null || Store.same(r.get("cashierUserId"), cashierUserId))
                && (saleUserId == null || Store.same(r.get("saleUserId"), saleUserId))
                && (posTerminalId == null || Store.same(r.get("posTerminalId"), posTerminalId))
                && (status == null || Store.same(r.get("orderStatus"), status)));
    }

    /** finishPreAuthOrder: collects payMoney (at most the frozen money) and gives the rest back. */
    private Reply finish(Request req) {
        Store.Account a = req.account();
        checkPassword(a, req);
        Double pay = req.dbl("payMoney");
        synchronized (store) {
            Map<String, Object> d = deposit(a, req.require("tradeNo"));
            if (!Store.same(d.get("orderStatus"), PayEndpoints.FROZEN)) {
                throw new ApiError(0, "该预授权已完成或已撤销");
            }
            double frozen = num(d.get("payMoney"));
            if (pay == null || pay <= 0 || pay > frozen + 0.000001) {
                throw new ApiError(0, "完成金额须大于0且不超过冻结金额" + frozen + "元");
            }
            pay = WalletEndpoints.round(pay);
            String now = PayEndpoints.time(0);
            Map<String, Object> payment = new LinkedHashMap<String, Object>(d);
            payment.put("tradeNo", "WP" + now.replaceAll("\\D", "") + store.nextId());
            payment.put("outTradeNo", (String) d.get("outTradeNo") + "F");
            payment.put("createTime", now);
            payment.put("payTime", now);
            payment.put("orderStatus", PayEndpoints.PAID);
            payment.put("orderCategory", PayEndpoints.CATEGORY_PAY);
            payment.put("payMoney", pay);
            double fee = WalletEndpoints.round(pay * PayEndpoints.FEE_RATE);
            payment.put("feeMoney", fee);
            payment.put("gainMoney", WalletEndpoints.round(pay - fee));
            payment.put("orderMark", "完成预授权");
            payment.put("originalTradeNo", d.get("tradeNo"));
            payment.put("refundMoney", 0.0);
            payment.put("cashierUserId", a.userId);
            payment.put("cashierFullName", a.fullName);
            payment.put("cashierHeadLogo", a.headLogo);
            store.insert(PayEndpoints.STORE_ORDER, "tradeNo", payment);
            Map<String, Object> changes = new LinkedHashMap<String, Object>();
            changes.put("orderStatus", PayEndpoints.PAID);
            changes.put("refundMoney", WalletEndpoints.round(frozen - pay));
            store.update(PayEndpoints.STORE_ORDER, "tradeNo", d.get("tradeNo"), changes);
        }
        return Reply.ok(new LinkedHashMap<String, Object>(), "完成预授权成功");
    }

    /** cancelPreAuthOrder: gives the whole frozen money back. */
    private Reply cancel(Request req) {
        Store.Account a = req.account();
        checkPassword(a, req);
        synchronized (store) {
            Map<String, Object> d = deposit(a, req.require("tradeNo"));
            if (!Store.same(d.get("orderStatus"), PayEndpoints.FROZEN)) {
                throw new ApiError(0, "该预授权已完成或已撤销");
            }
            Map<String, Object> changes = new LinkedHashMap<String, Object>();
            changes.put("orderStatus", -50);
            changes.put("refundMoney", d.get("payMoney"));
            store.update(PayEndpoints.STORE_ORDER, "tradeNo", d.get("tradeNo"), changes);
        }
        return Reply.ok(new LinkedHashMap<String, Object>(), "预授权已撤销");
    }

    /** preFinishOrderList: the payments that completed the deposit (RefundOrderInfo). */
    private Reply finishPayments(Request req) {
        Map<String, Object> d = deposit(req.account(), req.require("originalTradeNo"));
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> r : store.select(PayEndpoints.STORE_ORDER,
                r -> Store.same(r.get("orderCategory"), PayEndpoints.CATEGORY_PAY)
                        && Store.same(r.get("originalTradeNo"), d.get("tradeNo")))) {
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("tradeNo", r.get("tradeNo"));
            item.put("payTime", r.get("payTime"));
            item.put("payMoney", r.get("payMoney"));
            out.add(item);
        }
        return Reply.ok(out);
    }

    private void checkPassword(Store.Account a, Request req) {
        String md5 = req.require("passWord");
        if (!md5.equalsIgnoreCase(a.passwordMd5)) {
            throw new ApiError(0, "密码错误");
        }
    }

    /** A taken deposit of the shop the account may see. */
    private Map<String, Object> deposit(Store.Account a, String tradeNo) {
        Map<String, Object> d = store.find(PayEndpoints.STORE_ORDER, "tradeNo", tradeNo);
        if (d == null || !isDeposit(d) || !visible(a, d)) {
            throw new ApiError(0, "预授权订单不存在");
        }
        return d;
    }

    /** Category 20 and taken (frozen, completed or revoked); a deposit still waiting is none yet. */
    private static boolean isDeposit(Map<String, Object> r) {
        if (!Store.same(r.get("orderCategory"), PayEndpoints.CATEGORY_DEPOSIT)) return false;
        Object s = r.get("orderStatus");
        return Store.same(s, PayEndpoints.FROZEN) || Store.same(s, PayEndpoints.PAID) || Store.same(s, -50);
    }

    private static boolean visible(Store.Account a, Map<String, Object> r) {
        if (!Store.same(r.get("shopId"), a.shopId)) return false;
        if (a.workerType == 101) return Store.same(r.get("cashierUserId"), a.userId);
        if (a.workerType == 104) return Store.same(r.get("shopStoreId"), a.shopStoreId);
        return true;
    }

    private static double num(Object v) {
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }
}
