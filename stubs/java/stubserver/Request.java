/*
 * Stand-in of the app's merchant backend (not the real server): one incoming request.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;

/**
 * A request as handlers see it: the parameters merged from the query string, an url-encoded form
 * body and the text parts of a multipart body (later ones win), the file parts of a multipart body,
 * and the session named by the query's {@code userId} and {@code sessionId}.
 */
public class Request {

    /** A file part of a multipart body. */
    public static class UploadedFile {
        public final String fieldName;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        UploadedFile(String fieldName, String fileName, String contentType, byte[] bytes) {
            this.fieldName = fieldName;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final String method;
    private final String path;
    private final Map<String, String> query;
    private final Map<String, String> params;
    private final Map<String, UploadedFile> files;
    private final Store store;

    Request(String method, String path, Map<String, String> query, Map<String, String> params,
            Map<String, UploadedFile> files, Store store) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.params = params;
        this.files = files;
        this.store = store;
    }

    public String method() {
        return method;
    }

    /** The path without the leading slash, e.g. {@code api/Login_login}. */
    public String path() {
        return path;
    }

    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    /** The value as sent, or null when the parameter is absent. */
    public String str(String name) {
        return params.get(name);
    }

    /** True when the parameter is present and not blank. */
    public boolean has(String name) {
        String v = params.get(name);
        return v != null && v.trim().length() > 0;
    }

    /** The trimmed value; answers code 0 "{name}不能为空" when it is absent or blank. */
    public String require(String name) {
        if (!has(name)) {
            throw new ApiError(0, name + "不能为空");
        }
        return params.get(name).trim();
    }

    public Long lng(String name) {
        if (!has(name)) return null;
        try {
            return Long.valueOf(params.get(name).trim());
        } catch (NumberFormatException e) {
            throw new ApiError(0, name + "格式错误");
        }
    }

    public Integer integer(String name) {
        if (!has(name)) return null;
        try {
            return Integer.valueOf(params.get(name).trim());
        } catch (NumberFormatException e) {
            throw new ApiError(0, name + "格式错误");
        }
    }

    public Double dbl(String name) {
        if (!has(name)) return null;
        try {
            return Double.valueOf(params.get(name).trim());
        } catch (NumberFormatException e) {
            throw new ApiError(0, name + "格式错误");
        }
    }

    /** The file part sent under this field name, or null. */
    public UploadedFile file(String name) {
        return files.get(name);
    }

    public Map<String, UploadedFile> files() {
        return Collections.unmodifiableMap(files);
    }

    /** The live session named by the query's userId and sessionId, or null. */
    public Store.Session optSession() {
        return store.findSession(query.get("userId"), query.get("sessionId"));
    }

    /** The live session; answers code 2 "not logged in" when there is none. */
    public Store.Session session() {
        Store.Session s = optSession();
        if (s == null) {
            throw new ApiError(2, "未登录或登录已失效");
        }
        return s;
    }

    /** The account of the live session; code 2 when there is none. */
    public Store.Account account() {
        Store.Account a = store.account(session().userId);
        if (a == null) {
            throw new ApiError(2, "未登录或登录已失效");
        }
        return a;
    }

    // ------------------------------------------------------------------ parsing

    static Request read(HttpExchange ex, String path, Store store) throws IOException {
        Map<String, String> query = new LinkedHashMap<String, String>();
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), query);
        Map<String, String> params = new LinkedHashMap<String, String>(query);
        Map<String, UploadedFile> files = new LinkedHashMap<String, UploadedFile>();

        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0 && type != null) {
            String lower = type.toLowerCase();
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), params);
            } else if (lower.startsWith("multipart/")) {
                String boundary = headerParam(type, "boundary");
                if (boundary != null) {
                    parseMultipart(body, boundary, params, files);
                }
            }
        }
        return new Request(ex.getRequestMethod().toUpperCase(), path, query, params, files, store);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseUrlEncoded(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Reads {@code name=value} (value maybe quoted) out of a header such as Content-Type. */
    private static String headerParam(String header, String name) {
        for (String part : header.split(";")) {
            String p = part.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(name)) {
                String v = p.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params,
                                       Map<String, UploadedFile> files) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            // "--" right after the delimiter closes the body
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start = skipCrlf(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            // the CRLF before the next delimiter belongs to the delimiter
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            readPart(body, start, end, params, files);
            pos = next;
        }
    }

    private static void readPart(byte[] body, int start, int end, Map<String, String> params,
                                 Map<String, UploadedFile> files) {
        int headerEnd = indexOf(body, new byte[]{'\r', '\n', '\r', '\n'}, start);
        if (headerEnd < 0 || headerEnd > end) return;
        String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
        String disposition = null;
        String contentType = null;
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String key = line.substring(0, colon).trim();
            String value = line.substring(colon + 1).trim();
            if (key.equalsIgnoreCase("Content-Disposition")) disposition = value;
            else if (key.equalsIgnoreCase("Content-Type")) contentType = value;
        }
        if (disposition == null) return;
        String name = headerParam(disposition, "name");
        if (name == null) return;
        String fileName = headerParam(disposition, "filename");
        int dataStart = headerEnd + 4;
        byte[] data = new byte[Math.max(0, end - dataStart)];
        System.arraycopy(body, dataStart, data, 0, data.length);
        if (fileName != null) {
            files.put(name, new UploadedFile(name, fileName, contentType, data));
        } else {
            params.put(name, new String(data, StandardCharsets.UTF_8));
        }
    }

    private static int skipCrlf(byte[] b, int i) {
        if (i + 1 < b.length && b[i] == '\r' && b[i + 1] == '\n') return i + 2;
        return i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
