/*
 * Maps the ShopStore model onto a Realm table named class_ShopStore with seven columns keyed by
 * the long shopStoreId. A managed instance is bound to one table row through a per-thread object
 * context that injectObjectContext copies, and every realmGet$/realmSet$ accessor then reads or
 * writes that row by the column indices cached in ShopStoreColumnInfo. Static helpers describe the
 * schema, create the table, check an existing file's table against the expected layout, and bring
 * data in from JSON objects, JSON streams or plain objects, either through proxy setters or by
 * writing native columns directly. createDetachedCopy moves data back out into an unmanaged
 * object, while equals and hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.pelvano.wangpay.bean.ShopStore;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so a managed object can stand in wherever a ShopStore is expected, with
 * each field's value living in the bound table row instead of in Java fields.
 */
public class ShopStoreRealmProxy extends com.pelvano.wangpay.bean.ShopStore
    implements RealmObjectProxy, ShopStoreRealmProxyInterface {

    /**
     * Caches the native column position of each of the seven fields so the accessors never look a
     * column up by name; the positions are resolved once from a table and can be replaced in place
     * through copyColumnInfoFrom.
     */
    static final class ShopStoreColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each of these seven indices is a column position in class_ShopStore, filled by the
         * constructor or copied from another instance, and read by every accessor and native write
         * in the outer class.
         */
        public long shopStoreIdIndex;
        public long shoperUserIdIndex;
        public long storeNameIndex;
        public long storeAddressIndex;
        public long isMasterIndex;
        public long isSelectIndex;
        public long mainUserIdIndex;

        /**
         * Resolves each column by its field name through getValidColumnIndex and records the same
         * values in a name-to-index map, so an index can be reached either through the typed field
         * or by field name.
         */
        ShopStoreColumnInfo(String path, Table table) {
            // The initial capacity of 7 matches the field count; HashMap rounds it up to 8 with a
            // resize threshold of 6, so the seventh put grows the table once.
            Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.shopStoreIdIndex = getValidColumnIndex(path, table, "ShopStore", "shopStoreId");
            indicesMap.put("shopStoreId", this.shopStoreIdIndex);
            this.shoperUserIdIndex = getValidColumnIndex(path, table, "ShopStore", "shoperUserId");
            indicesMap.put("shoperUserId", this.shoperUserIdIndex);
            this.storeNameIndex = getValidColumnIndex(path, table, "ShopStore", "storeName");
            indicesMap.put("storeName", this.storeNameIndex);
            this.storeAddressIndex = getValidColumnIndex(path, table, "ShopStore", "storeAddress");
            indicesMap.put("storeAddress", this.storeAddressIndex);
            this.isMasterIndex = getValidColumnIndex(path, table, "ShopStore", "isMaster");
            indicesMap.put("isMaster", this.isMasterIndex);
            this.isSelectIndex = getValidColumnIndex(path, table, "ShopStore", "isSelect");
            indicesMap.put("isSelect", this.isSelectIndex);
            this.mainUserIdIndex = getValidColumnIndex(path, table, "ShopStore", "mainUserId");
            indicesMap.put("mainUserId", this.mainUserIdIndex);

            // If any of the lookups above throws, this line is never reached and no map is
            // registered.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this instance's indices with those of another, so every holder of this same
         * object sees the new column positions without swapping references; other must be a
         * ShopStoreColumnInfo, or the cast throws ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final ShopStoreColumnInfo src = (ShopStoreColumnInfo) other;
            this.shopStoreIdIndex = src.shopStoreIdIndex;
            this.shoperUserIdIndex = src.shoperUserIdIndex;
            this.storeNameIndex = src.storeNameIndex;
            this.storeAddressIndex = src.storeAddressIndex;
            this.isMasterIndex = src.isMasterIndex;
            this.isSelectIndex = src.isSelectIndex;
            this.mainUserIdIndex = src.mainUserIdIndex;

            // The name-to-index map is replaced together with the typed fields so both views keep
            // giving the same index for a field.
            setIndicesMap(src.getIndicesMap());
        }

        /**
         * Covariant override so callers get a ShopStoreColumnInfo back without a cast; the copying
         * itself is done by the superclass.
         */
        @Override
        public final ShopStoreColumnInfo clone() {
            return (ShopStoreColumnInfo) super.clone();
        }

    }
    /**
     * Set only by injectObjectContext from the per-thread context; every accessor reads its column
     * positions from here.
     */
    private ShopStoreColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this object; it is null
     * until injectObjectContext runs, which is why every accessor tests it first.
     */
    private ProxyState<com.pelvano.wangpay.bean.ShopStore> proxyState;
    /**
     * Field names in declaration order, wrapped unmodifiable so getFieldNames can hand out one
     * shared list that callers cannot change.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The order here matches the column order used by initTable and createRealmObjectSchema.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("shopStoreId");
        fieldNames.add("shoperUserId");
        fieldNames.add("storeName");
        fieldNames.add("storeAddress");
        fieldNames.add("isMaster");
        fieldNames.add("isSelect");
        fieldNames.add("mainUserId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Code in this file sets BaseRealm.objectContext before calling this constructor and clears it
     * afterwards, so injectObjectContext finds the realm and row the new proxy belongs to.
     */
    ShopStoreRealmProxy() {
        // If the superclass constructor called an overridden accessor, proxyState is already set
        // by then; because the field has no initializer, that value survives into this body and
        // the check avoids injecting a second time.
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction window; setters called after this point take the checked row-write
        // path instead of the default-value path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the per-thread context into this proxy, so that context must hold the matching realm,
     * row and ShopStoreColumnInfo when a proxy is created or first touched; the cast fails if it
     * holds column info for another class.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ShopStoreColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.pelvano.wangpay.bean.ShopStore>(com.pelvano.wangpay.bean.ShopStore.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter follows the same order: inject the context if missing, check that the realm is
     * still valid, then read the bound row at the cached column index.
     */
    @SuppressWarnings("cast")
    public long realmGet$shopStoreId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The validity check comes before the read, so a read on a realm that is no longer valid
        // is stopped before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.shopStoreIdIndex);
    }

    /**
     * The key column is never written by this setter: during construction the call does nothing,
     * because the row was given its key when it was created (copy passes shopStoreId to
     * createObjectInternal), and after construction any call throws.
     */
    public void realmSet$shopStoreId(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Primary Key
        if (!proxyState.isUnderConstruction()) {
            // Validity is checked first so an invalid realm reports that error rather than the
            // primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'shopStoreId' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the non-nullable INTEGER column as a Java long with no conversion.
     */
    @SuppressWarnings("cast")
    public long realmGet$shoperUserId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.shoperUserIdIndex);
    }

    /**
     * Setters take one of two paths. While the object is under construction, a value is written
     * through the table at the row's index only if the context allowed default values; afterwards
     * the realm's validity is checked and the value goes through the row.
     */
    public void realmSet$shoperUserId(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // Returning without writing means assignments made in the model class while the object
            // is being built leave the row untouched when the context rejected defaults, which is
            // what copy asks for.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shoperUserIdIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction, a write on a realm that is no longer valid fails here before
        // reaching the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.shoperUserIdIndex, value);
    }

    /**
     * Returns null when the nullable STRING column holds null.
     */
    @SuppressWarnings("cast")
    public String realmGet$storeName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storeNameIndex);
    }

    /**
     * Null is accepted and clears the column with setNull on either path, matching the nullable
     * STRING column that initTable builds and validateTable requires.
     */
    public void realmSet$storeName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null needs setNull, so it is tested before setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.storeNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.storeNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storeNameIndex, value);
    }

    /**
     * Same as storeName: a null column yields a null String.
     */
    @SuppressWarnings("cast")
    public String realmGet$storeAddress() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storeAddressIndex);
    }

    /**
     * Follows the same nullable-string rules as realmSet$storeName, for the storeAddress column.
     */
    public void realmSet$storeAddress(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storeAddressIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.storeAddressIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeAddressIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storeAddressIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$isMaster() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isMasterIndex);
    }

    /**
     * The int widens to long on the way into the INTEGER column, so every int value round-trips
     * unchanged through realmGet$isMaster.
     */
    public void realmSet$isMaster(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isMasterIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isMasterIndex, value);
    }

    /**
     * Reads the non-nullable BOOLEAN column, so there is no null case to handle.
     */
    public boolean realmGet$isSelect() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSelectIndex);
    }

    /**
     * Same two-path pattern as the other setters, writing a boolean instead of a long.
     */
    public void realmSet$isSelect(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSelectIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSelectIndex, value);
    }

    /**
     * Reads the non-nullable INTEGER column as a long with no narrowing.
     */
    @SuppressWarnings("cast")
    public long realmGet$mainUserId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.mainUserIdIndex);
    }

    /**
     * Same two-path pattern as realmSet$shoperUserId, for the mainUserId column.
     */
    public void realmSet$mainUserId(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mainUserIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mainUserIdIndex, value);
    }

    /**
     * Adds the ShopStore description to the schema only when it is absent, so repeated calls
     * return the same entry. The Property flags are primary key, indexed and required in that
     * order: shopStoreId has all three, the two strings have none, the rest are only required.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("ShopStore")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ShopStore");
            realmObjectSchema.add(new Property("shopStoreId", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("shoperUserId", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("storeName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("storeAddress", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isMaster", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("isSelect", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("mainUserId", RealmFieldType.INTEGER, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("ShopStore");
    }

    /**
     * Creates the backing table with the same layout described by createRealmObjectSchema when the
     * file has none; an existing table is returned untouched, whatever its columns, and it is
     * validateTable that checks it.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_ShopStore")) {
            Table table = sharedRealm.getTable("class_ShopStore");
            // NOT_NULLABLE columns here back the primitive fields, NULLABLE ones the two Strings;
            // validateTable rejects the opposite choice for each.
            table.addColumn(RealmFieldType.INTEGER, "shopStoreId", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "shoperUserId", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "storeName", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "storeAddress", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "isMaster", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "isSelect", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "mainUserId", Table.NOT_NULLABLE);
            // The key column gets a search index and is then made primary; validateTable demands
            // both, so a freshly created table passes its key checks only with both lines in
            // place.
            table.addSearchIndex(table.getColumnIndex("shopStoreId"));
            table.setPrimaryKey("shopStoreId");
            return table;
        }
        return sharedRealm.getTable("class_ShopStore");
    }

    /**
     * Checks an existing table against the seven expected fields and returns the resolved column
     * indices, throwing at the first mismatch. allowExtraColumns only relaxes the too-many-columns
     * case; missing, wrongly typed or wrongly nullable fields fail either way.
     */
    public static ShopStoreColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ShopStore")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ShopStore' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ShopStore");
        final long columnCount = table.getColumnCount();
        // For example, 6 columns always throws; 9 columns only logs when allowExtraColumns is true
        // and throws when it is false.
        if (columnCount != 7) {
                if (columnCount < 7) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 7 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
                }
        }
        // Name-to-type map, so each field below is checked by name whatever its position in the
        // table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The indices this resolves are the ones used by the nullability checks below and the
        // value finally returned.
        final ShopStoreColumnInfo columnInfo = new ShopStoreColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("shopStoreId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shopStoreId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shopStoreId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'shopStoreId' in existing Realm file.");
        }
        // A nullable key column that holds a null stops with IllegalStateException rather than a
        // migration error; a nullable key column with no nulls passes this check.
        if (table.isColumnNullable(columnInfo.shopStoreIdIndex) && table.findFirstNull(columnInfo.shopStoreIdIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'shopStoreId'. Either maintain the same type for primary key field 'shopStoreId', or remove the object with null value before migration.");
        }
        // getPrimaryKey returns a column index, compared here with the index of the column named
        // shopStoreId; any other key column, or none, fails.
        if (table.getPrimaryKey() != table.getColumnIndex("shopStoreId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'shopStoreId' in existing Realm file. Add @PrimaryKey.");
        }
        // The key column must also carry a search index, as initTable gives it.
        if (!table.hasSearchIndex(table.getColumnIndex("shopStoreId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'shopStoreId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("shoperUserId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shoperUserId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shoperUserId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'shoperUserId' in existing Realm file.");
        }
        // A primitive field needs a non-nullable column, so a nullable one fails even when it
        // holds no nulls.
        if (table.isColumnNullable(columnInfo.shoperUserIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shoperUserId' does support null values in the existing Realm file. Use corresponding boxed type for field 'shoperUserId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("storeName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'storeName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("storeName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'storeName' in existing Realm file.");
        }
        // The opposite rule holds for the String fields: the column must be nullable, matching the
        // optional storeName property in createRealmObjectSchema.
        if (!table.isColumnNullable(columnInfo.storeNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'storeName' is required. Either set @Required to field 'storeName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("storeAddress")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'storeAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("storeAddress") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'storeAddress' in existing Realm file.");
        }
        // Same nullable requirement as storeName, for storeAddress.
        if (!table.isColumnNullable(columnInfo.storeAddressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'storeAddress' is required. Either set @Required to field 'storeAddress' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isMaster")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isMaster' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isMaster") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isMaster' in existing Realm file.");
        }
        // isMaster is read as an int, but the check only demands an INTEGER column that is
        // non-nullable.
        if (table.isColumnNullable(columnInfo.isMasterIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isMaster' does support null values in the existing Realm file. Use corresponding boxed type for field 'isMaster' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isSelect")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isSelect' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isSelect") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isSelect' in existing Realm file.");
        }
        // The BOOLEAN column must be non-nullable because realmGet$isSelect returns a primitive
        // boolean.
        if (table.isColumnNullable(columnInfo.isSelectIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isSelect' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSelect' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mainUserId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mainUserId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mainUserId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'mainUserId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.mainUserIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mainUserId' does support null values in the existing Realm file. Use corresponding boxed type for field 'mainUserId' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every field passed, so the returned indices belong to a checked
        // layout.
        return columnInfo;
    }

    /**
     * Must agree with the class_ShopStore literal used in initTable and validateTable.
     */
    public static String getTableName() {
        return "class_ShopStore";
    }

    /**
     * Returns the shared unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update set and a JSON shopStoreId that matches a row, that row is bound to a proxy and
     * overwritten; otherwise a new row is created with the key. Fields absent from the JSON are
     * left as they are, and an explicit null for a non-nullable field throws after any earlier
     * fields have already been written.
     */
    @SuppressWarnings("cast")
    public static com.pelvano.wangpay.bean.ShopStore createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty exclusion list passed to createObjectInternal whenever a new row is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.pelvano.wangpay.bean.ShopStore obj = null;
        if (update) {
            Table table = realm.getTable(com.pelvano.wangpay.bean.ShopStore.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup, leaving rowIndex at NO_MATCH so a new object is
            // created below.
            if (!json.isNull("shopStoreId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("shopStoreId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled only for the constructor call and cleared in finally, so a
                // later proxy built on this thread cannot pick up this row, even when construction
                // throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.pelvano.wangpay.bean.ShopStore.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ShopStoreRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached without update, or when no row matched the key.
        if (obj == null) {
            // A key must be present when a new object is made; for example {"storeName":"A"} with
            // no shopStoreId throws here before anything is created.
            if (json.has("shopStoreId")) {
                if (json.isNull("shopStoreId")) {
                    // A JSON null key is passed to createObjectInternal as a null key value.
                    obj = (io.realm.ShopStoreRealmProxy) realm.createObjectInternal(com.pelvano.wangpay.bean.ShopStore.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ShopStoreRealmProxy) realm.createObjectInternal(com.pelvano.wangpay.bean.ShopStore.class, json.getLong("shopStoreId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'shopStoreId'.");
            }
        }
        // Each remaining field is applied only when its name is present in the JSON; absent names
        // keep the value the row already has.
        if (json.has("shoperUserId")) {
            if (json.isNull("shoperUserId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shoperUserId' to null.");
            } else {
                ((ShopStoreRealmProxyInterface) obj).realmSet$shoperUserId((long) json.getLong("shoperUserId"));
            }
        }
        // For the nullable strings, an explicit JSON null clears the column instead of throwing.
        if (json.has("storeName")) {
            if (json.isNull("storeName")) {
                ((ShopStoreRealmProxyInterface) obj).realmSet$storeName(null);
            } else {
                ((ShopStoreRealmProxyInterface) obj).realmSet$storeName((String) json.getString("storeName"));
            }
        }
        if (json.has("storeAddress")) {
            if (json.isNull("storeAddress")) {
                ((ShopStoreRealmProxyInterface) obj).realmSet$storeAddress(null);
            } else {
                ((ShopStoreRealmProxyInterface) obj).realmSet$storeAddress((String) json.getString("storeAddress"));
            }
        }
        // getInt reads the number as an int before it reaches the INTEGER column.
        if (json.has("isMaster")) {
            if (json.isNull("isMaster")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMaster' to null.");
            } else {
                ((ShopStoreRealmProxyInterface) obj).realmSet$isMaster((int) json.getInt("isMaster"));
            }
        }
        if (json.has("isSelect")) {
            if (json.isNull("isSelect")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelect' to null.");
            } else {
                ((ShopStoreRealmProxyInterface) obj).realmSet$isSelect((boolean) json.getBoolean("isSelect"));
            }
        }
        if (json.has("mainUserId")) {
            if (json.isNull("mainUserId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mainUserId' to null.");
            } else {
                ((ShopStoreRealmProxyInterface) obj).realmSet$mainUserId((long) json.getLong("mainUserId"));
            }
        }
        // Returns the managed proxy, whether it was found by key or newly created.
        return obj;
    }

    /**
     * Reads the stream into a plain ShopStore first and copies it into the realm only after
     * endObject, so an exception mid-stream leaves nothing written. Unlike the JSONObject path, it
     * has no update option and rejects a null key.
     */
    @SuppressWarnings("cast")
    public static com.pelvano.wangpay.bean.ShopStore createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Every value read below is stored on this unmanaged object; nothing reaches the realm
        // until the final copyToRealm.
        final com.pelvano.wangpay.bean.ShopStore obj = new com.pelvano.wangpay.bean.ShopStore();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("shopStoreId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is past the value
                    // when the exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shopStoreId' to null.");
                } else {
                    ((ShopStoreRealmProxyInterface) obj).realmSet$shopStoreId((long) reader.nextLong());
                }
                // Set only after a non-null key was read, because the null branch throws first.
                jsonHasPrimaryKey = true;
            } else if (name.equals("shoperUserId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shoperUserId' to null.");
                } else {
                    ((ShopStoreRealmProxyInterface) obj).realmSet$shoperUserId((long) reader.nextLong());
                }
            } else if (name.equals("storeName")) {
                if (reader.peek() == JsonToken.NULL) {
                    // For the nullable strings, the null token is consumed and the field set to
                    // null instead of throwing.
                    reader.skipValue();
                    ((ShopStoreRealmProxyInterface) obj).realmSet$storeName(null);
                } else {
                    ((ShopStoreRealmProxyInterface) obj).realmSet$storeName((String) reader.nextString());
                }
            } else if (name.equals("storeAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShopStoreRealmProxyInterface) obj).realmSet$storeAddress(null);
                } else {
                    ((ShopStoreRealmProxyInterface) obj).realmSet$storeAddress((String) reader.nextString());
                }
            } else if (name.equals("isMaster")) {
                // nextInt reads the value as an int, matching the model's isMaster type.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMaster' to null.");
                } else {
                    ((ShopStoreRealmProxyInterface) obj).realmSet$isMaster((int) reader.nextInt());
                }
            } else if (name.equals("isSelect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelect' to null.");
                } else {
                    ((ShopStoreRealmProxyInterface) obj).realmSet$isSelect((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mainUserId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mainUserId' to null.");
                } else {
                    ((ShopStoreRealmProxyInterface) obj).realmSet$mainUserId((long) reader.nextLong());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        // Closes the object only once every name has been handled.
        reader.endObject();
        // Checked after the whole object is read, so the key's position in the JSON does not
        // matter; it may come last.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'shopStoreId'.");
        }
        // Hands the filled plain object to the realm, which turns it into a managed row.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed ShopStore for object in this realm. Objects already managed by the same
     * file come back as is, objects managed on another thread are refused, and others are copied
     * or, with update and a matching key, written over the existing row. The cache maps each
     * source object to its managed result.
     */
    public static com.pelvano.wangpay.bean.ShopStore copyOrUpdate(Realm realm, com.pelvano.wangpay.bean.ShopStore object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check comes first because the path check alone would return an object from
        // the same file but another thread unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled earlier in this copy chain maps to the proxy made then, so it
        // never gets a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.pelvano.wangpay.bean.ShopStore) cachedRealmObject;
        }
        com.pelvano.wangpay.bean.ShopStore realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.pelvano.wangpay.bean.ShopStore.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((ShopStoreRealmProxyInterface) object).realmGet$shopStoreId());
            // When no row has the key, canUpdate is cleared so a fresh copy is made instead of an
            // update.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only around the constructor and cleared in finally, so
                    // the new proxy binds to the matched row and no other proxy built later on
                    // this thread sees it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.pelvano.wangpay.bean.ShopStore.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.ShopStoreRealmProxy();
                    // Cached before update runs, so a later reference to the same source in this
                    // chain resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Picks the update path only when a row with the key exists; otherwise copy creates it.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates the row with the source's key and copies the six other fields through the proxy
     * setters, after checking the cache so the same source never creates two rows.
     */
    public static com.pelvano.wangpay.bean.ShopStore copy(Realm realm, com.pelvano.wangpay.bean.ShopStore newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.pelvano.wangpay.bean.ShopStore) cachedRealmObject;
        }
        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        com.pelvano.wangpay.bean.ShopStore realmObject = realm.createObjectInternal(com.pelvano.wangpay.bean.ShopStore.class, ((ShopStoreRealmProxyInterface) newObject).realmGet$shopStoreId(), false, Collections.<String>emptyList());
        // Caching right after creation records the new row for newObject before its fields are
        // filled; by now construction is finished, so the setter calls below take the checked
        // row-write path, not the default-value path.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ShopStoreRealmProxyInterface) realmObject).realmSet$shoperUserId(((ShopStoreRealmProxyInterface) newObject).realmGet$shoperUserId());
        ((ShopStoreRealmProxyInterface) realmObject).realmSet$storeName(((ShopStoreRealmProxyInterface) newObject).realmGet$storeName());
        ((ShopStoreRealmProxyInterface) realmObject).realmSet$storeAddress(((ShopStoreRealmProxyInterface) newObject).realmGet$storeAddress());
        ((ShopStoreRealmProxyInterface) realmObject).realmSet$isMaster(((ShopStoreRealmProxyInterface) newObject).realmGet$isMaster());
        ((ShopStoreRealmProxyInterface) realmObject).realmSet$isSelect(((ShopStoreRealmProxyInterface) newObject).realmGet$isSelect());
        ((ShopStoreRealmProxyInterface) realmObject).realmSet$mainUserId(((ShopStoreRealmProxyInterface) newObject).realmGet$mainUserId());
        // Returns the new managed proxy, not the source object.
        return realmObject;
    }

    /**
     * Writes object straight to native columns without creating a proxy and returns its row index,
     * which is also recorded in cache. An object already managed by this file only returns its
     * existing row index; a key already in the table reaches throwDuplicatePrimaryKeyException
     * instead of being overwritten.
     */
    public static long insert(Realm realm, com.pelvano.wangpay.bean.ShopStore object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.pelvano.wangpay.bean.ShopStore.class);
        // The native pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativeTablePointer();
        ShopStoreColumnInfo columnInfo = (ShopStoreColumnInfo) realm.schema.getColumnInfo(com.pelvano.wangpay.bean.ShopStore.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ShopStoreRealmProxyInterface) object).realmGet$shopStoreId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ShopStoreRealmProxyInterface) object).realmGet$shopStoreId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key in place, so only the six other columns are set
            // afterwards.
            rowIndex = table.addEmptyRowWithPrimaryKey(((ShopStoreRealmProxyInterface) object).realmGet$shopStoreId(), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the columns are written, so the cache holds the row index for object
        // from here on.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.shoperUserIdIndex, rowIndex, ((ShopStoreRealmProxyInterface) object).realmGet$shoperUserId(), false);
        String realmGet$storeName = ((ShopStoreRealmProxyInterface) object).realmGet$storeName();
        // A null string is simply not written, so the column keeps what a new row starts with;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$storeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeNameIndex, rowIndex, realmGet$storeName, false);
        }
        String realmGet$storeAddress = ((ShopStoreRealmProxyInterface) object).realmGet$storeAddress();
        if (realmGet$storeAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeAddressIndex, rowIndex, realmGet$storeAddress, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isMasterIndex, rowIndex, ((ShopStoreRealmProxyInterface) object).realmGet$isMaster(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectIndex, rowIndex, ((ShopStoreRealmProxyInterface) object).realmGet$isSelect(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mainUserIdIndex, rowIndex, ((ShopStoreRealmProxyInterface) object).realmGet$mainUserId(), false);
        // Returns the index of the newly created row.
        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert, with table, native pointer, column info and key
     * column fetched once for the batch. Objects already in cache are skipped, so a repeated
     * reference is written once; a second object with an existing key throws partway, after the
     * objects before it were written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.pelvano.wangpay.bean.ShopStore.class);
        long tableNativePtr = table.getNativeTablePointer();
        ShopStoreColumnInfo columnInfo = (ShopStoreColumnInfo) realm.schema.getColumnInfo(com.pelvano.wangpay.bean.ShopStore.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.pelvano.wangpay.bean.ShopStore object = null;
        while (objects.hasNext()) {
            object = (com.pelvano.wangpay.bean.ShopStore) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already managed by this file: only its existing row index is recorded,
                    // nothing is written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ShopStoreRealmProxyInterface) object).realmGet$shopStoreId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ShopStoreRealmProxyInterface) object).realmGet$shopStoreId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((ShopStoreRealmProxyInterface) object).realmGet$shopStoreId(), false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before its columns are written, so a later repeat of this object in the
                // iterator is skipped.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.shoperUserIdIndex, rowIndex, ((ShopStoreRealmProxyInterface) object).realmGet$shoperUserId(), false);
                String realmGet$storeName = ((ShopStoreRealmProxyInterface) object).realmGet$storeName();
                if (realmGet$storeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeNameIndex, rowIndex, realmGet$storeName, false);
                }
                String realmGet$storeAddress = ((ShopStoreRealmProxyInterface) object).realmGet$storeAddress();
                if (realmGet$storeAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeAddressIndex, rowIndex, realmGet$storeAddress, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isMasterIndex, rowIndex, ((ShopStoreRealmProxyInterface) object).realmGet$isMaster(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectIndex, rowIndex, ((ShopStoreRealmProxyInterface) object).realmGet$isSelect(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mainUserIdIndex, rowIndex, ((ShopStoreRealmProxyInterface) object).realmGet$mainUserId(), false);
            }
        }
    }

    /**
     * Like insert, except a matching key reuses that row and overwrites all six other columns,
     * setting null strings explicitly, so the row ends up mirroring object's current values.
     */
    public static long insertOrUpdate(Realm realm, com.pelvano.wangpay.bean.ShopStore object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.pelvano.wangpay.bean.ShopStore.class);
        long tableNativePtr = table.getNativeTablePointer();
        ShopStoreColumnInfo columnInfo = (ShopStoreColumnInfo) realm.schema.getColumnInfo(com.pelvano.wangpay.bean.ShopStore.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ShopStoreRealmProxyInterface) object).realmGet$shopStoreId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ShopStoreRealmProxyInterface) object).realmGet$shopStoreId());
        }
        // A missing key creates the row; an existing key falls through and the row is updated in
        // place, with no duplicate error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((ShopStoreRealmProxyInterface) object).realmGet$shopStoreId(), false);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.shoperUserIdIndex, rowIndex, ((ShopStoreRealmProxyInterface) object).realmGet$shoperUserId(), false);
        String realmGet$storeName = ((ShopStoreRealmProxyInterface) object).realmGet$storeName();
        if (realmGet$storeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeNameIndex, rowIndex, realmGet$storeName, false);
        } else {
            // The explicit null clears any string the reused row held before; skipping it would
            // leave the old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.storeNameIndex, rowIndex, false);
        }
        String realmGet$storeAddress = ((ShopStoreRealmProxyInterface) object).realmGet$storeAddress();
        if (realmGet$storeAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeAddressIndex, rowIndex, realmGet$storeAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeAddressIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isMasterIndex, rowIndex, ((ShopStoreRealmProxyInterface) object).realmGet$isMaster(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectIndex, rowIndex, ((ShopStoreRealmProxyInterface) object).realmGet$isSelect(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mainUserIdIndex, rowIndex, ((ShopStoreRealmProxyInterface) object).realmGet$mainUserId(), false);
        // Returns the index of the created or reused row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table lookups are done once, objects already in cache are
     * skipped, and each remaining object creates or overwrites the row for its key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.pelvano.wangpay.bean.ShopStore.class);
        long tableNativePtr = table.getNativeTablePointer();
        ShopStoreColumnInfo columnInfo = (ShopStoreColumnInfo) realm.schema.getColumnInfo(com.pelvano.wangpay.bean.ShopStore.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.pelvano.wangpay.bean.ShopStore object = null;
        while (objects.hasNext()) {
            object = (com.pelvano.wangpay.bean.ShopStore) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already managed by this file: only its row index is recorded.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ShopStoreRealmProxyInterface) object).realmGet$shopStoreId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ShopStoreRealmProxyInterface) object).realmGet$shopStoreId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((ShopStoreRealmProxyInterface) object).realmGet$shopStoreId(), false);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.shoperUserIdIndex, rowIndex, ((ShopStoreRealmProxyInterface) object).realmGet$shoperUserId(), false);
                String realmGet$storeName = ((ShopStoreRealmProxyInterface) object).realmGet$storeName();
                if (realmGet$storeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeNameIndex, rowIndex, realmGet$storeName, false);
                } else {
                    // As in the single-object form, a null string overwrites whatever the reused
                    // row held.
                    Table.nativeSetNull(tableNativePtr, columnInfo.storeNameIndex, rowIndex, false);
                }
                String realmGet$storeAddress = ((ShopStoreRealmProxyInterface) object).realmGet$storeAddress();
                if (realmGet$storeAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeAddressIndex, rowIndex, realmGet$storeAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storeAddressIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isMasterIndex, rowIndex, ((ShopStoreRealmProxyInterface) object).realmGet$isMaster(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectIndex, rowIndex, ((ShopStoreRealmProxyInterface) object).realmGet$isSelect(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mainUserIdIndex, rowIndex, ((ShopStoreRealmProxyInterface) object).realmGet$mainUserId(), false);
            }
        }
    }

    /**
     * Builds an unmanaged ShopStore holding the same seven values. A null input, or a currentDepth
     * above maxDepth, returns null; for example depth 3 with max 2 yields null. The cache keyed by
     * the managed object gives one copy per source across the traversal.
     */
    public static com.pelvano.wangpay.bean.ShopStore createDetachedCopy(com.pelvano.wangpay.bean.ShopStore realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.pelvano.wangpay.bean.ShopStore unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy first made at depth 2 and reached again at depth 3 is
                // returned as is, without copying its fields again.
                return (com.pelvano.wangpay.bean.ShopStore)cachedObject.object;
            }
            unmanagedObject = (com.pelvano.wangpay.bean.ShopStore)cachedObject.object;
            // Reached at a shallower depth than before, e.g. depth 1 after depth 2: the same copy
            // is refilled below and the smaller depth recorded, so later encounters at depth 1 or
            // deeper reuse it.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.pelvano.wangpay.bean.ShopStore();
            // The depth is cached with the new copy so later encounters can decide whether to
            // reuse or refill it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ShopStoreRealmProxyInterface) unmanagedObject).realmSet$shopStoreId(((ShopStoreRealmProxyInterface) realmObject).realmGet$shopStoreId());
        ((ShopStoreRealmProxyInterface) unmanagedObject).realmSet$shoperUserId(((ShopStoreRealmProxyInterface) realmObject).realmGet$shoperUserId());
        ((ShopStoreRealmProxyInterface) unmanagedObject).realmSet$storeName(((ShopStoreRealmProxyInterface) realmObject).realmGet$storeName());
        ((ShopStoreRealmProxyInterface) unmanagedObject).realmSet$storeAddress(((ShopStoreRealmProxyInterface) realmObject).realmGet$storeAddress());
        ((ShopStoreRealmProxyInterface) unmanagedObject).realmSet$isMaster(((ShopStoreRealmProxyInterface) realmObject).realmGet$isMaster());
        ((ShopStoreRealmProxyInterface) unmanagedObject).realmSet$isSelect(((ShopStoreRealmProxyInterface) realmObject).realmGet$isSelect());
        ((ShopStoreRealmProxyInterface) unmanagedObject).realmSet$mainUserId(((ShopStoreRealmProxyInterface) realmObject).realmGet$mainUserId());
        // Returns the plain copy, which holds every field, the key included.
        return unmanagedObject;
    }

    /**
     * Copies every field except the key from newObject onto the managed realmObject through its
     * setters; the key stays untouched because copyOrUpdate found this row by that same key.
     */
    static com.pelvano.wangpay.bean.ShopStore update(Realm realm, com.pelvano.wangpay.bean.ShopStore realmObject, com.pelvano.wangpay.bean.ShopStore newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ShopStoreRealmProxyInterface) realmObject).realmSet$shoperUserId(((ShopStoreRealmProxyInterface) newObject).realmGet$shoperUserId());
        ((ShopStoreRealmProxyInterface) realmObject).realmSet$storeName(((ShopStoreRealmProxyInterface) newObject).realmGet$storeName());
        ((ShopStoreRealmProxyInterface) realmObject).realmSet$storeAddress(((ShopStoreRealmProxyInterface) newObject).realmGet$storeAddress());
        ((ShopStoreRealmProxyInterface) realmObject).realmSet$isMaster(((ShopStoreRealmProxyInterface) newObject).realmGet$isMaster());
        ((ShopStoreRealmProxyInterface) realmObject).realmSet$isSelect(((ShopStoreRealmProxyInterface) newObject).realmGet$isSelect());
        ((ShopStoreRealmProxyInterface) realmObject).realmSet$mainUserId(((ShopStoreRealmProxyInterface) newObject).realmGet$mainUserId());
        // Returns the same managed object it was given, now holding newObject's values.
        return realmObject;
    }

    /**
     * Gives library code access to this proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is the realm file path, table name and row index, not the field values, so proxies
     * for the same row hash alike. proxyState must already be set, since it is read without
     * injecting the context.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index to int by XOR of its two halves; index 5 contributes 5, and
        // index 4294967296 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Agrees with hashCode: two proxies are equal when class, realm path, table name and row index
     * all match; field values are never compared, so proxies of different rows holding the same
     * values are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain ShopStore is never equal to a proxy, even one
        // holding the same values.
        if (o == null || getClass() != o.getClass()) return false;
        ShopStoreRealmProxy aShopStore = (ShopStoreRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aShopStore.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, one null path as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aShopStore.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Within the same file and table, the row index alone decides equality.
        if (proxyState.getRow$realm().getIndex() != aShopStore.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
