/*
 * Stand-in of the app's merchant backend (not the real server): the wallet (Tran_* of ApiService).
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The wallet of a shop: its settlement account, the bound bank card, withdrawals and the balance
 * history. The balance is not stored: it is the sum of the shop's balance records (table
 * "tranRecord", useType 1 = income, 2 = spending). A withdrawal (table "changeCashOrder") spends its
 * whole amount; the fee is taken from it, so the card receives amount - fee (grantMoney). New
 * withdrawals stay at status 100 (结算中) with only createTime set; status 150 = 提现成功 with
 * grantTime and finishTime. tranType 0 lists every record, 1 only income, 2 only spending.
 */
public class WalletEndpoints implements Endpoints {

    static final String BANK_CARD = "bankCard";
    static final String TRAN_RECORD = "tranRecord";
    static final String CHANGE_CASH_ORDER = "changeCashOrder";

    /** The fee is 0.1% of the amount, at least 1 yuan. */
    static final double FEE_RATE = 0.001;
    static final double MIN_FEE = 1.00;
    static final String FEE_DESC = "提现手续费按提现金额的0.1%收取,最低1元";

    private Store store;

    @Override
    public void register(StandInServer s) {
        this.store = s.store();
        seed();
        s.get("api/Tran_myAmountAccount", req -> Reply.ok(amountAccount(req.account(), type(req))));
        s.get("api/Tran_myBindBankCardInfo", req -> Reply.ok(bankCard(req.account().shopId, type(req))));
        s.get("api/Tran_changeCashQueryFeeAmt", req -> Reply.ok(feeAmt(money(req))));
        s.get("api/Tran_changeCash", this::changeCash);
        s.get("api/Tran_changeCashOrderList", req -> PayEndpoints.page(
                newestFirst(store.select(CHANGE_CASH_ORDER, ofShop(req.account().shopId, type(req)))),
                req.integer("pageNo")));
        s.get("api/Tran_singleChangeCashOrder", req -> Reply.ok(one(CHANGE_CASH_ORDER, "orderNumber",
                req.require("orderNumber"), req.account().shopId, "提现单不存在")));
        s.get("api/Tran_tranRecords", this::tranRecords);
        s.get("api/Tran_tranSingleRecord", req -> Reply.ok(one(TRAN_RECORD, "tranOrderId",
                req.require("tranOrderId"), req.account().shopId, "流水不存在")));
    }

    /** The seed merchant's card, its settled income and one finished withdrawal. */
    private void seed() {
        long shopId = 20001L;
        Map<String, Object> card = new LinkedHashMap<String, Object>();
        card.put("shopId", shopId);
        card.put("amountAccountType", 1);
        card.put("accountSimpleName", "招商银行(尾号6688)");
        card.put("bankLogo", "");
        card.put("bankAccountName", "王小明");
        card.put("bankAccountNo", "6225********6688");
        store.insert(BANK_CARD, "bankCardId", card);
        record(shopId, 1, "收款结算", 1280.50, PayEndpoints.time(-3 * PayEndpoints.DAY));
        record(shopId, 1, "收款结算", 560.00, PayEndpoints.time(-2 * PayEndpoints.DAY));
        long hour = 3600_000L;
        Map<String, Object> done = withdrawal(shopId, card, 300.00, 1.00, PayEndpoints.time(-PayEndpoints.DAY - 6 * hour));
        done.put("changeCashStatus", 150);
        done.put("grantTime", PayEndpoints.time(-PayEndpoints.DAY - 3 * hour));
        done.put("finishTime", PayEndpoints.time(-PayEndpoints.DAY));
        store.insert(CHANGE_CASH_ORDER, "orderNumber", done);
        record(shopId, 2, "提现", 300.00, (String) done.get("createTime"));
    }

    // ------------------------------------------------------------------ account and card

    private Map<String, Object> amountAccount(Store.Account a, int type) {
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("balanceAmount", balance(a.shopId, type));
        data.put("settleType", 2);
        return data;
    }

    /** Income minus spending of the shop's account. */
    double balance(long shopId, int type) {
        double sum = 0;
        for (Map<String, Object> r : store.select(TRAN_RECORD, ofShop(shopId, type))) {
            double m = ((Number) r.get("tranMoney")).doubleValue();
            sum += Store.same(r.get("useType"), 1) ? m : -m;
        }
        return round(sum);
    }

    private Map<String, Object> bankCard(long shopId, int type) {
        List<Map<String, Object>> cards = store.select(BANK_CARD, ofShop(shopId, type));
        if (cards.isEmpty()) {
            throw new ApiError(0, "未绑定结算银行卡");
        }
        return cards.get(0);
    }

    // ------------------------------------------------------------------ withdrawals

    static double fee(double money) {
        return round(Math.max(MIN_FEE, money * FEE_RATE));
    }

    private Map<String, Object> feeAmt(double money) {
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("feeMoney", fee(money));
        data.put("feeDesc", FEE_DESC);
        return data;
    }

    /** Tran_changeCash: checks amount and fee against the balance, books the withdrawal. */
    private Reply changeCash(Request req) {
        Store.Account a = req.account();
        int type = type(req);
        double money = money(req);
        Double sentFee = req.dbl("feeMoney");
        double fee = fee(money);
        if (sentFee == null || Math.abs(sentFee - fee) > 0.005) {
            throw new ApiError(0, "手续费有变化,请重新提交");
        }
        if (fee >= money) {
            throw new ApiError(0, "提现金额须大于手续费");
        }
        synchronized (store) {
            if (money > balance(a.shopId, type) + 0.0001) {
                throw new ApiError(0, "提现金额超过账户余额");
            }
            Map<String, Object> order = withdrawal(a.shopId, bankCard(a.shopId, type), money, fee,
                    PayEndpoints.time(0));
            order.put("amountAccountType", type);
            store.insert(CHANGE_CASH_ORDER, "orderNumber", order);
            record(a.shopId, 2, "提现", money, (String) order.get("createTime"));
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("orderNumber", order.get("orderNumber"));
            return Reply.ok(data, "提现申请已提交");
        }
    }

    private Map<String, Object> withdrawal(long shopId, Map<String, Object> card, double money, double fee, String time) {
        Map<String, Object> o = new LinkedHashMap<String, Object>();
        o.put("orderNumber", "TX" + time.replaceAll("\\D", "") + store.nextId());
        o.put("shopId", shopId);
        o.put("amountAccountType", 1);
        o.put("accountSimpleName", card.get("accountSimpleName"));
        o.put("bankAccountName", card.get("bankAccountName"));
        o.put("bankAccountNo", card.get("bankAccountNo"));
        o.put("changeCashMoney", round(money));
        o.put("feeMoney", round(fee));
        o.put("grantMoney", round(money - fee));
        o.put("changeCashStatus", 100);
        o.put("createTime", time);
        o.put("grantTime", null);
        o.put("finishTime", null);
        return o;
    }

    // ------------------------------------------------------------------ balance history

    private Reply tranRecords(Request req) {
        Store.Account a = req.account();
        Integer tranType = req.integer("tranType");
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> r : store.select(TRAN_RECORD, ofShop(a.shopId, type(req)))) {
            if (tranType == null || tranType == 0 || Store.same(r.get("useType"), tranType)) rows.add(r);
        }
        return PayEndpoints.page(newestFirst(rows), req.integer("pageNo"));
    }

    private void record(long shopId, int useType, String useWay, double money, String time) {
        Map<String, Object> r = new LinkedHashMap<String, Object>();
        r.put("shopId", shopId);
        r.put("amountAccountType", 1);
        r.put("useType", useType);
        r.put("useWay", useWay);
        r.put("tranMoney", round(money));
        r.put("createTime", time);
        store.insert(TRAN_RECORD, "tranOrderId", r);
    }

    // ------------------------------------------------------------------ helpers

    private Map<String, Object> one(String table, String key, String value, long shopId, String missing) {
        Map<String, Object> r = store.find(table, key, value);
        if (r == null || !Store.same(r.get("shopId"), shopId)) {
            throw new ApiError(0, missing);
        }
        return r;
    }

    private static Store.Where ofShop(long shopId, int type) {
        return row -> Store.same(row.get("shopId"), shopId) && Store.same(row.get("amountAccountType"), type);
    }

    private static int type(Request req) {
        Integer t = req.integer("amountAccountType");
        return t == null ? 1 : t;
    }

    private static double money(Request req) {
        Double m = req.dbl("money");
        if (m == null || m <= 0) {
            throw new ApiError(0, "请输入提现金额");
        }
        return round(m);
    }

    /** Sorts by createTime, newest first (the times are yyyy-MM-dd HH:mm:ss, so text order is time order). */
    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>(rows);
        Collections.sort(out, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> x, Map<String, Object> y) {
                return String.valueOf(y.get("createTime")).compareTo(String.valueOf(x.get("createTime")));
            }
        });
        return out;
    }

    static double round(double v) {
        return Math.round(v * 100.0) / 100.0;
    }
}
