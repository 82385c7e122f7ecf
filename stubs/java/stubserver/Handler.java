/*
 * Stand-in of the app's merchant backend (not the real server): the handler of one path.
 */
package stubserver;

/**
 * Answers one request. A handler returns {@link Reply#ok}, {@link Reply#fail} or
 * {@link Reply#bytes}; it may also throw {@link ApiError}, which becomes a {@link Reply#fail}.
 */
public interface Handler {

    Reply handle(Request req) throws Exception;
}
