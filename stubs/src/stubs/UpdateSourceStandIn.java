// Stand-in for the app's update source (outside server, not rebuilt): a small loopback HTTP server
// that serves a version file (/version.json: versionCode, versionName, downloadUrl, sha256,
// sizeBytes, assetName), a release list in GitHub's releases API form (/releases: the version's
// release, its notes and its APK with the published digest) and the APK (/app.apk), and counts the
// downloads. The app's update settings (versionUrl, releasesUrl) point at it.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicInteger;

public final class UpdateSourceStandIn implements AutoCloseable {
    private final HttpServer server;
    public final byte[] apk;
    public final int versionCode;
    public final String versionName;
    /** The digest the version file publishes; the APK's own unless set otherwise. */
    public volatile String publishedSha256;
    public final AtomicInteger downloads = new AtomicInteger();

    public UpdateSourceStandIn(int versionCode, String versionName, byte[] apk) throws IOException {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apk = apk;
        this.publishedSha256 = sha256(apk);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/version.json", exchange -> {
            String body = "{\"versionCode\":" + this.versionCode
                    + ",\"versionName\":\"" + this.versionName + "\""
                    + ",\"downloadUrl\":\"app.apk\""
                    + ",\"sha256\":\"" + publishedSha256 + "\""
                    + ",\"sizeBytes\":" + this.apk.length
                    + ",\"assetName\":\"Ava-" + this.versionName + ".apk\"}";
            send(exchange, body.getBytes(StandardCharsets.UTF_8), "application/json");
        });
        server.createContext("/releases", exchange -> {
            String body = "[{\"tag_name\":\"v" + this.versionName + "\",\"name\":\"Ava " + this.versionName + "\""
                    + ",\"body\":\"Notes of " + this.versionName + "\",\"prerelease\":false"
                    + ",\"assets\":[{\"name\":\"Ava-" + this.versionName + ".apk\""
                    + ",\"browser_download_url\":\"" + base() + "/app.apk\""
                    + ",\"digest\":\"sha256:" + publishedSha256 + "\",\"size\":" + this.apk.length + "}]}]";
            send(exchange, body.getBytes(StandardCharsets.UTF_8), "application/json");
        });
        server.createContext("/app.apk", exchange -> {
            downloads.incrementAndGet();
            send(exchange, this.apk, "application/vnd.android.package-archive");
        });
        server.start();
    }

    private String base() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    /** The URL the app's versionUrl setting takes. */
    public String versionUrl() {
        return base() + "/version.json";
    }

    /** The URL the app's releasesUrl setting takes. */
    public String releasesUrl() {
        return base() + "/releases";
    }

    private static void send(HttpExchange exchange, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static String sha256(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
