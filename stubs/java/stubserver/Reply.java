/*
 * Stand-in of the app's merchant backend (not the real server): what a handler answers.
 */
package stubserver;

/**
 * Either the JSON envelope {"code":..,"msg":..,"data":..} that every api path answers, or raw
 * bytes (an image) for the paths that serve files.
 */
public class Reply {

    final int code;
    final String msg;
    final Object data;
    final String contentType;
    final byte[] body;

    private Reply(int code, String msg, Object data, String contentType, byte[] body) {
        this.code = code;
        this.msg = msg;
        this.data = data;
        this.contentType = contentType;
        this.body = body;
    }

    /** Success envelope, code 1. */
    public static Reply ok(Object data) {
        return ok(data, "操作成功");
    }

    public static Reply ok(Object data, String msg) {
        return new Reply(1, msg, data, null, null);
    }

    /** Error envelope: code 0 error, 2 not logged in, -1 no (more) data. */
    public static Reply fail(int code, String msg) {
        return new Reply(code, msg, null, null, null);
    }

    /** A raw body, e.g. an image. */
    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(0, null, null, contentType, body);
    }

    boolean isRaw() {
        return body != null;
    }
}
