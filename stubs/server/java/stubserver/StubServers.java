// Stand-in launcher for the app's two back ends (not served): one HTTP server on 127.0.0.1 with the
// Salesforce org stand-in under /salesforce/ and the company middleware stand-in at the root (base URL /middleware/).
// Data files are read from stubs/server/ relative to the working directory (the project root).
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.concurrent.Executors;

public final class StubServers {
    /** The system property the app's Salesforce SDK stand-in and middleware client read. */
    public static final String BACKEND_URL_PROPERTY = "fmt.backend.url";
    private static final Path DATA_DIR = Path.of("stubs", "server");
    private static HttpServer server;
    private static String baseUrl;
    private static MiddlewareStub middleware;
    private static SalesforceStub salesforce;

    private StubServers() {}

    /** Starts both stand-ins (port 0 = any free port) once; returns the base URL and sets fmt.backend.url. */
    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            com.sun.net.httpserver.HttpContext sf = s.createContext("/salesforce/", salesforce = new SalesforceStub(DATA_DIR.resolve("salesforce-data.json")));
            // Most RetrofitService paths start with "/", so they reach the host's root, not the base URL.
            com.sun.net.httpserver.HttpContext mw = s.createContext("/", middleware = new MiddlewareStub(DATA_DIR.resolve("middleware-data.json")));
            // The middleware's own POST /salesforce/attachment (a separate host in production) would fall under the org's prefix.
            com.sun.net.httpserver.HttpContext att = s.createContext("/salesforce/attachment", middleware);
            if (Boolean.getBoolean("stub.log")) for (com.sun.net.httpserver.HttpContext c : new com.sun.net.httpserver.HttpContext[]{sf, mw, att}) {
                c.getFilters().add(new com.sun.net.httpserver.Filter() {
                    @Override public void doFilter(com.sun.net.httpserver.HttpExchange ex, Chain chain) throws IOException {
                        chain.doFilter(ex);
                        System.out.println("[stub] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + ex.getResponseCode());
                    }
                    @Override public String description() { return "request log (-Dstub.log=true)"; }
                });
            }
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
            baseUrl = "http://127.0.0.1:" + s.getAddress().getPort();
        }
        System.setProperty(BACKEND_URL_PROPERTY, baseUrl);
        return baseUrl;
    }

    /** The running Salesforce stand-in. */
    public static SalesforceStub salesforce() {
        return salesforce;
    }

    /** The running middleware stand-in. */
    public static MiddlewareStub middleware() {
        return middleware;
    }

    /** Stops the server; the next start reads the data files afresh. */
    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        baseUrl = null;
    }

    public static void main(String[] args) throws Exception {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Stub servers: " + url + "/salesforce  " + url + "/middleware");
        Thread.currentThread().join();
    }
}
