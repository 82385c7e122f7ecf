/*
 * Stand-in of the app's merchant backend (not the real server): the HTTP core. The real backend
 * can't be had, so tests and the start command run the app against this small server on
 * 127.0.0.1, which keeps its data in memory and does the work of each endpoint the app calls.
 */
package stubserver;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * The stand-in server. It listens on a free port of 127.0.0.1 and routes each path
 * ({@code api/<Module>_<action>}, {@code edcmanageapi/...}, upload paths) to the handler an endpoint
 * group registered for it. Api answers are the envelope {"code":1,"msg":"...","data":...};
 * an unknown path is HTTP 404.
 */
public class StandInServer {

    /** The seed file, relative to the working directory (Maven runs tests from the project root). */
    public static final String DEFAULT_SEED = "stubs/seed.json";

    /** Every endpoint group; adding a group is one line here. */
    static final List<Endpoints> GROUPS = Arrays.<Endpoints>asList(
            new LoginEndpoints(),
            new PayEndpoints(),
            new WalletEndpoints(),
            new MoneyCodeEndpoints(),
            new AuthorizedEndpoints(),
            new OrderEndpoints(),
            new MainEndpoints(),
            new TerminalEndpoints(),
            new ShopEndpoints(),
            new MemberEndpoints(),
            new CouponEndpoints(),
            new RateEndpoints(),
            new GoldEndpoints()
    );

    private static final String ANY = "*";

    private final Store store;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** path -> (method or "*") -> handler */
    private final Map<String, Map<String, Handler>> routes = new HashMap<String, Map<String, Handler>>();
    private HttpServer http;
    private ExecutorService pool;

    private StandInServer(Store store) {
        this.store = store;
    }

    /** Starts a server seeded from {@value #DEFAULT_SEED}. */
    public static StandInServer start() {
        return start(new File(DEFAULT_SEED));
    }

    public static StandInServer start(File seed) {
        if (!seed.isFile()) {
            throw new IllegalStateException("stand-in seed file not found: " + seed.getAbsolutePath());
        }
        try {
            StandInServer s = new StandInServer(Store.load(seed));
            for (Endpoints group : GROUPS) {
                group.register(s);
            }
            s.listen();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server failed to start", e);
        }
    }

    private void listen() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final AtomicInteger n = new AtomicInteger();
        pool = Executors.newFixedThreadPool(4, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "stand-in-server-" + n.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        });
        http.setExecutor(pool);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        });
        http.start();
    }

    /** "http://127.0.0.1:<port>/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    public Store store() {
        return store;
    }

    // ------------------------------------------------------------------ what tests read

    /** The last SMS code "sent" to the phone, as the SMS gateway would deliver it; null if none. */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    /** The code drawn on the image captcha with this token; null once it is used up. */
    public String imageCaptchaCode(String token) {
        return store.imageCaptchaCode(token);
    }

    /** The code drawn on the image captcha issued last, i.e. the one on the user's screen. */
    public String lastImageCaptchaCode() {
        return store.lastImageCaptchaCode();
    }

    // ------------------------------------------------------------------ registration

    /** Registers a GET handler; {@code path} without a leading slash, e.g. "api/Login_login". */
    public void get(String path, Handler h) {
        route(path, "GET", h);
    }

    public void post(String path, Handler h) {
        route(path, "POST", h);
    }

    /** Registers a handler for any method. */
    public void any(String path, Handler h) {
        route(path, ANY, h);
    }

    private synchronized void route(String path, String method, Handler h) {
        String p = normalize(path);
        Map<String, Handler> byMethod = routes.get(p);
        if (byMethod == null) {
            byMethod = new LinkedHashMap<String, Handler>();
            routes.put(p, byMethod);
        }
        if (byMethod.put(method, h) != null) {
            throw new IllegalStateException("path registered twice: " + method + " " + p);
        }
    }

    private static String normalize(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    // ------------------------------------------------------------------ serving

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = normalize(ex.getRequestURI().getPath());
            String method = ex.getRequestMethod().toUpperCase();
            Map<String, Handler> byMethod;
            synchronized (this) {
                byMethod = routes.get(path);
            }
            if (byMethod == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("no such path: /" + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Handler h = byMethod.get(method);
            if (h == null) h = byMethod.get(ANY);
            if (h == null) {
                send(ex, 405, "text/plain; charset=utf-8", ("method not allowed: " + method).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Reply reply;
            try {
                reply = h.handle(Request.read(ex, path, store));
            } catch (ApiError e) {
                reply = Reply.fail(e.getCode(), e.getMessage());
            }
            if (reply.isRaw()) {
                send(ex, 200, reply.contentType, reply.body);
            } else {
                Map<String, Object> env = new LinkedHashMap<String, Object>();
                env.put("code", reply.code);
                env.put("msg", reply.msg);
                env.put("data", reply.data);
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the answer was already under way
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    /** Starts the server from the seed in the working directory (or the one given) and prints its base URL. */
    public static void main(String[] args) throws InterruptedException {
        StandInServer s = args.length > 0 ? start(new File(args[0])) : start();
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }
}
