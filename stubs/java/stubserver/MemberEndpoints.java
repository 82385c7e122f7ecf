/*
 * Stand-in of the app's merchant backend (not the real server): members, member cards, WeChat
 * binding, recharges with their bonus campaigns, points, the member bill and its figures.
 */
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * The member endpoints (VipCardApiService, MemberActiveApi, ShopApi.shopInfo). Everything belongs
 * to the shop of the logged-in account. Money is kept as numbers with two decimals; times as
 * "yyyy-MM-dd HH:mm:ss". A member is bound to WeChat once a WeChat user has opened the binding QR
 * code the server issued ({@link #WX_BIND_PATH}, what the customer's WeChat does on scanning).
 */
public class MemberEndpoints implements Endpoints {

    public static final String MEMBER = "shopMember";
    public static final String CARD = "shopMemberCard";
    public static final String ORDER = "shopMemberOrder";
    public static final String SCORE = "shopMemberScore";
    public static final String ACTIVITY = "shopMemberActivity";
    static final String WX_BIND = "wxBindToken";

    /** The page WeChat opens when a customer scans a member's binding QR code. */
    public static final String WX_BIND_PATH = "wx/ShopMember_bindWx";

    /** secondShopMemberOrderType: 1 cash recharge, 2 online (scan) recharge, 3 member spending. */
    static final int ORDER_CASH = 1;
    static final int ORDER_ONLINE = 2;
    static final int ORDER_CONSUME = 3;
    /** Order states as the payment screens use them: 10 waiting for payment, 40 paid. */
    static final int STATUS_WAIT = 10;
    static final int STATUS_PAID = 40;

    static final int PAGE_SIZE = 20;

    private StandInServer server;
    private Store store;

    @Override
    public void register(StandInServer s) {
        this.server = s;
        this.store = s.store();
        seed();
        s.get("edcmanageapi/Shop_findSaleShopWorks", req -> Reply.ok(saleWorkers(req.account())));

        s.get("api/ShopMember_shopMemberList", this::memberList);
        s.get("api/ShopMember_findShopMember", this::findMember);
        s.post("api/ShopMember_createShopMember", req -> {
            createMember(req);
            return Reply.ok(done(), "会员添加成功");
        });
        s.post("api/ShopMember_modifyShopMember", this::modifyMember);
        s.get("api/ShopMember_removeShopMember", req -> {
            store.delete(MEMBER, "shopMemberId", member(req, req.lng("shopMemberId")).get("shopMemberId"));
            return Reply.ok(done(), "删除会员成功");
        });
        s.post("api/ShopMember_getBindWxQrValue", req -> Reply.ok(bindQrCode(createMember(req))));
        s.post("api/ShopMember_oldShopMemberBindWxCode", req -> Reply.ok(bindQrCode(member(req, req.lng("shopMemberId")))));
        s.post("api/ShopMember_checkIsBindWx", this::checkIsBindWx);
        s.get(WX_BIND_PATH, this::wxBind);

        s.post("api/ShopMember_shopMemberRecharge", this::recharge);
        s.post("api/Member_modifyMemberWallet", this::modifyWallet);
        s.get("api/ShopMemberScore_modifyScore", this::modifyScore);
        s.get("api/ShopMemberScore_scoreHistoryList", this::scoreHistory);
        s.post("api/ShopMember_getShopMemberOrders", this::memberOrders);
        s.get("api/ShopMember_getShopMemberData", req -> Reply.ok(totalStatistics(req.account())));
        s.get("api/ShopMember_getShopMemberOrderDataByDate", this::dateStatistics);

        s.get("api/ShopMemberCard_shopMemberCardList", this::cardList);
        s.get("api/ShopMemberCard_findShopMemberCard", req -> Reply.ok(cardOut(card(req, req.lng("shopMemberCardId")))));
        s.post("api/ShopMemberCard_createShopMemberCard", req -> {
            saveCard(req, null);
            return Reply.ok(done(), "会员卡添加成功");
        });
        s.post("api/ShopMemberCard_modifyShopMemberCard", req -> {
            saveCard(req, card(req, req.lng("shopMemberCardId")));
            return Reply.ok(done(), "会员卡修改成功");
        });
        s.get("api/ShopMemberCard_removeShopMemberCard", this::removeCard);
        s.get("api/ShopMemberCard_toggleSwitchShopMemberCard", this::toggleCard);

        s.get("api/ShopMemberActivity_shopMemberActivityList", this::activityList);
        s.post("api/ShopMemberActivity_pubActivity", this::pubActivity);
        s.get("api/ShopMemberActivity_activeDetail", req -> Reply.ok(activity(req)));
        s.get("api/ShopMemberActivity_closeActive", req -> {
            Map<String, Object> changes = new LinkedHashMap<String, Object>();
            changes.put("isEnable", 0);
            store.update(ACTIVITY, "shopMemberActivityId", activity(req).get("shopMemberActivityId"), changes);
            return Reply.ok(true, "活动已结束");
        });
    }

    /** A salesman for each seed shop (the card colours are served by MainEndpoints). */
    private void seed() {
        for (Store.Account owner : store.accounts()) {
            if (owner.workerType == 100 && store.accountByPhone(salesPhone(owner)) == null) {
                Store.Account sales = store.createAccount(salesPhone(owner), Store.md5Upper("123456"), 102);
                sales.fullName = "李销售";
                sales.shopId = owner.shopId;
                sales.shopStoreId = owner.shopStoreId;
            }
        }
    }

    /** The seed salesman's phone: the owner's with a last digit 2 (13800138000 gives 13800138002). */
    private static String salesPhone(Store.Account owner) {
        String p = owner.userName;
        return p.substring(0, p.length() - 1) + "2";
    }

    /** The shop's salesmen (workerType 102). */
    private List<Map<String, Object>> saleWorkers(Store.Account a) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Store.Account w : store.accounts()) {
            if (w.shopId == a.shopId && w.workerType == 102) {
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                row.put("fullName", w.fullName);
                row.put("shopWorkerUserId", w.userId);
                out.add(row);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ members

    private Reply memberList(Request req) {
        final long shopId = req.account().shopId;
        final String phone = req.has("phoneNum") ? req.str("phoneNum").trim() : null;
        final Long cardId = req.lng("shopMemberCardId");
        List<Map<String, Object>> rows = store.select(MEMBER, r -> Store.same(r.get("shopId"), shopId)
                && (phone == null || String.valueOf(r.get("phoneNum")).contains(phone))
                && (cardId == null || cardId == 0 || Store.same(r.get("shopMemberCardId"), cardId)));
        Collections.reverse(rows);
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> r : page(rows, req)) {
            out.add(memberOut(r));
        }
        return Reply.ok(out);
    }

    /** By id, member code (the member's phone or id as a customer shows it) or phone; -1 when unknown. */
    private Reply findMember(Request req) {
        final long shopId = req.account().shopId;
        final Long id = req.lng("shopMemberId");
        final String code = req.has("code") ? req.str("code").trim() : null;
        final String phone = req.has("phoneNum") ? req.str("phoneNum").trim() : null;
        if (id == null && code == null && phone == null) {
            throw new ApiError(0, "请输入会员手机号或会员码");
        }
        List<Map<String, Object>> rows = store.select(MEMBER, r -> Store.same(r.get("shopId"), shopId)
                && (id == null || Store.same(r.get("shopMemberId"), id))
                && (phone == null || phone.equals(r.get("phoneNum")))
                && (code == null || code.equals(r.get("phoneNum")) || code.equals(String.valueOf(r.get("shopMemberId")))));
        if (rows.isEmpty()) {
            throw new ApiError(-1, "会员不存在");
        }
        return Reply.ok(memberOut(rows.get(0)));
    }

    /** Creates a member from the form (create and QR-code paths); the phone must be new in the shop. */
    private Map<String, Object> createMember(Request req) {
        Store.Account a = req.account();
        String phone = req.require("phoneNum");
        if (!phone.matches("^1\\d{10}$")) {
            throw new ApiError(0, "手机号格式不正确");
        }
        String name = req.require("fullName");
        Map<String, Object> card = card(req, req.lng("shopMemberCardId"));
        synchronized (store) {
            if (!store.select(MEMBER, r -> Store.same(r.get("shopId"), a.shopId) && phone.equals(r.get("phoneNum"))).isEmpty()) {
                throw new ApiError(0, "该手机号已是会员");
            }
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            m.put("shopId", a.shopId);
            m.put("customerUserId", null);
            m.put("fullName", name);
            m.put("phoneNum", phone);
            m.put("headLogo", "");
            m.put("sex", req.integer("sex") == null ? 1 : req.integer("sex"));
            m.put("birthday", req.str("birthday"));
            m.put("provinceId", req.lng("provinceId"));
            m.put("cityId", req.lng("cityId"));
            m.put("districtId", req.lng("districtId"));
            m.put("remark", req.str("remark"));
            m.put("shopMemberCardId", card.get("shopMemberCardId"));
            m.put("wallet", 0.0);
            Object initial = card.get("initialIntegral");
            m.put("score", initial instanceof Number ? ((Number) initial).intValue() : 0);
            m.put("totalConsumeCount", 0);
            m.put("totalConsumeMoney", 0.0);
            m.put("becomeMemberTime", now());
            return store.insert(MEMBER, "shopMemberId", m);
        }
    }

    private Reply modifyMember(Request req) {
        Map<String, Object> m = member(req, req.lng("shopMemberId"));
        Map<String, Object> changes = new LinkedHashMap<String, Object>();
        changes.put("fullName", req.require("fullName"));
        if (req.integer("sex") != null) changes.put("sex", req.integer("sex"));
        if (req.lng("shopMemberCardId") != null) {
            changes.put("shopMemberCardId", card(req, req.lng("shopMemberCardId")).get("shopMemberCardId"));
        }
        changes.put("birthday", req.str("birthday"));
        if (req.lng("provinceId") != null) changes.put("provinceId", req.lng("provinceId"));
        if (req.lng("cityId") != null) changes.put("cityId", req.lng("cityId"));
        if (req.lng("districtId") != null) changes.put("districtId", req.lng("districtId"));
        changes.put("remark", req.str("remark"));
        store.update(MEMBER, "shopMemberId", m.get("shopMemberId"), changes);
        return Reply.ok(done(), "会员信息修改成功");
    }

    /** The member of the session's shop; code 0 when there is none. */
    Map<String, Object> member(Request req, Long shopMemberId) {
        if (shopMemberId == null) {
            throw new ApiError(0, "shopMemberId不能为空");
        }
        Map<String, Object> m = store.find(MEMBER, "shopMemberId", shopMemberId);
        if (m == null || !Store.same(m.get("shopId"), req.account().shopId)) {
            throw new ApiError(0, "会员不存在");
        }
        return m;
    }

    /** A member as the app's Member bean reads it: the row plus its card's name and discount. */
    private Map<String, Object> memberOut(Map<String, Object> m) {
        Map<String, Object> out = new LinkedHashMap<String, Object>(m);
        Map<String, Object> card = store.find(CARD, "shopMemberCardId", m.get("shopMemberCardId"));
        out.put("cardName", card == null ? null : card.get("cardName"));
        out.put("discount", card == null ? null : card.get("discount"));
        return out;
    }

    // ------------------------------------------------------------------ WeChat binding

    private Map<String, Object> bindQrCode(Map<String, Object> member) {
        String token = store.randomDigits(12);
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("token", token);
        row.put("shopMemberId", member.get("shopMemberId"));
        store.insert(WX_BIND, "wxBindTokenId", row);
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        out.put("qrCode", server.baseUrl() + WX_BIND_PATH + "?token=" + token);
        out.put("shopMemberId", member.get("shopMemberId"));
        return out;
    }

    /** What WeChat opens on scanning: links a WeChat (customer) user to the member. */
    private Reply wxBind(Request req) {
        Map<String, Object> t = store.find(WX_BIND, "token", req.require("token"));
        if (t == null) {
            throw new ApiError(0, "二维码已失效");
        }
        Map<String, Object> m = store.find(MEMBER, "shopMemberId", t.get("shopMemberId"));
        if (m == null) {
            throw new ApiError(0, "会员不存在");
        }
        if (m.get("customerUserId") == null) {
            Map<String, Object> changes = new LinkedHashMap<String, Object>();
            changes.put("customerUserId", store.nextId());
            changes.put("headLogo", "");
            store.update(MEMBER, "shopMemberId", m.get("shopMemberId"), changes);
        }
        store.delete(WX_BIND, "token", t.get("token"));
        return Reply.ok(true, "绑定成功");
    }

    private Reply checkIsBindWx(Request req) {
        Map<String, Object> m = member(req, req.lng("shopMemberId"));
        if (m.get("customerUserId") == null) {
            throw new ApiError(0, "会员尚未绑定微信");
        }
        return Reply.ok(true);
    }

    // ------------------------------------------------------------------ money and points

    /**
     * Cash (receiptType 1) is paid at once: the wallet gets the amount and the bonus of the running
     * recharge campaign of the member's card (the largest step the amount reaches). Scan
     * (receiptType 2) makes an order waiting for payment; {@link #payRechargeOrder} finishes it.
     */
    private Reply recharge(Request req) {
        Store.Account a = req.account();
        Map<String, Object> m = member(req, req.lng("shopMemberId"));
        Double pay = req.dbl("payMoney");
        if (pay == null || pay <= 0) {
            throw new ApiError(0, "请填写正确的充值金额");
        }
        Integer type = req.integer("receiptType");
        if (type == null || (type != 1 && type != 2)) {
            throw new ApiError(0, "收款方式错误");
        }
        Object[] bonus = bonus(a.shopId, m.get("shopMemberCardId"), pay);
        Map<String, Object> order = new LinkedHashMap<String, Object>();
        order.put("shopId", a.shopId);
        order.put("shopMemberId", m.get("shopMemberId"));
        order.put("nickName", m.get("fullName"));
        order.put("secondShopMemberOrderType", type == 1 ? ORDER_CASH : ORDER_ONLINE);
        order.put("payMoney", money(pay));
        order.put("handselMoney", bonus[0]);
        order.put("shopMemberActivityInfo", bonus[1]);
        Long sale = req.lng("saleUserId");
        order.put("saleUserId", sale == null || sale == 0 ? null : sale);
        order.put("operatingUserId", a.userId);
        order.put("createTime", now());
        order.put("wfTradeNo", "MR" + System.currentTimeMillis() + store.randomDigits(4));
        order.put("orderStatus", STATUS_WAIT);
        order.put("finishTime", null);
        order = store.insert(ORDER, "shopMemberOrderId", order);
        if (type == 1) {
            order = payRechargeOrder(String.valueOf(order.get("wfTradeNo")));
        }
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        out.put("orderStatus", order.get("orderStatus"));
        out.put("wfTradeNo", order.get("wfTradeNo"));
        return Reply.ok(out);
    }

    /**
     * Marks a waiting recharge order paid and credits the member with its amount and bonus. The
     * payment endpoints call this when a scanned member recharge is paid; null when there is no
     * such order.
     */
    public Map<String, Object> payRechargeOrder(String wfTradeNo) {
        synchronized (store) {
            Map<String, Object> order = store.find(ORDER, "wfTradeNo", wfTradeNo);
            if (order == null) {
                return null;
            }
            if (!Store.same(order.get("orderStatus"), STATUS_PAID)) {
                Map<String, Object> m = store.find(MEMBER, "shopMemberId", order.get("shopMemberId"));
                double credit = num(order.get("payMoney")) + num(order.get("handselMoney"));
                Map<String, Object> changes = new LinkedHashMap<String, Object>();
                changes.put("wallet", money(num(m.get("wallet")) + credit));
                store.update(MEMBER, "shopMemberId", m.get("shopMemberId"), changes);
                Map<String, Object> paid = new LinkedHashMap<String, Object>();
                paid.put("orderStatus", STATUS_PAID);
                paid.put("finishTime", now());
                store.update(ORDER, "wfTradeNo", wfTradeNo, paid);
            }
            return store.find(ORDER, "wfTradeNo", wfTradeNo);
        }
    }

    /** {bonus, text} of the running recharge campaign of the card for this amount. */
    private Object[] bonus(final long shopId, final Object cardId, double pay) {
        String today = now();
        List<Map<String, Object>> running = store.select(ACTIVITY, r -> Store.same(r.get("shopId"), shopId)
                && Store.same(r.get("activityType"), 1) && Store.same(r.get("isEnable"), 1)
                && cardIds(r).contains(String.valueOf(cardId))
                && (Store.same(r.get("expireType"), 0)
                || (String.valueOf(r.get("startTime")).compareTo(today) <= 0 && String.valueOf(r.get("endTime")).compareTo(today) >= 0)));
        double best = 0;
        double handsel = 0;
        String info = null;
        for (Map<String, Object> act : running) {
            for (Map<String, Object> item : items(act)) {
                double step = num(item.get("rechargeMoney"));
                if (pay >= step && step >= best) {
                    best = step;
                    handsel = num(item.get("handselMoney"));
                    info = act.get("activityName") + ": 充" + plain(step) + "送" + plain(handsel);
                }
            }
        }
        return new Object[]{money(handsel), info};
    }

    /** A deduction from the member's wallet (member spending); more than the balance is refused. */
    private Reply modifyWallet(Request req) {
        Store.Account a = req.account();
        Double tran = req.dbl("tranMoney");
        if (tran == null || tran <= 0) {
            throw new ApiError(0, "请填写正确的金额");
        }
        synchronized (store) {
            Map<String, Object> m = member(req, req.lng("shopMemberId"));
            double wallet = num(m.get("wallet"));
            if (tran > wallet + 0.000001) {
                throw new ApiError(0, "会员余额不足");
            }
            Map<String, Object> changes = new LinkedHashMap<String, Object>();
            changes.put("wallet", money(wallet - tran));
            changes.put("totalConsumeCount", (int) num(m.get("totalConsumeCount")) + 1);
            changes.put("totalConsumeMoney", money(num(m.get("totalConsumeMoney")) + tran));
            store.update(MEMBER, "shopMemberId", m.get("shopMemberId"), changes);
            Map<String, Object> order = new LinkedHashMap<String, Object>();
            order.put("shopId", a.shopId);
            order.put("shopMemberId", m.get("shopMemberId"));
            order.put("nickName", m.get("fullName"));
            order.put("secondShopMemberOrderType", ORDER_CONSUME);
            order.put("payMoney", money(tran));
            order.put("handselMoney", 0.0);
            order.put("shopMemberActivityInfo", "余额扣款");
            order.put("operatingUserId", a.userId);
            order.put("createTime", now());
            order.put("wfTradeNo", "MC" + System.currentTimeMillis() + store.randomDigits(4));
            order.put("orderStatus", STATUS_PAID);
            order.put("finishTime", now());
            store.insert(ORDER, "shopMemberOrderId", order);
        }
        return Reply.ok(true, "扣款成功");
    }

    /** useType 1 adds points, 2 takes them; taking more than the member has is refused. */
    private Reply modifyScore(Request req) {
        Store.Account a = req.account();
        Integer points = req.integer("userScore");
        Integer useType = req.integer("useType");
        if (points == null || points <= 0) {
            throw new ApiError(0, "请填写正确的积分");
        }
        if (useType == null || (useType != 1 && useType != 2)) {
            throw new ApiError(0, "useType格式错误");
        }
        synchronized (store) {
            Map<String, Object> m = member(req, req.lng("shopMemberId"));
            int score = (int) num(m.get("score"));
            if (useType == 2 && points > score) {
                throw new ApiError(0, "会员积分不足");
            }
            Map<String, Object> changes = new LinkedHashMap<String, Object>();
            changes.put("score", useType == 1 ? score + points : score - points);
            store.update(MEMBER, "shopMemberId", m.get("shopMemberId"), changes);
            Map<String, Object> h = new LinkedHashMap<String, Object>();
            h.put("shopId", a.shopId);
            h.put("shopMemberId", m.get("shopMemberId"));
            h.put("customerUserId", m.get("customerUserId"));
            h.put("userScore", points);
            h.put("useType", useType);
            h.put("workUserId", a.userId);
            h.put("workFullName", a.fullName);
            h.put("createTime", now());
            h.put("fullName", m.get("fullName"));
            store.insert(SCORE, "shopMemberScoreId", h);
        }
        return Reply.ok(done(), "积分操作成功");
    }

    /** Points history, newest first; one member's, or the whole shop's when shopMemberId is absent. */
    private Reply scoreHistory(Request req) {
        final long shopId = req.account().shopId;
        final Long id = req.lng("shopMemberId");
        List<Map<String, Object>> rows = store.select(SCORE, r -> Store.same(r.get("shopId"), shopId)
                && (id == null || id <= 0 || Store.same(r.get("shopMemberId"), id)));
        Collections.reverse(rows);
        return Reply.ok(page(rows, req));
    }

    // ------------------------------------------------------------------ bill and figures

    /** The paid member orders, newest first, optionally of one type, time range or store. */
    private Reply memberOrders(Request req) {
        final long shopId = req.account().shopId;
        final Integer type = req.integer("secondShopMemberOrderType");
        final String start = req.has("startTime") ? req.str("startTime") : null;
        final String end = req.has("endTime") ? req.str("endTime") : null;
        List<Map<String, Object>> rows = store.select(ORDER, r -> Store.same(r.get("shopId"), shopId)
                && Store.same(r.get("orderStatus"), STATUS_PAID)
                && (type == null || Store.same(r.get("secondShopMemberOrderType"), type))
                && (start == null || String.valueOf(r.get("finishTime")).compareTo(start) >= 0)
                && (end == null || String.valueOf(r.get("finishTime")).compareTo(end) <= 0));
        Collections.sort(rows, (x, y) -> String.valueOf(y.get("finishTime")).compareTo(String.valueOf(x.get("finishTime"))));
        return Reply.ok(page(rows, req));
    }

    private Map<String, Object> totalStatistics(Store.Account a) {
        final long shopId = a.shopId;
        String today = now().substring(0, 10);
        List<Map<String, Object>> members = store.select(MEMBER, r -> Store.same(r.get("shopId"), shopId));
        double balance = 0;
        int activatedToday = 0;
        for (Map<String, Object> m : members) {
            balance += num(m.get("wallet"));
            if (String.valueOf(m.get("becomeMemberTime")).startsWith(today)) activatedToday++;
        }
        double recharge = 0, consume = 0, todayCash = 0, todayOnline = 0, todayBack = 0, todayConsume = 0;
        for (Map<String, Object> o : store.select(ORDER, r -> Store.same(r.get("shopId"), shopId)
                && Store.same(r.get("orderStatus"), STATUS_PAID))) {
            int type = (int) num(o.get("secondShopMemberOrderType"));
            double pay = num(o.get("payMoney"));
            boolean isToday = String.valueOf(o.get("finishTime")).startsWith(today);
            if (type == ORDER_CONSUME) {
                consume += pay;
                if (isToday) todayConsume += pay;
            } else {
                recharge += pay;
                if (isToday) {
                    if (type == ORDER_CASH) todayCash += pay;
                    else todayOnline += pay;
                    todayBack += num(o.get("handselMoney"));
                }
            }
        }
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        out.put("total_member_num", members.size());
        out.put("total_consume", money(consume));
        out.put("total_member_balance", money(balance));
        out.put("total_recharge", money(recharge));
        out.put("today_cash_recharge", money(todayCash));
        out.put("today_online_recharge", money(todayOnline));
        out.put("today_total_recharge", money(todayCash + todayOnline));
        out.put("today_cash_back", money(todayBack));
        out.put("today_activation_num", activatedToday);
        out.put("today_total_consume", money(todayConsume));
        return out;
    }

    /** Recharge and spending totals of one day (orderDate "yyyy-MM-dd"). */
    private Reply dateStatistics(Request req) {
        final long shopId = req.account().shopId;
        final String date = req.require("orderDate");
        double recharge = 0, consume = 0;
        for (Map<String, Object> o : store.select(ORDER, r -> Store.same(r.get("shopId"), shopId)
                && Store.same(r.get("orderStatus"), STATUS_PAID) && String.valueOf(r.get("finishTime")).startsWith(date))) {
            if (Store.same(o.get("secondShopMemberOrderType"), ORDER_CONSUME)) consume += num(o.get("payMoney"));
            else recharge += num(o.get("payMoney"));
        }
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        out.put("total_recharge", money(recharge));
        out.put("total_consume", money(consume));
        out.put("date", date);
        return Reply.ok(out);
    }

    // ------------------------------------------------------------------ cards

    private static final String[] CARD_FIELDS = {"cardName", "cardBackGroup", "isFreeDelivery", "discount", "initialIntegral",
            "integralSwitch", "fullConsume", "integral", "integralDesc", "highSwitch", "cardLevel", "cumulateConsumeCount",
            "cumulateConsumeMoney", "cumulateScore", "startTime", "endTime", "servicePhone", "useNotice", "expireType",
            "expireDayNum", "openReceiveAfterPay", "openReceiveInYSC", "cardSlogan", "shopMemberCardColorId",
            "openReceiveInQrc", "isDefault"};

    private Reply cardList(Request req) {
        final long shopId = req.account().shopId;
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> c : page(store.select(CARD, r -> Store.same(r.get("shopId"), shopId)), req)) {
            out.add(cardOut(c));
        }
        return Reply.ok(out);
    }

    /** Creates (existing null) or changes a card; the name is required, the discount is 0 to 1. */
    private void saveCard(Request req, Map<String, Object> existing) {
        Store.Account a = req.account();
        String name = req.require("cardName");
        Double discount = req.dbl("discount");
        if (discount != null && (discount <= 0 || discount > 1)) {
            throw new ApiError(0, "折扣须在0到1之间");
        }
        // expireType: 0 永久, 1 领卡后 expireDayNum 天, 2 到 endTime 为止
        Integer expireType = req.integer("expireType");
        if (expireType != null && expireType == 1 && (req.integer("expireDayNum") == null || req.integer("expireDayNum") <= 0)) {
            throw new ApiError(0, "请设置会员卡有效天数");
        }
        if (expireType != null && expireType == 2 && !req.has("endTime")) {
            throw new ApiError(0, "请设置会员卡截止日期");
        }
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        for (String k : CARD_FIELDS) {
            String v = req.str(k);
            if (v == null) {
                if (existing == null) row.put(k, null);
                continue;
            }
            row.put(k, typed(k, v));
        }
        row.put("cardName", name);
        synchronized (store) {
            if (Store.same(row.get("isDefault"), 1)) {
                Map<String, Object> off = new LinkedHashMap<String, Object>();
                off.put("isDefault", 0);
                for (Map<String, Object> c : store.select(CARD, r -> Store.same(r.get("shopId"), a.shopId))) {
                    store.update(CARD, "shopMemberCardId", c.get("shopMemberCardId"), off);
                }
            }
            if (existing == null) {
                row.put("shopId", a.shopId);
                row.put("isEnable", 1);
                row.put("code", null);
                Map<String, Object> saved = store.insert(CARD, "shopMemberCardId", row);
                Map<String, Object> code = new LinkedHashMap<String, Object>();
                code.put("code", server.baseUrl() + "wx/ShopMemberCard_receive?shopMemberCardId=" + saved.get("shopMemberCardId"));
                store.update(CARD, "shopMemberCardId", saved.get("shopMemberCardId"), code);
            } else {
                store.update(CARD, "shopMemberCardId", existing.get("shopMemberCardId"), row);
            }
        }
    }

    private static Object typed(String key, String v) {
        if (v.isEmpty()) return null;
        try {
            switch (key) {
                case "discount":
                case "fullConsume":
                case "cumulateConsumeMoney":
                    return Double.valueOf(v);
                case "shopMemberCardColorId":
                    return Long.valueOf(v);
                case "cardName":
                case "cardBackGroup":
                case "integralDesc":
                case "startTime":
                case "endTime":
                case "servicePhone":
                case "useNotice":
                case "cardSlogan":
                    return v;
                default:
                    return Integer.valueOf(v);
            }
        } catch (NumberFormatException e) {
            throw new ApiError(0, key + "格式错误");
        }
    }

    /** A card of the session's shop. */
    Map<String, Object> card(Request req, Long cardId) {
        if (cardId == null || cardId == 0) {
            throw new ApiError(0, "请选择会员卡");
        }
        Map<String, Object> c = store.find(CARD, "shopMemberCardId", cardId);
        if (c == null || !Store.same(c.get("shopId"), req.account().shopId)) {
            throw new ApiError(0, "会员卡不存在");
        }
        return c;
    }

    private Map<String, Object> cardOut(Map<String, Object> c) {
        Map<String, Object> out = new LinkedHashMap<String, Object>(c);
        out.put("selected", false);
        return out;
    }

    private Reply removeCard(Request req) {
        Map<String, Object> c = card(req, req.lng("shopMemberCardId"));
        if (!store.select(MEMBER, r -> Store.same(r.get("shopMemberCardId"), c.get("shopMemberCardId"))).isEmpty()) {
            throw new ApiError(0, "该会员卡下还有会员，不能删除");
        }
        store.delete(CARD, "shopMemberCardId", c.get("shopMemberCardId"));
        return Reply.ok(done(), "会员卡删除成功");
    }

    private Reply toggleCard(Request req) {
        Map<String, Object> c = card(req, req.lng("shopMemberCardId"));
        Integer enable = req.integer("isEnable");
        if (enable == null || (enable != 0 && enable != 1)) {
            throw new ApiError(0, "isEnable格式错误");
        }
        Map<String, Object> changes = new LinkedHashMap<String, Object>();
        changes.put("isEnable", enable);
        store.update(CARD, "shopMemberCardId", c.get("shopMemberCardId"), changes);
        return Reply.ok(done(), enable == 1 ? "会员卡已启用" : "会员卡已停用");
    }

    // ------------------------------------------------------------------ campaigns

    private Reply activityList(Request req) {
        final long shopId = req.account().shopId;
        final Long cardId = req.lng("shopMemberCardId");
        final Integer type = req.integer("activityType");
        final Integer enable = req.integer("isEnable");
        List<Map<String, Object>> rows = store.select(ACTIVITY, r -> Store.same(r.get("shopId"), shopId)
                && (cardId == null || cardIds(r).contains(String.valueOf(cardId)))
                && (type == null || Store.same(r.get("activityType"), type))
                && (enable == null || Store.same(r.get("isEnable"), enable)));
        Collections.reverse(rows);
        return Reply.ok(page(rows, req));
    }

    /**
     * Publishes a campaign: up to six recharge/bonus rows, forever (expireType 0) or from startTime
     * to endTime (1), for the listed cards. A new campaign of a type ends the running one of the
     * same type and cards.
     */
    private Reply pubActivity(Request req) {
        Store.Account a = req.account();
        String name = req.require("activityName");
        List<Map<String, Object>> items;
        try {
            items = new Gson().fromJson(req.require("itemContent"), new TypeToken<List<Map<String, Object>>>() { }.getType());
        } catch (RuntimeException e) {
            throw new ApiError(0, "itemContent格式错误");
        }
        if (items == null || items.isEmpty() || items.size() > 6) {
            throw new ApiError(0, "请填写1到6条充值赠送");
        }
        for (Map<String, Object> item : items) {
            if (num(item.get("rechargeMoney")) <= 0 || num(item.get("handselMoney")) < 0) {
                throw new ApiError(0, "请填写正确的充值赠送金额");
            }
        }
        Integer expireType = req.integer("expireType");
        if (expireType == null || (expireType != 0 && expireType != 1)) {
            throw new ApiError(0, "expireType格式错误");
        }
        String start = null;
        String end = null;
        if (expireType == 1) {
            start = req.require("startTime");
            end = req.require("endTime");
            if (start.compareTo(end) >= 0) {
                throw new ApiError(0, "结束时间须晚于开始时间");
            }
        }
        String ids = req.require("shopMemberCardIds");
        for (String id : ids.split(",")) {
            try {
                card(req, Long.valueOf(id.trim()));
            } catch (NumberFormatException e) {
                throw new ApiError(0, "shopMemberCardIds格式错误");
            }
        }
        Integer type = req.integer("activityType") == null ? 1 : req.integer("activityType");
        synchronized (store) {
            final long shopId = a.shopId;
            Map<String, Object> off = new LinkedHashMap<String, Object>();
            off.put("isEnable", 0);
            for (Map<String, Object> old : store.select(ACTIVITY, r -> Store.same(r.get("shopId"), shopId)
                    && Store.same(r.get("activityType"), type) && Store.same(r.get("isEnable"), 1))) {
                store.update(ACTIVITY, "shopMemberActivityId", old.get("shopMemberActivityId"), off);
            }
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("shopId", a.shopId);
            row.put("activityName", name);
            row.put("itemContent", new Gson().toJson(items));
            row.put("expireType", expireType);
            row.put("activityType", type);
            row.put("startTime", start);
            row.put("endTime", end);
            row.put("shopStoreIds", null);
            row.put("shopMemberCardIds", ids.replace(" ", ""));
            row.put("isEnable", 1);
            store.insert(ACTIVITY, "shopMemberActivityId", row);
        }
        return Reply.ok(true, "活动发布成功");
    }

    private Map<String, Object> activity(Request req) {
        Map<String, Object> act = store.find(ACTIVITY, "shopMemberActivityId", req.lng("shopMemberActivityId"));
        if (act == null || !Store.same(act.get("shopId"), req.account().shopId)) {
            throw new ApiError(0, "活动不存在");
        }
        return act;
    }

    private static List<String> cardIds(Map<String, Object> activity) {
        List<String> out = new ArrayList<String>();
        Object ids = activity.get("shopMemberCardIds");
        if (ids != null) {
            for (String id : String.valueOf(ids).split(",")) out.add(id.trim());
        }
        return out;
    }

    private static List<Map<String, Object>> items(Map<String, Object> activity) {
        List<Map<String, Object>> items = new Gson().fromJson(String.valueOf(activity.get("itemContent")),
                new TypeToken<List<Map<String, Object>>>() { }.getType());
        return items == null ? new ArrayList<Map<String, Object>>() : items;
    }

    // ------------------------------------------------------------------ helpers

    /**
     * One page (pageNo from 1, {@value #PAGE_SIZE} rows). The first page may be empty; an empty later
     * page answers -1 "no more data", which the lists take as the end.
     */
    static List<Map<String, Object>> page(List<Map<String, Object>> rows, Request req) {
        Integer p = req.integer("pageNo");
        if (p == null) p = req.integer("pageNumber");
        int pageNo = p == null || p < 1 ? 1 : p;
        Integer size = req.integer("pageSize");
        int pageSize = size == null || size < 1 ? PAGE_SIZE : size;
        int from = (pageNo - 1) * pageSize;
        if (from >= rows.size()) {
            if (pageNo > 1) throw new ApiError(-1, "没有更多数据");
            return new ArrayList<Map<String, Object>>();
        }
        return new ArrayList<Map<String, Object>>(rows.subList(from, Math.min(rows.size(), from + pageSize)));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static double num(Object v) {
        if (v == null) return 0;
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Rounded to cents. */
    static double money(double v) {
        return new BigDecimal(String.valueOf(v)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String plain(double v) {
        return new BigDecimal(String.valueOf(v)).stripTrailingZeros().toPlainString();
    }

    static Map<String, Object> done() {
        return new LinkedHashMap<String, Object>();
    }
}
