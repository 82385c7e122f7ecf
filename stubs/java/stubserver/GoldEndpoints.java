/*
 * Stand-in of the app's merchant backend (not the real server): the gold-coin service
 * (GoldApiService).
 */
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A shop mines gold coins with the payments it takes once the service is open: every payment of
 * the shop paid (status 40, category 2) after the opening yields a new coin bill of one coin per
 * yuan, which waits to be collected. Tables:
 * <ul>
 * <li>"goldCoinAccount": {shopId, openTime, goldCoin (the collected balance)}; no row = not open.</li>
 * <li>"goldCoinBill": {goldCoinBillId, shopId, tradeNo (the payment mined, null for others), useType
 * (1 in, 2 out), useBillStatus (10 new, 20 collected), tranGoldCoin, balanceGoldCoin (the balance
 * after collecting), createTime, finishTime (when collected)}.</li>
 * </ul>
 * The history (status 20) is newest first in pages of {@value #PAGE_SIZE}; a page past the end
 * answers -1. The production figures: isProduce 1 when the shop took a payment today, producePower
 * 0 none, 1 (1 to {@value #FAST_FROM} payments today - 1), 2 from {@value #FAST_FROM} on.
 */
public class GoldEndpoints implements Endpoints {

    static final String ACCOUNT = "goldCoinAccount";
    static final String BILL = "goldCoinBill";
    static final int PAGE_SIZE = 10;
    static final int FAST_FROM = 5;
    static final int NEW = 10;
    static final int COLLECTED = 20;

    private Store store;

    @Override
    public void register(StandInServer s) {
        this.store = s.store();
        s.get("api/GoldCoin_isOpenGoldCoin", req -> {
            account(req.account());
            return Reply.ok(true);
        });
        s.get("api/GoldCoin_openGoldCoin", this::open);
        s.get("api/GoldCoin_newGoldCoinList", this::list);
        s.get("api/GoldCoin_getGoldCoin", this::collect);
        s.get("api/GoldCoin_getProduceInfo", this::produceInfo);
    }

    /** The shop's open account; code 0 while the service is not open (the app asks to open it). */
    private Map<String, Object> account(Store.Account a) {
        Map<String, Object> acc = store.find(ACCOUNT, "shopId", a.shopId);
        if (acc == null) {
            throw new ApiError(0, "未开通金矿");
        }
        return acc;
    }

    private Reply open(Request req) {
        Store.Account a = req.account();
        synchronized (store) {
            if (store.find(ACCOUNT, "shopId", a.shopId) != null) {
                throw new ApiError(0, "金矿已开通");
            }
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("shopId", a.shopId);
            row.put("openTime", OrderEndpoints.now());
            row.put("goldCoin", 0.0);
            store.insert(ACCOUNT, "shopId", row);
        }
        return Reply.ok(true);
    }

    /** Turns the shop's payments paid since the opening and not mined yet into new bills. */
    private void mine(final Store.Account a, final Map<String, Object> acc) {
        synchronized (store) {
            final String openTime = (String) acc.get("openTime");
            for (Map<String, Object> o : store.select(OrderEndpoints.STORE_ORDER, r -> paidSince(r, a.shopId, openTime))) {
                if (store.find(BILL, "tradeNo", o.get("tradeNo")) != null) {
                    continue;
                }
                Map<String, Object> bill = new LinkedHashMap<String, Object>();
                bill.put("goldCoinBillId", null);
                bill.put("shopId", a.shopId);
                bill.put("tradeNo", o.get("tradeNo"));
                bill.put("useType", 1);
                bill.put("useBillStatus", NEW);
                bill.put("tranGoldCoin", coins(((Number) o.get("payMoney")).doubleValue()));
                bill.put("balanceGoldCoin", null);
                bill.put("createTime", o.get("payTime"));
                bill.put("finishTime", null);
                store.insert(BILL, "goldCoinBillId", bill);
            }
        }
    }

    private static boolean paidSince(Map<String, Object> r, long shopId, String since) {
        Object payTime = r.get("payTime");
        return Store.same(r.get("shopId"), shopId) && Store.same(r.get("orderStatus"), 40)
                && Store.same(r.get("orderCategory"), 2) && payTime != null && since != null
                && ((String) payTime).compareTo(since) >= 0;
    }

    private static double coins(double yuan) {
        return BigDecimal.valueOf(yuan).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** New bills (status 10, all of them) or the history (status 20, newest first, paged). */
    private Reply list(Request req) {
        final Store.Account a = req.account();
        mine(a, account(a));
        final Integer status = req.integer("useBillStatus");
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>(store.select(BILL,
                r -> Store.same(r.get("shopId"), a.shopId) && (status == null || Store.same(r.get("useBillStatus"), status))));
        if (status != null && status == NEW) {
            return Reply.ok(out(rows));
        }
        Collections.sort(rows, (x, y) -> time(y).compareTo(time(x)));
        Integer pageNo = req.integer("pageNo");
        int page = pageNo == null || pageNo < 1 ? 1 : pageNo;
        int from = (page - 1) * PAGE_SIZE;
        if (from >= rows.size() && page > 1) {
            throw new ApiError(-1, "没有更多数据");
        }
        return Reply.ok(out(rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE_SIZE, rows.size()))));
    }

    private static String time(Map<String, Object> r) {
        Object t = r.get("finishTime") != null ? r.get("finishTime") : r.get("createTime");
        return t == null ? "" : (String) t;
    }

    private static List<Map<String, Object>> out(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> r : rows) {
            Map<String, Object> b = new LinkedHashMap<String, Object>();
            for (String k : new String[]{"goldCoinBillId", "useType", "tranGoldCoin", "balanceGoldCoin", "createTime", "finishTime"}) {
                b.put(k, r.get(k));
            }
            out.add(b);
        }
        return out;
    }

    /** Collects a new bill: it joins the balance and the history. */
    private Reply collect(Request req) {
        Store.Account a = req.account();
        Long billId = req.lng("goldCoinBillId");
        synchronized (store) {
            Map<String, Object> acc = account(a);
            Map<String, Object> bill = billId == null ? null : store.find(BILL, "goldCoinBillId", billId);
            if (bill == null || !Store.same(bill.get("shopId"), a.shopId)) {
                throw new ApiError(0, "金币不存在");
            }
            if (!Store.same(bill.get("useBillStatus"), NEW)) {
                throw new ApiError(0, "金币已领取");
            }
            double balance = coins(((Number) acc.get("goldCoin")).doubleValue() + ((Number) bill.get("tranGoldCoin")).doubleValue());
            Map<String, Object> accChange = new LinkedHashMap<String, Object>();
            accChange.put("goldCoin", balance);
            store.update(ACCOUNT, "shopId", a.shopId, accChange);
            Map<String, Object> billChange = new LinkedHashMap<String, Object>();
            billChange.put("useBillStatus", COLLECTED);
            billChange.put("balanceGoldCoin", balance);
            billChange.put("finishTime", OrderEndpoints.now());
            store.update(BILL, "goldCoinBillId", billId, billChange);
        }
        return Reply.ok(true);
    }

    private Reply produceInfo(Request req) {
        final Store.Account a = req.account();
        Map<String, Object> acc = account(a);
        final String today = OrderEndpoints.now().substring(0, 10);
        int count = store.select(OrderEndpoints.STORE_ORDER, r -> paidSince(r, a.shopId, today)).size();
        Map<String, Object> info = new LinkedHashMap<String, Object>();
        info.put("isProduce", count > 0 ? 1 : 0);
        info.put("producePower", count == 0 ? 0 : count < FAST_FROM ? 1 : 2);
        info.put("goldCoin", acc.get("goldCoin"));
        return Reply.ok(info);
    }
}
