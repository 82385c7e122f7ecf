/*
 * Stand-in of the app's merchant backend (not the real server): an error answered in the envelope.
 */
package stubserver;

/**
 * Thrown by handlers (and by {@link Request} checks) to answer {"code":code,"msg":msg,"data":null}.
 * Codes: 0 error with message, 2 not logged in, -1 no (more) data.
 */
public class ApiError extends RuntimeException {

    private final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
