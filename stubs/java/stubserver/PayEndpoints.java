/*
 * Stand-in of the app's merchant backend (not the real server): taking payments (PayApi and the
 * member-code payment of VipCardApiService).
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Taking payments. Orders go into table "storeOrder" in the shape OrderEndpoints documents (the
 * OrderInfo bean's fields plus shopId). An order is created 0 (待支付) and moves to 40 (支付成功)
 * when paid; a deposit (orderCategory 20) moves to 20 (冻结中) instead.
 * <p>
 * The customer's pay code (authCode) is what a wallet shows: 16-24 digits; it starting with 10-15
 * is WeChat (payInterfacePartyType 3), 25-30 Alipay (2), 62 UnionPay (4); anything else is refused
 * with code 12 (支付失败). The rule for a customer who still has to confirm: a code ending in
 * "000" is one whose wallet asks the customer for the password, so the charge does not go through
 * at once and the order stays 10 (支付中) - the app then keeps polling it; paying it again with
 * another code (payByF2F) or through its QR code settles it.
 * <p>
 * The QR code the app shows for an order ({@code payQrcode}, {@code payFuiouQrcode}) holds the
 * link {@value #CUSTOMER_PAY_PATH}?tradeNo=..&payInterfacePartyType=.. on this server: opening it
 * is what the customer's wallet does when it scans and pays (a test opens it).
 * <p>
 * A member recharge paid by scanning (MemberRechargeActivity opens the scan cashier with the
 * recharge order's wfTradeNo as its tradeNo) is charged through payByF2F like an order: once the
 * code goes through, the member endpoints settle the recharge order
 * ({@link MemberEndpoints#payRechargeOrder}), which credits the member's wallet; a code that still
 * waits for the customer leaves it waiting (10).
 * <p>
 * A member code (ShopMember_payByShopMemberCode) is the member's phone number; the member's card
 * discount (0..1, table "shopMemberCard") is applied and the amount is taken from the member's
 * wallet (table "shopMember"), recorded as a member spending (table "shopMemberOrder",
 * secondShopMemberOrderType 3), as the member endpoints keep them.
 */
public class PayEndpoints implements Endpoints {

    static final String STORE_ORDER = "storeOrder";
    /** Rows per page of every list these endpoints serve. */
    static final int PAGE_SIZE = 10;
    static final long DAY = 24L * 3600_000L;

    static final int WAITING = 0;
    static final int PAYING = 10;
    static final int FROZEN = 20;
    static final int PAID = 40;
    static final int CATEGORY_PAY = 2;
    static final int CATEGORY_DEPOSIT = 20;
    /** Share of each payment the channel keeps. */
    static final double FEE_RATE = 0.0038;
    /** Error code of a charge that failed (PolyCaptureActivity shows the failure dialog for it). */
    static final int PAY_FAILED = 12;

    /** What the customer's wallet opens after scanning an order's QR code. */
    public static final String CUSTOMER_PAY_PATH = "pay/StoreOrder_customerPay";

    private static final Pattern AUTH_CODE = Pattern.compile("^\\d{16,24}$");

    private StandInServer server;
    private Store store;

    @Override
    public void register(StandInServer s) {
        this.server = s;
        this.store = s.store();
        s.post("api/StoreOrder_createOrder", req -> Reply.ok(tradeNoOf(createOrder(req))));
        s.post("api/StoreOrder_createFuiouOrder", req -> Reply.ok(tradeNoOf(createOrder(req))));
        s.get("api/StoreOrder_payQrcode", this::payQrcode);
        s.get("api/StoreOrder_payFuiouQrcode", this::payQrcode);
        s.post("api/StoreOrder_createf2fOrder", this::createf2fOrder);
        s.post("api/StoreOrder_createFuiouf2fOrder", this::createf2fOrder);
        s.get("api/StoreOrder_payByF2F", this::payByF2F);
        s.any(CUSTOMER_PAY_PATH, this::customerPay);
        s.post("api/ShopMember_payByShopMemberCode", this::payByShopMemberCode);
        s.get("api/StoreOrder_saleWorkers", req -> Reply.ok(saleWorkers(req.account())));
        s.get("api/Shoper_checkShopPay", req -> {
            Store.Account a = req.account();
            if (shopStoreOf(a) == null) {
                throw new ApiError(0, "请先添加门店后再收款");
            }
            return Reply.ok(new LinkedHashMap<String, Object>());
        });
    }

    /** The shop's salesmen (workerType 102), as Worker rows, for the cashier to credit a sale to. */
    private List<Map<String, Object>> saleWorkers(Store.Account a) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Store.Account w : store.accounts()) {
            if (w.shopId != a.shopId || w.workerType != 102) continue;
            Map<String, Object> shopStore = store.find(Store.SHOP_STORE, "shopStoreId", w.shopStoreId);
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("shopWorkerUserId", w.userId);
            row.put("shopStoreId", w.shopStoreId);
            row.put("phoneNum", w.userName);
            row.put("fullName", w.fullName);
            row.put("headLogo", w.headLogo);
            row.put("workerType", w.workerType);
            row.put("isShoper", 0);
            row.put("shopStoreName", shopStore == null ? null : shopStore.get("storeName"));
            out.add(row);
        }
        return out;
    }

    // ------------------------------------------------------------------ orders

    /** A new order of the logged-in account, waiting for payment. */
    private Map<String, Object> createOrder(Request req) {
        return store.insert(STORE_ORDER, "tradeNo", newOrder(req, CATEGORY_PAY));
    }

    private Map<String, Object> newOrder(Request req, int category) {
        Store.Account a = req.account();
        Double payMoney = req.dbl("payMoney");
        if (payMoney == null || payMoney <= 0 || payMoney >= 1000000) {
            throw new ApiError(0, "支付金额必须大于0小于100万元");
        }
        Map<String, Object> shop = store.find(Store.SHOP, "shopId", a.shopId);
        Map<String, Object> shopStore = shopStoreOf(a);
        Map<String, Object> o = new LinkedHashMap<String, Object>();
        String now = time(0);
        o.put("tradeNo", "WP" + now.replaceAll("\\D", "") + store.nextId());
        o.put("outTradeNo", null);
        o.put("createTime", now);
        o.put("payTime", null);
        o.put("orderStatus", WAITING);
        o.put("orderCategory", category);
        o.put("payInterfacePartyType", 0);
        Integer channel = req.integer("payInterfaceChannelType");
        o.put("payInterfaceChannelType", channel == null ? 200 : channel);
        o.put("payMoney", WalletEndpoints.round(payMoney));
        o.put("gainMoney", null);
        o.put("feeMoney", null);
        o.put("feeRates", FEE_RATE);
        o.put("shopPromotionTotalPrice", 0.0);
        o.put("orderMark", req.str("orderMark"));
        o.put("shopId", a.shopId);
        o.put("shopStoreId", shopStore == null ? null : shopStore.get("shopStoreId"));
        o.put("storeName", shopStore == null ? null : shopStore.get("storeName"));
        o.put("businessName", shop == null ? null : shop.get("shopName"));
        o.put("cashierUserId", a.userId);
        o.put("cashierFullName", a.fullName);
        o.put("cashierHeadLogo", a.headLogo);
        Long saleUserId = req.lng("saleUserId");
        Store.Account sale = saleUserId == null || saleUserId == 0 ? null : store.account(saleUserId);
        if (saleUserId != null && saleUserId != 0 && (sale == null || sale.shopId != a.shopId)) {
            throw new ApiError(0, "营业员不存在");
        }
        o.put("saleUserId", sale == null ? null : sale.userId);
        o.put("saleFullName", sale == null ? null : sale.fullName);
        o.put("saleHeadLogo", sale == null ? null : sale.headLogo);
        o.put("moneyCodeId", null);
        o.put("codeName", null);
        o.put("moneyNo", null);
        o.put("posTerminalId", null);
        o.put("posTerminalNo", null);
        o.put("posTerminalName", null);
        o.put("originalTradeNo", null);
        o.put("refundMoney", 0.0);
        return o;
    }

    /** The account's own store; the owner takes payments at the shop's main store. */
    private Map<String, Object> shopStoreOf(Store.Account a) {
        Map<String, Object> own = store.find(Store.SHOP_STORE, "shopStoreId", a.shopStoreId);
        if (own != null && Store.same(own.get("shopId"), a.shopId)) return own;
        List<Map<String, Object>> stores = store.select(Store.SHOP_STORE, r -> Store.same(r.get("shopId"), a.shopId));
        for (Map<String, Object> r : stores) {
            if (Store.same(r.get("isMaster"), 1)) return r;
        }
        return stores.isEmpty() ? null : stores.get(0);
    }

    /** payQrcode / payFuiouQrcode: the link the order's QR code holds (type 0 = any wallet). */
    private Reply payQrcode(Request req) {
        Map<String, Object> o = own(req.account(), req.require("tradeNo"));
        if (!payable(o)) {
            throw new ApiError(0, "订单已支付");
        }
        Integer type = req.integer("payInterfacePartyType");
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("tradeNo", o.get("tradeNo"));
        data.put("qrCodeContent", server.baseUrl() + CUSTOMER_PAY_PATH + "?tradeNo=" + o.get("tradeNo")
                + "&payInterfacePartyType=" + (type == null ? 0 : type));
        return Reply.ok(data);
    }

    /** createf2fOrder / createFuiouf2fOrder: a new order charged at once with the scanned code. */
    private Reply createf2fOrder(Request req) {
        String authCode = req.require("authCode");
        int party = partyOf(authCode);
        Integer category = req.integer("orderCategory");
        Map<String, Object> o = newOrder(req, category != null && category == CATEGORY_DEPOSIT ? CATEGORY_DEPOSIT : CATEGORY_PAY);
        synchronized (store) {
            store.insert(STORE_ORDER, "tradeNo", o);
            return Reply.ok(charge((String) o.get("tradeNo"), party, authCode));
        }
    }

    /** payByF2F: an existing order (or a member's scan recharge) charged with the scanned code. */
    private Reply payByF2F(Request req) {
        String authCode = req.require("authCode");
        int party = partyOf(authCode);
        synchronized (store) {
            String tradeNo = req.require("tradeNo");
            if (store.find(STORE_ORDER, "tradeNo", tradeNo) == null
                    && store.find(MemberEndpoints.ORDER, "wfTradeNo", tradeNo) != null) {
                return Reply.ok(chargeRecharge(req.account(), tradeNo, party, authCode));
            }
            Map<String, Object> o = own(req.account(), tradeNo);
            if (!payable(o)) {
                throw new ApiError(0, "订单已支付");
            }
            return Reply.ok(charge((String) o.get("tradeNo"), party, authCode));
        }
    }

    /** What the customer's wallet does on scanning the order's QR code and paying. */
    private Reply customerPay(Request req) {
        Integer type = req.integer("payInterfacePartyType");
        synchronized (store) {
            Map<String, Object> o = store.find(STORE_ORDER, "tradeNo", req.require("tradeNo"));
            if (o == null) {
                throw new ApiError(0, "订单不存在");
            }
            if (!payable(o)) {
                throw new ApiError(0, "订单已支付");
            }
            settle(o, type == null || type == 0 ? 3 : type);
            return Reply.ok(payResult(store.find(STORE_ORDER, "tradeNo", o.get("tradeNo"))), "支付成功");
        }
    }

    /** Charges the code for the order (caller holds the store's lock); data = PayResult. */
    private Map<String, Object> charge(String tradeNo, int party, String authCode) {
        Map<String, Object> o = store.find(STORE_ORDER, "tradeNo", tradeNo);
        if (authCode.endsWith("000")) {
            Map<String, Object> changes = new LinkedHashMap<String, Object>();
            changes.put("orderStatus", PAYING);
            changes.put("payInterfacePartyType", party);
            store.update(STORE_ORDER, "tradeNo", tradeNo, changes);
        } else {
            settle(o, party);
        }
        return payResult(store.find(STORE_ORDER, "tradeNo", tradeNo));
    }

    /**
     * Charges the code for a member's scan recharge (caller holds the store's lock); once paid the
     * member endpoints credit the member. data = PayResult with the recharge's wfTradeNo.
     */
    private Map<String, Object> chargeRecharge(Store.Account a, String wfTradeNo, int party, String authCode) {
        Map<String, Object> r = store.find(MemberEndpoints.ORDER, "wfTradeNo", wfTradeNo);
        if (!Store.same(r.get("shopId"), a.shopId)
                || !Store.same(r.get("secondShopMemberOrderType"), MemberEndpoints.ORDER_ONLINE)) {
            throw new ApiError(0, "订单不存在");
        }
        if (Store.same(r.get("orderStatus"), MemberEndpoints.STATUS_PAID)) {
            throw new ApiError(0, "订单已支付");
        }
        if (!authCode.endsWith("000")) {
            r = members().payRechargeOrder(wfTradeNo);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("tradeNo", wfTradeNo);
        data.put("orderStatus", Store.same(r.get("orderStatus"), MemberEndpoints.STATUS_PAID) ? PAID : PAYING);
        data.put("payMoney", r.get("payMoney"));
        data.put("payInterfacePartyType", party);
        return data;
    }

    /** The member endpoint group of the server (it keeps the members' recharge orders). */
    private static MemberEndpoints members() {
        for (Endpoints g : StandInServer.GROUPS) {
            if (g instanceof MemberEndpoints) return (MemberEndpoints) g;
        }
        throw new IllegalStateException("member endpoints are not registered");
    }

    /** The order is paid (a deposit frozen): time, channel trade number, fee and what arrives. */
    private void settle(Map<String, Object> o, int party) {
        double pay = ((Number) o.get("payMoney")).doubleValue();
        double fee = WalletEndpoints.round(pay * FEE_RATE);
        Map<String, Object> changes = new LinkedHashMap<String, Object>();
        changes.put("orderStatus", Store.same(o.get("orderCategory"), CATEGORY_DEPOSIT) ? FROZEN : PAID);
        changes.put("payTime", time(0));
        changes.put("payInterfacePartyType", party);
        changes.put("outTradeNo", (party == 2 ? "2088" : party == 4 ? "6200" : "4200") + store.randomDigits(16));
        changes.put("feeMoney", fee);
        changes.put("gainMoney", WalletEndpoints.round(pay - fee));
        store.update(STORE_ORDER, "tradeNo", o.get("tradeNo"), changes);
    }

    private static Map<String, Object> payResult(Map<String, Object> o) {
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("tradeNo", o.get("tradeNo"));
        data.put("orderStatus", o.get("orderStatus"));
        data.put("payMoney", o.get("payMoney"));
        data.put("payInterfacePartyType", o.get("payInterfacePartyType"));
        return data;
    }

    private static Map<String, Object> tradeNoOf(Map<String, Object> o) {
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("tradeNo", o.get("tradeNo"));
        return data;
    }

    private static boolean payable(Map<String, Object> o) {
        return Store.same(o.get("orderStatus"), WAITING) || Store.same(o.get("orderStatus"), PAYING);
    }

    /** The wallet a pay code belongs to, by its leading digits; code 12 when it is no pay code. */
    static int partyOf(String authCode) {
        if (AUTH_CODE.matcher(authCode).matches()) {
            int head = Integer.parseInt(authCode.substring(0, 2));
            if (head >= 10 && head <= 15) return 3;
            if (head >= 25 && head <= 30) return 2;
            if (head == 62) return 4;
        }
        throw new ApiError(PAY_FAILED, "付款码无效,请顾客刷新付款码后重试");
    }

    /** The shop's order with this trade number. */
    private Map<String, Object> own(Store.Account a, String tradeNo) {
        Map<String, Object> o = store.find(STORE_ORDER, "tradeNo", tradeNo);
        if (o == null || !Store.same(o.get("shopId"), a.shopId)) {
            throw new ApiError(0, "订单不存在");
        }
        return o;
    }

    // ------------------------------------------------------------------ member code

    private Reply payByShopMemberCode(Request req) {
        Store.Account a = req.account();
        Double payMoney = req.dbl("payMoney");
        if (payMoney == null || payMoney <= 0) {
            throw new ApiError(0, "支付金额必须大于0");
        }
        String code = req.require("shopMemberCode");
        synchronized (store) {
            List<Map<String, Object>> found = store.select("shopMember",
                    r -> Store.same(r.get("shopId"), a.shopId) && code.equals(r.get("phoneNum")));
            if (found.isEmpty()) {
                throw new ApiError(PAY_FAILED, "会员码无效");
            }
            Map<String, Object> m = found.get(0);
            Map<String, Object> card = store.find("shopMemberCard", "shopMemberCardId", m.get("shopMemberCardId"));
            double discount = card != null && card.get("discount") instanceof Number
                    ? ((Number) card.get("discount")).doubleValue() : 1.0;
            double price = WalletEndpoints.round(payMoney * discount);
            double wallet = m.get("wallet") instanceof Number ? ((Number) m.get("wallet")).doubleValue() : 0;
            if (price > wallet + 0.000001) {
                throw new ApiError(PAY_FAILED, "会员余额不足");
            }
            Map<String, Object> changes = new LinkedHashMap<String, Object>();
            changes.put("wallet", WalletEndpoints.round(wallet - price));
            changes.put("totalConsumeCount", (m.get("totalConsumeCount") instanceof Number
                    ? ((Number) m.get("totalConsumeCount")).intValue() : 0) + 1);
            changes.put("totalConsumeMoney", WalletEndpoints.round((m.get("totalConsumeMoney") instanceof Number
                    ? ((Number) m.get("totalConsumeMoney")).doubleValue() : 0) + price));
            store.update("shopMember", "shopMemberId", m.get("shopMemberId"), changes);
            String promotion = discount < 1.0 ? "会员折扣" + WalletEndpoints.round(discount * 10) + "折,优惠"
                    + WalletEndpoints.round(payMoney - price) + "元" : null;
            String now = time(0);
            Map<String, Object> order = new LinkedHashMap<String, Object>();
            order.put("shopId", a.shopId);
            order.put("shopMemberId", m.get("shopMemberId"));
            order.put("nickName", m.get("fullName"));
            order.put("secondShopMemberOrderType", 3);
            order.put("payMoney", price);
            order.put("handselMoney", 0.0);
            order.put("shopMemberActivityInfo", promotion == null ? "会员码支付" : promotion);
            order.put("operatingUserId", a.userId);
            order.put("createTime", now);
            order.put("wfTradeNo", "MC" + now.replaceAll("\\D", "") + store.nextId());
            order.put("orderStatus", PAID);
            order.put("finishTime", now);
            store.insert("shopMemberOrder", "shopMemberOrderId", order);
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("totalTurnoverPrice", price);
            data.put("shopPromotionStr", promotion);
            return Reply.ok(data, "支付成功");
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Page {@code pageNo} (1-based, null = 1) of the rows; an empty page answers -1 "没有更多数据". */
    static Reply page(List<Map<String, Object>> rows, Integer pageNo) {
        return Reply.ok(Store.page(rows, pageNo, PAGE_SIZE));
    }

    /** Now plus the offset in milliseconds, as yyyy-MM-dd HH:mm:ss. */
    static String time(long offsetMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + offsetMillis));
    }
}
