/*
 * Stand-in of the app's merchant backend (not the real server): its in-memory data.
 */
package stubserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * All data of the stand-in backend, kept in memory and loaded from the seed file. Accounts,
 * sessions, captchas and SMS codes are typed; everything else (shops, stores, and what later
 * endpoint groups need) lives in named tables of rows ({@code Map<String,Object>}). Every method is
 * synchronized on the store; the table methods hand out copies of rows, so a caller changes a row
 * only through {@link #update}.
 */
public class Store {

    /** A login account: the merchant or one of its staff. */
    public static class Account {
        public final long userId;
        /** The phone number the account logs in with. */
        public String userName;
        /** Upper-case hex MD5 of the plain password (what the app's login sends). */
        public String passwordMd5;
        public String fullName;
        public String headLogo;
        public int userType;
        /** 100 owner, 101 cashier, 102 salesman, 103 finance, 104 store manager. */
        public int workerType;
        public long shopId;
        public long shopStoreId;
        public long createTime;

        Account(long userId) {
            this.userId = userId;
        }
    }

    /** A logged-in session, opened by a login and ended by a logout. */
    public static class Session {
        public final long userId;
        public final String sessionId;
        public final long createTime;

        Session(long userId, String sessionId) {
            this.userId = userId;
            this.sessionId = sessionId;
            this.createTime = System.currentTimeMillis();
        }
    }

    /** Table names used by the login group; later groups add their own names. */
    public static final String SHOP = "shop";
    public static final String SHOP_STORE = "shopStore";

    /** Ids handed out after the seed's ids. */
    private static final long FIRST_NEW_ID = 100001L;

    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Account> accounts = new LinkedHashMap<Long, Account>();
    private final Map<String, Session> sessions = new LinkedHashMap<String, Session>();
    private final Map<String, String> imageCaptchas = new LinkedHashMap<String, String>();
    private String lastImageCaptchaCode;
    /** phone -> {purpose, code} of the last SMS code sent to it. */
    private final Map<String, String[]> smsCodes = new LinkedHashMap<String, String[]>();
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<String, List<Map<String, Object>>>();
    private long nextId = FIRST_NEW_ID;

    // ------------------------------------------------------------------ seed

    /** The seed file's layout: {"accounts":[{...,"password":"plain"}], "tables":{"name":[{...}]}}. */
    private static class Seed {
        List<Map<String, Object>> accounts;
        Map<String, List<Map<String, Object>>> tables;
    }

    public static Store load(File seed) throws IOException {
        Reader r = new InputStreamReader(new FileInputStream(seed), StandardCharsets.UTF_8);
        try {
            Seed s = new Gson().fromJson(r, new TypeToken<Seed>() { }.getType());
            Store store = new Store();
            if (s != null && s.accounts != null) {
                for (Map<String, Object> m : s.accounts) {
                    Map<String, Object> a = normalize(m);
                    Account acc = new Account(asLong(a.get("userId")));
                    acc.userName = (String) a.get("userName");
                    acc.passwordMd5 = md5Upper((String) a.get("password"));
                    acc.fullName = (String) a.get("fullName");
                    acc.headLogo = (String) a.get("headLogo");
                    acc.userType = (int) asLong(a.get("userType"));
                    acc.workerType = (int) asLong(a.get("workerType"));
                    acc.shopId = asLong(a.get("shopId"));
                    acc.shopStoreId = asLong(a.get("shopStoreId"));
                    acc.createTime = System.currentTimeMillis();
                    store.accounts.put(acc.userId, acc);
                }
            }
            if (s != null && s.tables != null) {
                for (Map.Entry<String, List<Map<String, Object>>> e : s.tables.entrySet()) {
                    List<Map<String, Object>> rows = store.table(e.getKey());
                    for (Map<String, Object> row : e.getValue()) {
                        rows.add(normalize(row));
                    }
                }
            }
            return store;
        } finally {
            r.close();
        }
    }

    /** Gson reads every JSON number as Double; whole numbers become Long so ids print as 1, not 1.0. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> normalize(Map<String, Object> m) {
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, Object> e : m.entrySet()) {
            out.put(e.getKey(), normalizeValue(e.getValue()));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object normalizeValue(Object v) {
        if (v instanceof Double) {
            double d = (Double) v;
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e15) return (long) d;
            return d;
        }
        if (v instanceof Map) return normalize((Map<String, Object>) v);
        if (v instanceof List) {
            List<Object> out = new ArrayList<Object>();
            for (Object o : (List<Object>) v) out.add(normalizeValue(o));
            return out;
        }
        return v;
    }

    private static long asLong(Object v) {
        return v instanceof Number ? ((Number) v).longValue() : 0L;
    }

    /** Upper-case hex MD5 of a UTF-8 string, as the app's MD5Utils.getUpperCaseStringMD5 makes it. */
    public static String md5Upper(String plain) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(plain.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02X", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ ids and random codes

    public synchronized long nextId() {
        return nextId++;
    }

    /** A random string of {@code len} decimal digits. */
    public synchronized String randomDigits(int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    // ------------------------------------------------------------------ accounts

    public synchronized Account account(long userId) {
        return accounts.get(userId);
    }

    public synchronized Account accountByPhone(String phone) {
        for (Account a : accounts.values()) {
            if (a.userName != null && a.userName.equals(phone)) return a;
        }
        return null;
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<Account>(accounts.values());
    }

    /** Creates an account with a fresh userId; the caller fills in the shop it belongs to. */
    public synchronized Account createAccount(String phone, String passwordMd5, int workerType) {
        if (accountByPhone(phone) != null) {
            throw new ApiError(0, "该手机号已注册");
        }
        Account a = new Account(nextId());
        a.userName = phone;
        a.passwordMd5 = passwordMd5;
        a.workerType = workerType;
        a.userType = workerType;
        a.createTime = System.currentTimeMillis();
        accounts.put(a.userId, a);
        return a;
    }

    public synchronized void setPassword(long userId, String passwordMd5) {
        Account a = accounts.get(userId);
        if (a != null) a.passwordMd5 = passwordMd5;
    }

    // ------------------------------------------------------------------ sessions

    public synchronized Session openSession(long userId) {
        Session s = new Session(userId, randomHex(16));
        sessions.put(s.sessionId, s);
        return s;
    }

    /** The live session with this id belonging to this user (both as sent in the query), or null. */
    public synchronized Session findSession(String userId, String sessionId) {
        if (userId == null || sessionId == null) return null;
        Session s = sessions.get(sessionId);
        if (s == null || !String.valueOf(s.userId).equals(userId.trim())) return null;
        return accounts.containsKey(s.userId) ? s : null;
    }

    public synchronized boolean closeSession(String sessionId) {
        return sessions.remove(sessionId) != null;
    }

    // ------------------------------------------------------------------ captchas and SMS codes

    /** Keeps a new image captcha and returns its token. */
    public synchronized String putImageCaptcha(String code) {
        String token = randomHex(16);
        imageCaptchas.put(token, code);
        lastImageCaptchaCode = code;
        return token;
    }

    /** The code shown by the captcha image with this token, or null once it is used up. */
    public synchronized String imageCaptchaCode(String token) {
        return token == null ? null : imageCaptchas.get(token);
    }

    /** The code of the captcha issued last (what the user sees on the screen). */
    public synchronized String lastImageCaptchaCode() {
        return lastImageCaptchaCode;
    }

    /** Checks a captcha answer. A captcha is good for one check, right or wrong. */
    public synchronized boolean useImageCaptcha(String token, String code) {
        if (token == null || code == null) return false;
        String expected = imageCaptchas.remove(token);
        return expected != null && expected.equalsIgnoreCase(code.trim());
    }

    /** Records the SMS code "sent" to a phone for a purpose (e.g. register, findPass). */
    public synchronized void putSmsCode(String phone, String purpose, String code) {
        smsCodes.put(phone, new String[]{purpose, code});
    }

    /** The last SMS code sent to the phone and not yet used, or null. */
    public synchronized String lastSmsCode(String phone) {
        String[] c = smsCodes.get(phone);
        return c == null ? null : c[1];
    }

    /** Checks an SMS code for its purpose; a right code is used up. */
    public synchronized boolean useSmsCode(String phone, String purpose, String code) {
        String[] c = smsCodes.get(phone);
        if (c == null || code == null || !c[0].equals(purpose) || !c[1].equals(code.trim())) return false;
        smsCodes.remove(phone);
        return true;
    }

    // ------------------------------------------------------------------ tables

    /** The live rows of a table (created empty on first use); callers outside the store hold its lock. */
    synchronized List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> t = tables.get(name);
        if (t == null) {
            t = new ArrayList<Map<String, Object>>();
            tables.put(name, t);
        }
        return t;
    }

    /** Adds a row; when {@code idKey} is missing from it, a fresh id is put there. Returns a copy. */
    public synchronized Map<String, Object> insert(String table, String idKey, Map<String, Object> row) {
        Map<String, Object> r = new LinkedHashMap<String, Object>(row);
        if (r.get(idKey) == null) r.put(idKey, nextId());
        table(table).add(r);
        return new LinkedHashMap<String, Object>(r);
    }

    /** A copy of the first row whose {@code key} equals {@code value}, or null. */
    public synchronized Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> r : table(table)) {
            if (same(r.get(key), value)) return new LinkedHashMap<String, Object>(r);
        }
        return null;
    }

    /** Copies of the rows for which {@code where} holds, in insertion order. */
    public synchronized List<Map<String, Object>> select(String table, Where where) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> r : table(table)) {
            if (where == null || where.test(r)) out.add(new LinkedHashMap<String, Object>(r));
        }
        return out;
    }

    /** Puts {@code changes} into every row whose {@code key} equals {@code value}; returns how many. */
    public synchronized int update(String table, String key, Object value, Map<String, Object> changes) {
        int n = 0;
        for (Map<String, Object> r : table(table)) {
            if (same(r.get(key), value)) {
                r.putAll(changes);
                n++;
            }
        }
        return n;
    }

    /** Removes every row whose {@code key} equals {@code value}; returns how many. */
    public synchronized int delete(String table, String key, Object value) {
        int n = 0;
        for (java.util.Iterator<Map<String, Object>> it = table(table).iterator(); it.hasNext(); ) {
            if (same(it.next().get(key), value)) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    /** A row filter for {@link #select}. */
    public interface Where {
        boolean test(Map<String, Object> row);
    }

    /**
     * Page {@code pageNo} (from 1; null or below 1 is the first) of {@code size} rows; a page past the
     * end answers code -1 "没有更多数据", which the app's lists take as the end.
     */
    public static <T> List<T> page(List<T> rows, Integer pageNo, int size) {
        int page = pageNo == null || pageNo < 1 ? 1 : pageNo;
        int from = (page - 1) * size;
        if (from >= rows.size()) {
            throw new ApiError(-1, "没有更多数据");
        }
        return new ArrayList<T>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** Equality that treats 5, 5L and 5.0 alike and compares anything else by its text. */
    public static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return String.valueOf(a).equals(String.valueOf(b));
    }
}
