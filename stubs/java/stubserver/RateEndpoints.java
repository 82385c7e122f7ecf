/*
 * Stand-in of the app's merchant backend (not the real server): fee rates of the pay channels and
 * the agreements a shop signed (ApiService.payFeeRate, ApiService.contractSignList).
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables, keys = the beans' fields plus the owners:
 * <ul>
 * <li>"payFeeRate": {payFeeRateId, payInterfaceChannelType (0/300 官方, 200 聚合), payInterfacePartyType
 * (1 platform, 2 支付宝, 3 微信, 4 银联 ...), feeRate, shopId (null = the channel's standard rate)}. A
 * shop sees the standard rates of a channel, each replaced by its own row for the same party where it
 * has one.</li>
 * <li>"contractSign": {contractSignId, shopId, contractTitle, contractBody, contractPath}; the
 * contractUrl answered is this server's page at contractPath ("web/Contract_page_&lt;id&gt;"), which
 * shows the agreement to the signed-in user of the shop.</li>
 * </ul>
 */
public class RateEndpoints implements Endpoints {

    static final String FEE_RATE = "payFeeRate";
    static final String CONTRACT = "contractSign";
    static final String CONTRACT_PAGE = "web/Contract_page";

    private Store store;
    private StandInServer server;

    @Override
    public void register(StandInServer s) {
        this.store = s.store();
        this.server = s;
        seed();
        s.get("api/Shoper_payFeeRate", this::payFeeRate);
        s.get("api/Shoper_contractSignList", this::contractSignList);
    }

    /** Standard rates of both channels, and the seed shop's two signed agreements. */
    private void seed() {
        rate(200, 2, 0.0038, null);
        rate(200, 3, 0.0038, null);
        rate(200, 4, 0.006, null);
        rate(300, 2, 0.006, null);
        rate(300, 3, 0.006, null);
        contract(20001L, "支付服务协议", "<p>商户通过本平台收款，按签约费率结算。</p>");
        contract(20001L, "聚合支付结算协议", "<p>交易资金于次日结算至商户账户。</p>");
    }

    void rate(int channel, int party, double feeRate, Long shopId) {
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("payFeeRateId", null);
        row.put("payInterfaceChannelType", channel);
        row.put("payInterfacePartyType", party);
        row.put("feeRate", feeRate);
        row.put("shopId", shopId);
        store.insert(FEE_RATE, "payFeeRateId", row);
    }

    private void contract(Long shopId, String title, String body) {
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("contractSignId", null);
        row.put("shopId", shopId);
        row.put("contractTitle", title);
        row.put("contractBody", body);
        Map<String, Object> saved = store.insert(CONTRACT, "contractSignId", row);
        Map<String, Object> url = new LinkedHashMap<String, Object>();
        final Object id = saved.get("contractSignId");
        // a path of its own: the app appends "?userId=..." to the url as it is
        url.put("contractPath", CONTRACT_PAGE + "_" + id);
        store.update(CONTRACT, "contractSignId", id, url);
        server.get(CONTRACT_PAGE + "_" + id, req -> contractPage(req, id));
    }

    /** The channel's rates for the session's shop, one per party (the shop's own rate first). */
    private Reply payFeeRate(Request req) {
        final Store.Account a = req.account();
        final Integer channel = req.integer("payInterfaceChannelType");
        if (channel == null) {
            throw new ApiError(0, "请选择支付通道");
        }
        List<Map<String, Object>> rows = store.select(FEE_RATE, r -> Store.same(r.get("payInterfaceChannelType"), channel)
                && (r.get("shopId") == null || Store.same(r.get("shopId"), a.shopId)));
        Map<Object, Map<String, Object>> byParty = new LinkedHashMap<Object, Map<String, Object>>();
        for (Map<String, Object> r : rows) {
            Object party = ((Number) r.get("payInterfacePartyType")).intValue();
            if (!byParty.containsKey(party) || r.get("shopId") != null) {
                Map<String, Object> out = new LinkedHashMap<String, Object>();
                out.put("payInterfacePartyType", party);
                out.put("feeRate", r.get("feeRate"));
                byParty.put(party, out);
            }
        }
        if (byParty.isEmpty()) {
            throw new ApiError(0, "该通道暂无费率");
        }
        return Reply.ok(new ArrayList<Map<String, Object>>(byParty.values()));
    }

    private Reply contractSignList(Request req) {
        final Store.Account a = req.account();
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> r : store.select(CONTRACT, r -> Store.same(r.get("shopId"), a.shopId))) {
            Map<String, Object> c = new LinkedHashMap<String, Object>();
            c.put("contractTitle", r.get("contractTitle"));
            c.put("contractUrl", server.baseUrl() + r.get("contractPath"));
            out.add(c);
        }
        return Reply.ok(out);
    }

    /** The agreement page the app opens in its web screen; only for the shop that signed it. */
    private Reply contractPage(Request req, Object id) {
        Store.Account a = req.account();
        Map<String, Object> c = store.find(CONTRACT, "contractSignId", id);
        if (c == null || !Store.same(c.get("shopId"), a.shopId)) {
            throw new ApiError(0, "协议不存在");
        }
        String html = "<html><head><meta charset=\"utf-8\"><title>" + c.get("contractTitle") + "</title></head><body><h3>"
                + c.get("contractTitle") + "</h3>" + c.get("contractBody") + "</body></html>";
        return Reply.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
