// Stand-in for the LRCLIB lyrics service (outside code, not rebuilt): a small loopback HTTP server
// whose /api/search answers, as JSON, the records it holds whose track name contains the
// track_name query and whose artist contains the artist_name query (case ignored); it records each
// request's query. The app's lyrics setting (lyricsLrclibUrl) points at it. It also plays QQ Music's
// song search (the songs it holds whose title occurs in the search words) and lyric lookup by song
// id, and the AMLL TTML lyrics database (a TTML file by QQ song id, else 404); the settings
// lyricsQqUrl and lyricsAmllUrl point at it.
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
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LyricsServerStandIn implements AutoCloseable {
    /** The records held: trackName, artistName, albumName, duration (seconds), syncedLyrics. */
    public final List<JSONObject> records = new CopyOnWriteArrayList<>();
    /** The query of every search received, decoded. */
    public final List<Map<String, String>> searches = new CopyOnWriteArrayList<>();
    /** The QQ songs held (songmid, songname, interval in seconds, singer, albumname) and their LRC by songmid. */
    public final List<JSONObject> qqSongs = new CopyOnWriteArrayList<>();
    public final Map<String, String> qqLyrics = new ConcurrentHashMap<>();
    /** The AMLL database's TTML files by QQ song id. */
    public final Map<String, String> ttml = new ConcurrentHashMap<>();
    /** The words of every QQ search received. */
    public final List<String> qqSearches = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public LyricsServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/search", this::search);
        server.createContext("/soso/fcgi-bin/client_search_cp", this::qqSearch);
        server.createContext("/lyric/fcgi-bin/fcg_query_lyric_new.fcg", this::qqLyric);
        server.createContext("/qq-lyrics/", this::amll);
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

    /** Holds one QQ song with its LRC lyrics (none when lrc is null) and its AMLL TTML (none when ttml is null). */
    public void addQq(String mid, String title, String artist, int intervalSeconds, String lrc, String ttmlText) throws JSONException {
        qqSongs.add(new JSONObject().put("songmid", mid).put("songname", title).put("interval", intervalSeconds)
                .put("singer", new JSONArray().put(new JSONObject().put("name", artist))).put("albumname", ""));
        if (lrc != null) {
            qqLyrics.put(mid, lrc);
        }
        if (ttmlText != null) {
            ttml.put(mid, ttmlText);
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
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
        return query;
    }

    private void qqSearch(HttpExchange exchange) throws IOException {
        String words = query(exchange).getOrDefault("w", "").toLowerCase(Locale.ROOT);
        qqSearches.add(words);
        JSONArray list = new JSONArray();
        for (JSONObject song : qqSongs) {
            if (words.contains(song.optString("songname").toLowerCase(Locale.ROOT))) {
                list.put(song);
            }
        }
        try {
            send(exchange, 200, new JSONObject().put("code", 0).put("data", new JSONObject().put("song", new JSONObject().put("list", list))).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void qqLyric(HttpExchange exchange) throws IOException {
        String lrc = qqLyrics.getOrDefault(query(exchange).getOrDefault("songmid", ""), "");
        try {
            send(exchange, 200, new JSONObject().put("retcode", 0).put("lyric", lrc).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void amll(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/qq-lyrics/".length());
        String text = name.endsWith(".ttml") ? ttml.get(name.substring(0, name.length() - 5)) : null;
        if (text == null) {
            send(exchange, 404, "not found");
        } else {
            send(exchange, 200, text);
        }
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void search(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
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
