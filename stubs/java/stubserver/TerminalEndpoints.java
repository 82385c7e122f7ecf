/*
 * Stand-in of the app's merchant backend (not the real server): devices, their charge templates
 * and packages (TerminalApiService).
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A shop's devices (cloud speakers and coin-op controllers) and the charge templates their
 * packages are sold from. Tables, keys = the beans' fields plus the owners:
 * <ul>
 * <li>"posTerminal": {posTerminalId, posTerminalName, posTerminalNo, posTerminalSerialNo,
 * productName, productImage, shopId, shopStoreId (null while unassigned), posPackageTemplateId (0 =
 * none), isCanBindMoneyCode, isCanBindPosPackageTemplate}; storeName and bindMoneyCodeCount are
 * computed when a device is answered.</li>
 * <li>"posPackageTemplate": {posPackageTemplateId, packageTemplateName, packageTemplateImage,
 * packageTemplateDescription, shopId}.</li>
 * <li>"posPackage": {posPackageId, posPackageTemplateId, packageName, packageDescription,
 * retailPrice, businessType, businessNum, businessDurationSecond}.</li>
 * <li>"moneyCode" (MoneyCodeEndpoints' table): a code bound to a device carries its
 * posTerminalId.</li>
 * </ul>
 * The owner (workerType 100) sees every device of the shop, other staff those of their own store.
 * Lists are pages of {@value #PAGE_SIZE}; a page past the end answers -1.
 */
public class TerminalEndpoints implements Endpoints {

    static final String POS_TERMINAL = "posTerminal";
    static final String TEMPLATE = "posPackageTemplate";
    static final String PACKAGE = "posPackage";
    static final String MONEY_CODE = "moneyCode";

    static final int PAGE_SIZE = 10;

    /** Business types of a package: type, name, and which of price, coins and time it uses. */
    private static final Object[][] BUSINESS_TYPES = {
            {0, "无", true, false, false},
            {1, "脉冲", true, true, false},
            {5, "定时器", true, false, true},
    };

    private Store store;

    @Override
    public void register(StandInServer s) {
        this.store = s.store();
        seed();
        s.get("api/PosTerminal_posTerminalList", this::posTerminalList);
        s.get("api/PosTerminal_singlePosTerminal", req -> Reply.ok(answer(own(req.account(), req.lng("posTerminalId")))));
        s.post("api/PosTerminal_bindPosTerminal", this::bindPosTerminal);
        s.post("api/PosTerminal_modifyPosTerminal", this::modifyPosTerminal);
        s.post("api/PosTerminal_posTerminalBindMoneyCode", this::bindMoneyCode);
        s.get("api/PosPackageTemplate_posPackageTemplateList", this::templateList);
        s.post("api/PosPackageTemplate_createPosPackageTemplate", this::createTemplate);
        s.post("api/PosPackageTemplate_modifyPosPackageTemplate", this::modifyTemplate);
        s.get("api/PosPackageTemplate_deletePosPackageTemplate", this::deleteTemplate);
        s.get("api/PosPackage_posPackageList", this::packageList);
        s.get("api/PosPackage_posPackageBusinessType", req -> Reply.ok(businessTypes()));
        s.post("api/PosPackage_createPosPackage", req -> savePackage(req, null));
        s.post("api/PosPackage_modifyPosPackage", req -> savePackage(req, req.lng("posPackageId")));
        s.get("api/PosPackage_deletePosPackage", this::deletePackage);
    }

    /**
     * The seed shop's devices: a cloud speaker at its store, a coin-op controller at its store with
     * a washing template, and a new controller with neither name nor store; and that template.
     */
    private void seed() {
        Map<String, Object> template = new LinkedHashMap<String, Object>();
        template.put("posPackageTemplateId", 50001L);
        template.put("packageTemplateName", "洗衣机收费");
        template.put("packageTemplateImage", "");
        template.put("packageTemplateDescription", "");
        template.put("shopId", 20001L);
        store.insert(TEMPLATE, "posPackageTemplateId", template);
        insertPackage(50101L, 50001L, "快洗", "30分钟", 5.0, 5, 0, 1800);
        insertPackage(50102L, 50001L, "投币一次", "1元1币", 1.0, 1, 1, 0);

        insertTerminal(40001L, "收银台云音箱", "WP00040001", "YS2023000001", "云音箱", 30001L, 0L, 1, 0);
        insertTerminal(40002L, "一号洗衣机", "WP00040002", "MC2023000002", "脉冲控制器", 30001L, 50001L, 1, 1);
        insertTerminal(40003L, "", "WP00040003", "MC2023000003", "脉冲控制器", null, 0L, 1, 1);
    }

    private void insertTerminal(Long id, String name, String no, String serialNo, String product, Long shopStoreId,
                                Long templateId, int canBindCode, int canBindTemplate) {
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("posTerminalId", id);
        row.put("posTerminalName", name);
        row.put("posTerminalNo", no);
        row.put("posTerminalSerialNo", serialNo);
        row.put("productName", product);
        row.put("productImage", "");
        row.put("shopId", 20001L);
        row.put("shopStoreId", shopStoreId);
        row.put("posPackageTemplateId", templateId);
        row.put("isCanBindMoneyCode", canBindCode);
        row.put("isCanBindPosPackageTemplate", canBindTemplate);
        store.insert(POS_TERMINAL, "posTerminalId", row);
    }

    private void insertPackage(Long id, Long templateId, String name, String description, Double price, int type,
                               int num, int seconds) {
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("posPackageId", id);
        row.put("posPackageTemplateId", templateId);
        row.put("packageName", name);
        row.put("packageDescription", description);
        row.put("retailPrice", price);
        row.put("businessType", type);
        row.put("businessNum", num);
        row.put("businessDurationSecond", seconds);
        store.insert(PACKAGE, "posPackageId", row);
    }

    // ------------------------------------------------------------------ devices

    private Reply posTerminalList(Request req) {
        Store.Account a = req.account();
        List<Map<String, Object>> rows = store.select(POS_TERMINAL, row -> visible(a, row));
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> row : page(rows, req.integer("pageNo"))) {
            out.add(answer(row));
        }
        return Reply.ok(out);
    }

    /** Binds a cloud speaker by its serial number to one of the shop's stores. */
    private Reply bindPosTerminal(Request req) {
        Store.Account a = req.account();
        Map<String, Object> shopStore = shopStore(a, req.lng("shopStoreId"));
        String name = req.require("posTerminalName");
        String serialNo = req.require("posTerminalSerialNo");
        synchronized (store) {
            if (store.find(POS_TERMINAL, "posTerminalSerialNo", serialNo) != null) {
                throw new ApiError(0, "该设备已被绑定");
            }
            long id = store.nextId();
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("posTerminalId", id);
            row.put("posTerminalName", name);
            row.put("posTerminalNo", String.format("WP%08d", id));
            row.put("posTerminalSerialNo", serialNo);
            row.put("productName", "云音箱");
            row.put("productImage", "");
            row.put("shopId", a.shopId);
            row.put("shopStoreId", shopStore.get("shopStoreId"));
            row.put("posPackageTemplateId", 0L);
            row.put("isCanBindMoneyCode", 1);
            row.put("isCanBindPosPackageTemplate", 0);
            store.insert(POS_TERMINAL, "posTerminalId", row);
        }
        return Reply.ok(new LinkedHashMap<String, Object>(), "绑定成功");
    }

    /** Sets a device's name and store, and its charge template when one is sent. */
    private Reply modifyPosTerminal(Request req) {
        Store.Account a = req.account();
        Map<String, Object> terminal = own(a, req.lng("posTerminalId"));
        Map<String, Object> changes = new LinkedHashMap<String, Object>();
        if (req.str("posTerminalName") == null || req.str("posTerminalName").trim().isEmpty()) {
            throw new ApiError(0, "请填写设备名称");
        }
        changes.put("posTerminalName", req.str("posTerminalName").trim());
        changes.put("shopStoreId", shopStore(a, req.lng("shopStoreId")).get("shopStoreId"));
        Long templateId = req.lng("posPackageTemplateId");
        if (templateId != null) {
            if (!Store.same(terminal.get("isCanBindPosPackageTemplate"), 1)) {
                throw new ApiError(0, "该设备不支持收费模板");
            }
            changes.put("posPackageTemplateId", ownTemplate(a, templateId).get("posPackageTemplateId"));
        }
        store.update(POS_TERMINAL, "posTerminalId", terminal.get("posTerminalId"), changes);
        return Reply.ok(new LinkedHashMap<String, Object>(), "修改成功");
    }

    /** Binds a scanned money code to the device (and so to the device's store). */
    private Reply bindMoneyCode(Request req) {
        Store.Account a = req.account();
        Map<String, Object> terminal = own(a, req.lng("posTerminalId"));
        String codeName = req.require("codeName");
        String content = req.require("qrCodeValue");
        if (!Store.same(terminal.get("isCanBindMoneyCode"), 1)) {
            throw new ApiError(0, "该设备不支持绑定收款码");
        }
        Map<String, Object> shopStore = terminal.get("shopStoreId") == null ? null
                : store.find(Store.SHOP_STORE, "shopStoreId", terminal.get("shopStoreId"));
        if (shopStore == null) {
            throw new ApiError(0, "请先选择所属门店并保存");
        }
        synchronized (store) {
            if (store.find(MONEY_CODE, "qrCodeLocation", content) != null) {
                throw new ApiError(0, "该收款码已被绑定");
            }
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
            row.put("posTerminalId", terminal.get("posTerminalId"));
            row.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            store.insert(MONEY_CODE, "moneyCodeId", row);
        }
        return Reply.ok(new LinkedHashMap<String, Object>(), "绑定成功");
    }

    /** The device as the app reads it: the row with its store's name and its bound codes counted. */
    private Map<String, Object> answer(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<String, Object>(row);
        Map<String, Object> shopStore = row.get("shopStoreId") == null ? null
                : store.find(Store.SHOP_STORE, "shopStoreId", row.get("shopStoreId"));
        out.put("storeName", shopStore == null ? null : shopStore.get("storeName"));
        out.put("bindMoneyCodeCount",
                store.select(MONEY_CODE, code -> Store.same(code.get("posTerminalId"), row.get("posTerminalId"))).size());
        return out;
    }

    private Map<String, Object> own(Store.Account a, Long posTerminalId) {
        Map<String, Object> row = posTerminalId == null ? null : store.find(POS_TERMINAL, "posTerminalId", posTerminalId);
        if (row == null || !visible(a, row)) {
            throw new ApiError(0, "设备不存在");
        }
        return row;
    }

    private static boolean visible(Store.Account a, Map<String, Object> row) {
        if (!Store.same(row.get("shopId"), a.shopId)) return false;
        return a.workerType == 100 || Store.same(row.get("shopStoreId"), a.shopStoreId);
    }

    /** One of the account's shop's stores; code 0 when none is named. */
    private Map<String, Object> shopStore(Store.Account a, Long shopStoreId) {
        Map<String, Object> shopStore = shopStoreId == null ? null : store.find(Store.SHOP_STORE, "shopStoreId", shopStoreId);
        if (shopStore == null || !Store.same(shopStore.get("shopId"), a.shopId)) {
            throw new ApiError(0, "请选择所属门店");
        }
        return shopStore;
    }

    // ------------------------------------------------------------------ templates

    /** The shop's templates; a device id (above 0) narrows them to the one the device uses. */
    private Reply templateList(Request req) {
        Store.Account a = req.account();
        Long posTerminalId = req.lng("posTerminalId");
        Object used = posTerminalId != null && posTerminalId > 0 ? own(a, posTerminalId).get("posPackageTemplateId") : null;
        List<Map<String, Object>> rows = store.select(TEMPLATE, row -> Store.same(row.get("shopId"), a.shopId)
                && (used == null || Store.same(row.get("posPackageTemplateId"), used)));
        return Reply.ok(page(rows, req.integer("pageNo")));
    }

    private Reply createTemplate(Request req) {
        Store.Account a = req.account();
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("posPackageTemplateId", null);
        row.put("packageTemplateName", req.require("packageTemplateName"));
        row.put("packageTemplateImage", text(req, "packageTemplateImage"));
        row.put("packageTemplateDescription", text(req, "packageTemplateDescription"));
        row.put("shopId", a.shopId);
        Map<String, Object> saved = store.insert(TEMPLATE, "posPackageTemplateId", row);
        saved.remove("shopId");
        return Reply.ok(saved, "创建成功");
    }

    private Reply modifyTemplate(Request req) {
        Map<String, Object> template = ownTemplate(req.account(), req.lng("posPackageTemplateId"));
        Map<String, Object> changes = new LinkedHashMap<String, Object>();
        changes.put("packageTemplateName", req.require("packageTemplateName"));
        changes.put("packageTemplateImage", text(req, "packageTemplateImage"));
        changes.put("packageTemplateDescription", text(req, "packageTemplateDescription"));
        store.update(TEMPLATE, "posPackageTemplateId", template.get("posPackageTemplateId"), changes);
        return Reply.ok(true, "修改成功");
    }

    /** Deletes the template with its packages; devices that used it are left without one. */
    private Reply deleteTemplate(Request req) {
        Map<String, Object> template = ownTemplate(req.account(), req.lng("posPackageTemplateId"));
        Object id = template.get("posPackageTemplateId");
        synchronized (store) {
            store.delete(PACKAGE, "posPackageTemplateId", id);
            Map<String, Object> none = new LinkedHashMap<String, Object>();
            none.put("posPackageTemplateId", 0L);
            store.update(POS_TERMINAL, "posPackageTemplateId", id, none);
            store.delete(TEMPLATE, "posPackageTemplateId", id);
        }
        return Reply.ok(true, "删除成功");
    }

    private Map<String, Object> ownTemplate(Store.Account a, Long templateId) {
        Map<String, Object> row = templateId == null ? null : store.find(TEMPLATE, "posPackageTemplateId", templateId);
        if (row == null || !Store.same(row.get("shopId"), a.shopId)) {
            throw new ApiError(0, "收费模板不存在");
        }
        return row;
    }

    // ------------------------------------------------------------------ packages

    private Reply packageList(Request req) {
        Map<String, Object> template = ownTemplate(req.account(), req.lng("posPackageTemplateId"));
        List<Map<String, Object>> rows = store.select(PACKAGE,
                row -> Store.same(row.get("posPackageTemplateId"), template.get("posPackageTemplateId")));
        return Reply.ok(page(rows, req.integer("pageNo")));
    }

    private static List<Map<String, Object>> businessTypes() {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Object[] t : BUSINESS_TYPES) {
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            m.put("type", t[0]);
            m.put("typeName", t[1]);
            m.put("isPrice", t[2]);
            m.put("isCoins", t[3]);
            m.put("isTime", t[4]);
            out.add(m);
        }
        return out;
    }

    /**
     * Creates (posPackageId null) or modifies a package. The name, a known business type and the
     * values that type uses (a price, coins above 0, a time above 0) are required.
     */
    private Reply savePackage(Request req, Long posPackageId) {
        Store.Account a = req.account();
        Map<String, Object> template = ownTemplate(a, req.lng("posPackageTemplateId"));
        Map<String, Object> existing = null;
        if (posPackageId != null) {
            existing = store.find(PACKAGE, "posPackageId", posPackageId);
            if (existing == null || !Store.same(existing.get("posPackageTemplateId"), template.get("posPackageTemplateId"))) {
                throw new ApiError(0, "套餐不存在");
            }
        }
        String name = req.require("packageName");
        Integer type = req.integer("businessType");
        Object[] businessType = null;
        for (Object[] t : BUSINESS_TYPES) {
            if (type != null && t[0].equals(type)) businessType = t;
        }
        if (businessType == null) {
            throw new ApiError(0, "请选择业务类型");
        }
        Double price = req.dbl("retailPrice");
        Integer num = req.integer("businessNum");
        Integer seconds = req.integer("businessDurationSecond");
        if ((Boolean) businessType[2] && (price == null || price < 0)) {
            throw new ApiError(0, "请输入价格");
        }
        if ((Boolean) businessType[3] && (num == null || num <= 0)) {
            throw new ApiError(0, "请输入投币数");
        }
        if ((Boolean) businessType[4] && (seconds == null || seconds <= 0)) {
            throw new ApiError(0, "请输入定时时长");
        }
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("posPackageTemplateId", template.get("posPackageTemplateId"));
        row.put("packageName", name);
        row.put("packageDescription", text(req, "packageDescription"));
        row.put("retailPrice", (Boolean) businessType[2] ? price : 0.0);
        row.put("businessType", type);
        row.put("businessNum", (Boolean) businessType[3] ? num : 0);
        row.put("businessDurationSecond", (Boolean) businessType[4] ? seconds : 0);
        if (existing == null) {
            row.put("posPackageId", null);
            store.insert(PACKAGE, "posPackageId", row);
            return Reply.ok(true, "创建成功");
        }
        store.update(PACKAGE, "posPackageId", posPackageId, row);
        return Reply.ok(true, "修改成功");
    }

    private Reply deletePackage(Request req) {
        Store.Account a = req.account();
        Long posPackageId = req.lng("posPackageId");
        Map<String, Object> row = posPackageId == null ? null : store.find(PACKAGE, "posPackageId", posPackageId);
        if (row == null) {
            throw new ApiError(0, "套餐不存在");
        }
        ownTemplate(a, ((Number) row.get("posPackageTemplateId")).longValue());
        store.delete(PACKAGE, "posPackageId", posPackageId);
        return Reply.ok(true, "删除成功");
    }

    // ------------------------------------------------------------------ helpers

    private static String text(Request req, String name) {
        String v = req.str(name);
        return v == null ? "" : v.trim();
    }

    /** Page {@code pageNo} (from 1) of the rows; an empty page answers -1 "no more data" (Store.page). */
    static List<Map<String, Object>> page(List<Map<String, Object>> rows, Integer pageNo) {
        return Store.page(rows, pageNo, PAGE_SIZE);
    }
}
