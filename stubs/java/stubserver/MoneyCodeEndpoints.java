/*
 * Stand-in of the app's merchant backend (not the real server): money codes (MoneyCodeApi).
 */
package stubserver;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A shop's money codes: printed QR stickers bound to one of its stores. Table "moneyCode", one row
 * per code, keys = the MoneyCode bean's fields plus the owners:
 * {moneyCodeId, moneyNo, codeName, qrCodeLocation (the sticker's QR content), storeName,
 * dylifeMaterialId, shopId, shopStoreId, posTerminalId (the device it is bound to, or null),
 * createTime}. A QR content can be bound once. The owner (workerType 100) sees all codes of the
 * shop, other staff those of their own store; posTerminalId narrows the list to one device.
 */
public class MoneyCodeEndpoints implements Endpoints {

    static final String MONEY_CODE = "moneyCode";

    private Store store;

    @Override
    public void register(StandInServer s) {
        this.store = s.store();
        seed();
        s.get("api/MoneyCode_moneyCodeList", this::moneyCodeList);
        s.post("api/MoneyCode_createMoneyCode", this::createMoneyCode);
        s.post("api/MoneyCode_modifyMoneyCode", this::modifyMoneyCode);
        s.get("api/MoneyCode_singleMoneyCode", req -> Reply.ok(own(req.account(), req.lng("moneyCodeId"))));
        s.get("api/MoneyCode_removeMoneyCode", req -> {
            Map<String, Object> code = own(req.account(), req.lng("moneyCodeId"));
            store.delete(MONEY_CODE, "moneyCodeId", code.get("moneyCodeId"));
            return Reply.ok(new LinkedHashMap<String, Object>(), "删除成功");
        });
    }

    /** The seed store's counter code. */
    private void seed() {
        Map<String, Object> store30001 = store.find(Store.SHOP_STORE, "shopStoreId", 30001L);
        if (store30001 != null) {
            insert(store30001, "收银台", "WPQR-0001-0001");
        }
    }

    private Reply moneyCodeList(Request req) {
        Store.Account a = req.account();
        Long posTerminalId = req.lng("posTerminalId");
        List<Map<String, Object>> rows = store.select(MONEY_CODE, row -> visible(a, row)
                && (posTerminalId == null || Store.same(row.get("posTerminalId"), posTerminalId)));
        Collections.reverse(rows);
        return PayEndpoints.page(rows, req.integer("pageNo"));
    }

    private Reply createMoneyCode(Request req) {
        Store.Account a = req.account();
        Long shopStoreId = req.lng("shopStoreId");
        String codeName = req.require("codeName");
        String content = req.require("qrCodeValue");
        Map<String, Object> shopStore = shopStoreId == null ? null
                : store.find(Store.SHOP_STORE, "shopStoreId", shopStoreId);
        if (shopStore == null || !Store.same(shopStore.get("shopId"), a.shopId)) {
            throw new ApiError(0, "请选择所属门店");
        }
        synchronized (store) {
            if (store.find(MONEY_CODE, "qrCodeLocation", content) != null) {
                throw new ApiError(0, "该收款码已被绑定");
            }
            insert(shopStore, codeName, content);
        }
        return Reply.ok(new LinkedHashMap<String, Object>(), "添加成功");
    }

    private Reply modifyMoneyCode(Request req) {
        Map<String, Object> code = own(req.account(), req.lng("moneyCodeId"));
        Map<String, Object> changes = new LinkedHashMap<String, Object>();
        changes.put("codeName", req.require("codeName"));
        if (req.str("dylifeMaterialId") != null) {
            changes.put("dylifeMaterialId", req.str("dylifeMaterialId").trim());
        }
        store.update(MONEY_CODE, "moneyCodeId", code.get("moneyCodeId"), changes);
        return Reply.ok(new LinkedHashMap<String, Object>(), "修改成功");
    }

    /** Adds a code of the store; the code's number is its id, 8 digits. */
    Map<String, Object> insert(Map<String, Object> shopStore, String codeName, String content) {
        long id = store.nextId();
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("moneyCodeId", id);
        row.put("moneyNo", String.format("%08d", id));
        row.put("codeName", codeName);
        row.put("qrCodeLocation", content);
        row.put("storeName", shopStore.get("storeName"));
        row.put("dylifeMaterialId", null);
        row.put("shopId", shopStore.get("shopId"));
        row.put("shopStoreId", shopStore.get("shopStoreId"));
        row.put("posTerminalId", null);
        row.put("createTime", PayEndpoints.time(0));
        return store.insert(MONEY_CODE, "moneyCodeId", row);
    }

    private Map<String, Object> own(Store.Account a, Long moneyCodeId) {
        Map<String, Object> code = moneyCodeId == null ? null : store.find(MONEY_CODE, "moneyCodeId", moneyCodeId);
        if (code == null || !visible(a, code)) {
            throw new ApiError(0, "收款码不存在");
        }
        return code;
    }

    private static boolean visible(Store.Account a, Map<String, Object> row) {
        if (!Store.same(row.get("shopId"), a.shopId)) return false;
        return a.workerType == 100 || Store.same(row.get("shopStoreId"), a.shopStoreId);
    }
}
