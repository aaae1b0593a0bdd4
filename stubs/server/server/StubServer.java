// Part of the stand-in backend for the app's server, which can't be had (see StubServer).
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, which can't be had: a JDK HttpServer on 127.0.0.1, port
 * Integer.getInteger("http.proxyPort", 18080) - the same setting that makes it the JVM's HTTP
 * proxy, so the app's requests to its fixed hosts arrive here (absolute URIs; only path and query
 * are used). It answers /yunyun/server?c=..&a=.. from in-memory state seeded by
 * stubs/server/data.json, serves GET /Uploads/<path> (this run's uploads under
 * target/stub-uploads, then stubs/server/uploads) and answers 404 to anything else. One line per
 * request goes to stdout.
 *
 * Robolectric loads test classes in its own class loaders, so the running instance is marked in
 * the JVM-wide system properties: start() in any loader sees it, and reset() reaches its store.
 */
public class StubServer {
    private static final String RUNNING = "server.StubServer.port";
    private static final String RESET = "server.StubServer.reset";

    private static Store store;

    /** Starts the server once per JVM and returns its port. */
    public static synchronized int start() {
        final int port = Integer.getInteger("http.proxyPort", 18080);
        if (Integer.valueOf(port).equals(System.getProperties().get(RUNNING))) {
            return port;
        }
        resetStore();
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            http.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange ex) throws IOException {
                    serve(ex);
                }
            });
            http.setExecutor(Executors.newCachedThreadPool());
            http.start();
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot listen on 127.0.0.1:" + port, e);
        }
        System.getProperties().put(RUNNING, port);
        System.getProperties().put(RESET, new Runnable() {
            @Override
            public void run() {
                resetStore();
            }
        });
        System.out.println("STUB listening on 127.0.0.1:" + port);
        return port;
    }

    /** Reloads the starting data and deletes the uploads made since (of the running instance). */
    public static void reset() {
        Object r = System.getProperties().get(RESET);
        if (r instanceof Runnable) {
            ((Runnable) r).run();
        } else {
            resetStore();
        }
    }

    private static void resetStore() {
        synchronized (StubServer.class) {
            Store.clearUploads(Store.UPLOADS);
            try {
                store = new Store();
            } catch (IOException e) {
                throw new IllegalStateException("stub server: cannot read " + Store.DATA, e);
            }
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    private static void serve(HttpExchange ex) throws IOException {
        String line = "STUB " + ex.getRequestMethod() + " - " + ex.getRequestURI().getRawPath() + " -";
        int status = 500;
        try {
            Request r = new Request(ex);
            String c = r.params.get("c");
            String a = r.params.get("a");
            String action = c == null || a == null ? "-" : c + "/" + a;
            line = "STUB " + r.method + " " + r.host + " " + r.path + " " + action;
            if (r.path.equals("/yunyun/server") && !"-".equals(action)) {
                JsonObject reply;
                synchronized (StubServer.class) {
                    reply = UserActions.handle(store, action, r);
                    if (reply == null) {
                        reply = ContentActions.handle(store, action, r);
                    }
                    if (reply == null) {
                        reply = VoteActions.handle(store, action, r);
                    }
                }
                status = reply == null ? 404 : 200;
                if (reply == null) {
                    reply = Reply.fail(404, "未知接口 " + action);
                }
                send(ex, status, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            } else if (r.path.startsWith("/Uploads/") && ("GET".equals(r.method) || "HEAD".equals(r.method))) {
                File f;
                synchronized (StubServer.class) {
                    f = store.file(r.path.substring("/Uploads/".length()));
                }
                status = f == null ? 404 : 200;
                if (f == null) {
                    send(ex, status, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = URLConnection.guessContentTypeFromName(f.getName());
                    send(ex, status, type == null ? "application/octet-stream" : type, Files.readAllBytes(f.toPath()));
                }
            } else {
                status = 404;
                send(ex, status, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, status, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            System.out.println(status == 200 ? line : line + " -> " + status);
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
    }
}
