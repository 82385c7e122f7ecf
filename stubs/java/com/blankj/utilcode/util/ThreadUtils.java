/* Stand-in for AndroidUtilCode (com.blankj.utilcode.util), served as com.blankj:utilcode:1.30.7 but not in this build's offline repository: the shared thread pools, of which the app uses the IO pool. */
package com.blankj.utilcode.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread pools shared by the whole app. The IO pool grows with the work handed to it and lets idle
 * threads go after a minute; its threads are daemons, so they never keep the process alive.
 */
public final class ThreadUtils {

    private static ExecutorService ioPool;

    private ThreadUtils() {
    }

    /** The pool for blocking work (disk, network, waiting loops). */
    public static synchronized ExecutorService getIoPool() {
        if (ioPool == null || ioPool.isShutdown()) {
            final AtomicInteger n = new AtomicInteger();
            ioPool = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(), new ThreadFactory() {
                        @Override
                        public Thread newThread(Runnable r) {
                            Thread t = new Thread(r, "util-io-" + n.incrementAndGet());
                            t.setDaemon(true);
                            return t;
                        }
                    });
        }
        return ioPool;
    }
}
