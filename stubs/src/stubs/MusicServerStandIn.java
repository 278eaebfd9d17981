// Stand-in for the music server (outside code, not rebuilt): a small loopback websocket server at
// ws://127.0.0.1:<port>/ws that greets with a handshake (server_id, server_version), accepts the
// token of the "auth" command, answers players/all, player_queues/items, player_queues/get and
// music/recently_played_items from the lists it holds, music/search from its search result and
// music/tracks/get with a track's LRC lyrics, keeps the favourites (music/favorites/add_item and
// remove_item on the queue's items, music/item_by_uri with their library id), keeps each queue's
// shuffle (player_queues/shuffle), records every
// command it receives and pushes events on request. The app's music-server URL setting points at it.
package stubs;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MusicServerStandIn extends WebSocketServer implements AutoCloseable {
    public final String token;
    public final JSONArray players = new JSONArray();
    public final JSONArray queueItems = new JSONArray();
    public final JSONArray history = new JSONArray();
    /** What music/search answers: lists under tracks, albums, artists, playlists, radio. */
    public final JSONObject searchResult = new JSONObject();
    /** LRC lyrics by track item_id, answered by music/tracks/get. */
    public final java.util.Map<String, String> lyrics = new java.util.concurrent.ConcurrentHashMap<>();
    /** Uris of the favourite items. */
    public final java.util.Set<String> favorites = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** What player_queues/get answers by queue id: its state, elapsed_time, elapsed_time_last_updated and current_item. */
    public final java.util.Map<String, JSONObject> queues = new java.util.concurrent.ConcurrentHashMap<>();
    /** Shuffle on or off by queue id, as player_queues/shuffle set it. */
    public final java.util.Map<String, Boolean> shuffle = new java.util.concurrent.ConcurrentHashMap<>();
    /** Every command received, in order (the whole request object). */
    public final List<JSONObject> received = new CopyOnWriteArrayList<>();
    private final CountDownLatch started = new CountDownLatch(1);

    public MusicServerStandIn(String token) throws InterruptedException {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.token = token;
        setReuseAddr(true);
        start();
        started.await(10, TimeUnit.SECONDS);
    }

    /** The URL the app's setting takes. */
    public String url() {
        return "http://127.0.0.1:" + getPort();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        try {
            conn.send(new JSONObject()
                    .put("server_id", "stand-in")
                    .put("server_version", "2.0.0")
                    .put("schema_version", 1)
                    .toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        try {
            answer(conn, message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void answer(WebSocket conn, String message) throws JSONException {
        JSONObject request = new JSONObject(message);
        received.add(request);
        String id = request.optString("message_id");
        String command = request.optString("command");
        JSONObject args = request.optJSONObject("args");
        JSONObject reply = new JSONObject().put("message_id", id);
        switch (command) {
            case "auth":
                if (args == null || !token.equals(args.optString("token"))) {
                    reply.put("error_code", 20).put("details", "Invalid token");
                } else {
                    reply.put("result", new JSONObject().put("authenticated", true));
                }
                break;
            case "players/all":
                reply.put("result", players);
                break;
            case "player_queues/items":
                for (int i = 0; i < queueItems.length(); i++) {
                    JSONObject media = queueItems.getJSONObject(i).optJSONObject("media_item");
                    if (media != null) media.put("favorite", favorites.contains(media.optString("uri")));
                }
                reply.put("result", queueItems);
                break;
            case "player_queues/get": {
                JSONObject queue = queues.get(args == null ? "" : args.optString("queue_id"));
                reply.put("result", queue == null ? JSONObject.NULL : queue);
                break;
            }
            case "player_queues/shuffle":
                if (args == null || !args.has("queue_id") || !args.has("shuffle_enabled")) {
                    reply.put("error_code", 1).put("details", "queue_id and shuffle_enabled are required");
                } else {
                    shuffle.put(args.getString("queue_id"), args.getBoolean("shuffle_enabled"));
                    reply.put("result", JSONObject.NULL);
                }
                break;
            case "music/recently_played_items":
                reply.put("result", history);
                break;
            case "music/search":
                reply.put("result", searchResult);
                break;
            case "music/tracks/get": {
                String itemId = args == null ? "" : args.optString("item_id");
                reply.put("result", new JSONObject().put("item_id", itemId)
                        .put("metadata", new JSONObject().put("lrc_lyrics", lyrics.getOrDefault(itemId, ""))));
                break;
            }
            case "music/favorites/add_item": {
                JSONObject item = mediaItem(args == null ? "" : args.optString("item"));
                if (item != null) favorites.add(item.optString("uri"));
                reply.put("result", item != null);
                break;
            }
            case "music/favorites/remove_item": {
                boolean removed = false;
                for (int i = 0; args != null && i < queueItems.length(); i++) {
                    JSONObject media = queueItems.getJSONObject(i).optJSONObject("media_item");
                    if (media != null && media.optString("item_id").equals(args.optString("library_item_id"))
                            && media.optString("media_type").equals(args.optString("media_type"))) {
                        removed |= favorites.remove(media.optString("uri"));
                    }
                }
                reply.put("result", removed);
                break;
            }
            case "music/item_by_uri": {
                JSONObject item = mediaItem(args == null ? "" : args.optString("uri"));
                reply.put("result", item == null ? JSONObject.NULL : new JSONObject(item.toString())
                        .put("provider", item.optString("uri").startsWith("library://") ? "library" : item.optString("provider"))
                        .put("favorite", favorites.contains(item.optString("uri"))));
                break;
            }
            default:
                reply.put("result", JSONObject.NULL);
                break;
        }
        conn.send(reply.toString());
    }

    /** The media item of the queue with [uri], or null. */
    private JSONObject mediaItem(String uri) throws JSONException {
        for (int i = 0; i < queueItems.length(); i++) {
            JSONObject media = queueItems.getJSONObject(i).optJSONObject("media_item");
            if (media != null && media.optString("uri").equals(uri)) return media;
        }
        return null;
    }

    /** Pushes an event (for example player_updated with the player's new state) to every client. */
    public void pushEvent(String event, String objectId, JSONObject data) throws JSONException {
        broadcast(new JSONObject()
                .put("event", event)
                .put("object_id", objectId)
                .put("data", data == null ? JSONObject.NULL : data)
                .toString());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void close() throws InterruptedException {
        stop(1000);
    }
}
