// Stand-in for the mod store (outside server, not rebuilt): a small loopback HTTP server that serves
// the store's list (/store.json: baseUrl and one mod with its path, version and jar_hash), the mod's
// manifest (/mods/<id>/manifest.json naming its jar) and the jar itself, and counts the jar
// downloads. A test may publish a new version or a wrong hash. The app's experimental setting
// modStoreUrl points at it.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public final class ModStoreStandIn implements AutoCloseable {
    private final HttpServer server;
    public final String modId;
    public volatile String version;
    public volatile byte[] jar;
    /** The hash the store publishes; the jar's own unless set otherwise. */
    public volatile String publishedSha256;
    public final AtomicInteger jarDownloads = new AtomicInteger();

    public ModStoreStandIn(String modId, String version, byte[] jar) throws IOException {
        this.modId = modId;
        publish(version, jar);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/store.json", exchange -> {
            String body = "{\"version\":1,\"baseUrl\":\"" + baseUrl() + "\",\"mods\":[{\"id\":\"" + modId + "\""
                    + ",\"name\":\"Hello mod\",\"version\":\"" + this.version + "\""
                    + ",\"path\":\"mods/" + modId + "/\",\"jar_hash\":\"" + publishedSha256 + "\"}]}";
            send(exchange, body.getBytes(StandardCharsets.UTF_8), "application/json");
        });
        server.createContext("/mods/" + modId + "/manifest.json", exchange -> {
            String body = "{\"id\":\"" + modId + "\",\"name\":\"Hello mod\",\"version\":\"" + this.version + "\""
                    + ",\"libs\":[\"" + modId + ".jar\"]}";
            send(exchange, body.getBytes(StandardCharsets.UTF_8), "application/json");
        });
        server.createContext("/mods/" + modId + "/" + modId + ".jar", exchange -> {
            jarDownloads.incrementAndGet();
            send(exchange, this.jar, "application/java-archive");
        });
        server.start();
    }

    /** A new version of the mod with its jar and that jar's hash. */
    public void publish(String version, byte[] jar) {
        this.version = version;
        this.jar = jar;
        this.publishedSha256 = UpdateSourceStandIn.sha256(jar);
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    /** The URL the app's modStoreUrl setting takes. */
    public String storeUrl() {
        return baseUrl() + "store.json";
    }

    private static void send(HttpExchange exchange, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
