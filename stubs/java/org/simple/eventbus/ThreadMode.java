/* Stand-in for AndroidEventBus (org.simple.eventbus), which Maven Central does not serve: the thread a subscriber runs on. */
package org.simple.eventbus;

/**
 * MAIN: on the main thread (directly when posted from it, else through the main Looper);
 * POST: on the posting thread; ASYNC: on a background thread.
 */
public enum ThreadMode {
    MAIN,
    POST,
    ASYNC
}
