// Stand-in for the public speed-test servers: a server list with the client's position, download files and an upload endpoint, on 127.0.0.1.
package speedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the public speed-test servers and their server list, on 127.0.0.1 only.
 * Serves:
 * <ul>
 *   <li>GET /speedtest/servers.xml: the client's position and three servers at different
 *       positions, every one of them this server (the list result.SpeedResultBinding reads);</li>
 *   <li>GET /speedtest/download/N.bin for N in SIZES: N bytes (the files speedtest.SpeedResult reads);</li>
 *   <li>POST /speedtest/upload: reads the whole body and answers "received=N" (speedtest.SpeedSample).</li>
 * </ul>
 * Run with {@code java speedserver.SpeedTestServer [port [mbps]]} (port 8080 by default, 0 for any
 * free port; mbps caps each transfer's speed so a run over loopback looks like a real line, 0 or
 * absent = no cap), or from a test with {@link #start(int)} and {@link #stop()}.
 */
public final class SpeedTestServer {

    /** The download file sizes, in bytes. */
    static final int[] SIZES = {262144, 524288, 1048576, 2097152, 4194304, 8388608, 16777216};

    private static final byte[] BLOCK = new byte[64 * 1024];

    static {
        new Random(1).nextBytes(BLOCK);
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final double capMbps;

    private SpeedTestServer(HttpServer server, ExecutorService executor, double capMbps) {
        this.server = server;
        this.executor = executor;
        this.capMbps = capMbps;
    }

    /** Starts listening on 127.0.0.1 at port (0 = any free port), with no speed cap. */
    public static SpeedTestServer start(int port) throws IOException {
        return start(port, 0);
    }

    /** Starts listening on 127.0.0.1 at port (0 = any free port); capMbps > 0 caps each transfer. */
    public static SpeedTestServer start(int port, double capMbps) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool();
        SpeedTestServer stub = new SpeedTestServer(server, executor, capMbps);
        server.createContext("/speedtest/servers.xml", stub::serveList);
        server.createContext("/speedtest/download/", stub::serveFile);
        server.createContext("/speedtest/upload", stub::receiveUpload);
        server.setExecutor(executor);
        server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address to put in speedtest.SpeedTestSettings.serverListUrl. */
    public String serverListUrl() {
        return "http://127.0.0.1:" + port() + "/speedtest/servers.xml";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        double capMbps = args.length > 1 ? Double.parseDouble(args[1]) : 0;
        SpeedTestServer stub = start(port, capMbps);
        System.out.println("Speed-test stand-in on 127.0.0.1:" + stub.port() + ", server list " + stub.serverListUrl()
                + (capMbps > 0 ? ", capped at " + capMbps + " Mbps" : ""));
    }

    private void serveList(HttpExchange exchange) throws IOException {
        String self = "127.0.0.1:" + port();
        String upload = "http://" + self + "/speedtest/upload";
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<serverlist>\n"
                + "  <client lat=\"40.4168\" lon=\"-3.7038\"/>\n"
                + server(upload, "40.4500", "-3.6900", "Madrid", "Spain", "ES", "Loopback Madrid", self)
                + server(upload, "38.7223", "-9.1393", "Lisbon", "Portugal", "PT", "Loopback Lisbon", self)
                + server(upload, "48.8566", "2.3522", "Paris", "France", "FR", "Loopback Paris", self)
                + "</serverlist>\n";
        reply(exchange, 200, "application/xml", xml);
    }

    private static String server(String url, String lat, String lon, String name, String country, String cc,
                                 String sponsor, String host) {
        return "  <server url=\"" + url + "\" lat=\"" + lat + "\" lon=\"" + lon + "\" name=\"" + name
                + "\" country=\"" + country + "\" cc=\"" + cc + "\" sponsor=\"" + sponsor + "\" host=\"" + host + "\"/>\n";
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/speedtest/download/".length());
        long size = -1;
        for (int candidate : SIZES) {
            if (name.equals(candidate + ".bin")) {
                size = candidate;
            }
        }
        if (!"GET".equals(exchange.getRequestMethod()) || size < 0) {
            reply(exchange, 404, "text/plain", "no such file\n");
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        exchange.sendResponseHeaders(200, size);
        long startNanos = System.nanoTime();
        try (OutputStream out = exchange.getResponseBody()) {
            for (long sent = 0; sent < size; ) {
                int n = (int) Math.min(size - sent, BLOCK.length);
                out.write(BLOCK, 0, n);
                sent += n;
                keepUnderCap(sent, startNanos);
            }
        }
    }

    private void receiveUpload(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, "text/plain", "POST only\n");
            return;
        }
        long received = 0;
        byte[] buffer = new byte[64 * 1024];
        long startNanos = System.nanoTime();
        try (InputStream in = exchange.getRequestBody()) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                received += n;
                keepUnderCap(received, startNanos);
            }
        }
        reply(exchange, 200, "text/plain", "received=" + received + "\n");
    }

    /** With a cap set, sleeps until bytes moved since startNanos are no faster than the cap. */
    private void keepUnderCap(long bytes, long startNanos) throws IOException {
        if (capMbps <= 0) {
            return;
        }
        long dueNanos = startNanos + (long) (bytes * 8 / (capMbps * 1e6) * 1e9);
        long aheadMillis = (dueNanos - System.nanoTime()) / 1_000_000;
        if (aheadMillis > 0) {
            try {
                Thread.sleep(aheadMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException("stopped", e);
            }
        }
    }

    private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
