// Stand-in for the LRCLIB lyrics service (outside code, not rebuilt): a small loopback HTTP server
// whose /api/search answers, as JSON, the records it holds whose track name contains the
// track_name query and whose artist contains the artist_name query (case ignored); it records each
// request's query. The app's lyrics setting (lyricsLrclibUrl) points at it.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LyricsServerStandIn implements AutoCloseable {
    /** The records held: trackName, artistName, albumName, duration (seconds), syncedLyrics. */
    public final List<JSONObject> records = new CopyOnWriteArrayList<>();
    /** The query of every search received, decoded. */
    public final List<Map<String, String>> searches = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public LyricsServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/search", this::search);
        server.start();
    }

    /** The URL the app's setting takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Holds one record with LRC lyrics. */
    public void add(String track, String artist, double durationSeconds, String lrc) throws JSONException {
        records.add(new JSONObject().put("id", records.size() + 1).put("trackName", track).put("artistName", artist)
                .put("albumName", "").put("duration", durationSeconds).put("syncedLyrics", lrc));
    }

    private void search(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        searches.add(query);
        String track = query.getOrDefault("track_name", "").toLowerCase(Locale.ROOT);
        String artist = query.getOrDefault("artist_name", "").toLowerCase(Locale.ROOT);
        JSONArray found = new JSONArray();
        for (JSONObject record : records) {
            if (record.optString("trackName").toLowerCase(Locale.ROOT).contains(track)
                    && record.optString("artistName").toLowerCase(Locale.ROOT).contains(artist)) {
                found.put(record);
            }
        }
        byte[] body = found.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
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
