// Stand-in for a Home Assistant server (outside code, not rebuilt): a small loopback server that
// speaks the parts of HA's websocket API (/api/websocket) and REST API that the app's HA client
// (app.ava.work.HaApi) uses, keeping entity states that call_service changes, and a camera's picture
// (camera_proxy) and HLS stream playlist (camera/stream) from the images a test gives it. The app's HA
// URL setting points at it: http://127.0.0.1:<port>.
package stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

public final class HaServerStandIn implements AutoCloseable {
    public final String token;
    public final Map<String, JSONObject> states = new LinkedHashMap<>();
    // Each entity's states in the order they were set, as HA's minimal history rows ("s", "lu" in seconds).
    public final Map<String, JSONArray> history = new LinkedHashMap<>();
    public final List<String> received = new CopyOnWriteArrayList<>();
    /** Each camera's picture (PNG or JPEG bytes), served by camera_proxy and streamed as the HLS playlist's segment. */
    public final Map<String, byte[]> cameraImages = new java.util.concurrent.ConcurrentHashMap<>();
    // The app's own config entry (domain elsabex): its title is matched against the satellite
    // name, its options are read and written through options flows.
    public volatile String elsabexTitle = "ava";
    public final Map<String, Object> elsabexOptions = new LinkedHashMap<>();
    private int flowCount;
    private final ServerSocket server;
    private final List<Client> clients = new CopyOnWriteArrayList<>();

    public HaServerStandIn(int port, String token) throws Exception {
        this.token = token;
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        putState("light.kitchen", "off", new JSONObject().put("friendly_name", "Kitchen"));
        putState("sensor.temperature", "21.5", new JSONObject().put("unit_of_measurement", "°C"));
        elsabexOptions.put("allow_service_calls", false);
        elsabexOptions.put("bluetooth_scanning_mode", "auto");
        Thread t = new Thread(this::acceptLoop, "ha-stand-in");
        t.setDaemon(true);
        t.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getLocalPort();
    }

    public synchronized void putState(String entityId, String state, JSONObject attributes) throws Exception {
        JSONObject old = states.get(entityId);
        JSONObject now = new JSONObject().put("entity_id", entityId).put("state", state)
                .put("attributes", attributes != null ? attributes : old != null ? old.optJSONObject("attributes") : new JSONObject())
                .put("last_changed", java.time.Instant.now().toString());
        states.put(entityId, now);
        history.computeIfAbsent(entityId, id -> new JSONArray())
                .put(new JSONObject().put("s", state).put("lu", System.currentTimeMillis() / 1000.0));
        for (Client c : clients) c.stateChanged(entityId, old, now);
    }

    /** Removes an entity: subscribe_entities reports it under "r". */
    public synchronized void removeState(String entityId) {
        states.remove(entityId);
        for (Client c : clients) c.removed(entityId);
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> handle(s), "ha-stand-in-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void handle(Socket s) {
        try (Socket socket = s) {
            InputStream in = socket.getInputStream();
            String head = readHead(in);
            String[] lines = head.split("\r\n");
            String[] request = lines[0].split(" ");
            Map<String, String> headers = new LinkedHashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int c = lines[i].indexOf(':');
                if (c > 0) headers.put(lines[i].substring(0, c).trim().toLowerCase(), lines[i].substring(c + 1).trim());
            }
            OutputStream out = socket.getOutputStream();
            if ("websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(
                        (headers.get("sec-websocket-key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.US_ASCII)));
                out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                        + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.flush();
                new Client(in, out).run();
                return;
            }
            int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
            String body = new String(in.readNBytes(length), StandardCharsets.UTF_8);
            received.add(request[0] + " " + request[1] + " " + body);
            if (request[1].startsWith("/api/hls/") || (request[1].startsWith("/api/camera_proxy/") && ("Bearer " + token).equals(headers.get("authorization")))) {
                media(out, request[1]);
                return;
            }
            int status = 200;
            String answer;
            if (!("Bearer " + token).equals(headers.get("authorization"))) {
                status = 401;
                answer = "401: Unauthorized";
            } else {
                answer = rest(request[0], request[1], body);
                if (answer == null) {
                    status = 404;
                    answer = "{\"message\":\"Not found\"}";
                }
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            out.write(("HTTP/1.1 " + status + " X\r\nContent-Type: application/json\r\nContent-Length: " + bytes.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(bytes);
            out.flush();
        } catch (Exception ignored) {
        }
    }

    /** A camera's picture, or its stream: /api/hls/<entity id>/master_playlist.m3u8 and its one segment. */
    private void media(OutputStream out, String path) throws IOException {
        String[] parts = path.split("/");
        String entityId = path.startsWith("/api/hls/") ? parts[3] : parts[3].split("\\?")[0];
        byte[] image = cameraImages.get(entityId);
        byte[] bytes;
        String type;
        if (image == null) {
            bytes = new byte[0];
            type = null;
        } else if (path.endsWith(".m3u8")) {
            bytes = ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:2.0,\nsegment0.ts\n").getBytes(StandardCharsets.UTF_8);
            type = "application/vnd.apple.mpegurl";
        } else {
            bytes = image;
            type = path.startsWith("/api/hls/") ? "video/mp2t" : "image/png";
        }
        out.write(((type == null ? "HTTP/1.1 404 X\r\n" : "HTTP/1.1 200 X\r\nContent-Type: " + type + "\r\n") + "Content-Length: " + bytes.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    private synchronized String rest(String method, String path, String body) throws Exception {
        if (path.equals("/api/")) return "{\"message\":\"API running.\"}";
        if (path.startsWith("/api/states/") && method.equals("GET")) {
            JSONObject state = states.get(path.substring("/api/states/".length()));
            return state == null ? null : state.toString();
        }
        if (path.startsWith("/api/services/") && method.equals("POST")) {
            String[] parts = path.substring("/api/services/".length()).split("/");
            callService(parts[0], parts[1], new JSONObject(body.isEmpty() ? "{}" : body));
            return "[]";
        }
        if (path.equals("/api/tts_get_url")) {
            return new JSONObject().put("url", baseUrl() + "/api/tts_proxy/stand-in.mp3").put("path", "/api/tts_proxy/stand-in.mp3").toString();
        }
        if (path.startsWith("/api/config/config_entries/entry/") && method.equals("DELETE")) return "{\"require_restart\":false}";
        String flows = "/api/config/config_entries/options/flow";
        if (path.equals(flows) && method.equals("POST")) {
            if (!"elsabex1".equals(new JSONObject(body).optString("handler"))) return null;
            JSONArray schema = new JSONArray();
            for (Map.Entry<String, Object> option : elsabexOptions.entrySet()) {
                schema.put(new JSONObject().put("name", option.getKey()).put("default", option.getValue()));
            }
            return new JSONObject().put("type", "form").put("flow_id", "flow" + (++flowCount)).put("handler", "elsabex1")
                    .put("step_id", "init").put("data_schema", schema).toString();
        }
        if (path.startsWith(flows + "/") && method.equals("POST")) {
            JSONObject options = new JSONObject(body);
            for (String key : options.keySet()) elsabexOptions.put(key, options.get(key));
            return new JSONObject().put("type", "create_entry").put("flow_id", path.substring(flows.length() + 1)).toString();
        }
        if (path.startsWith(flows + "/") && method.equals("DELETE")) return "{}";
        return null;
    }

    private void callService(String domain, String service, JSONObject data) throws Exception {
        Object target = data.has("entity_id") ? data.opt("entity_id") : null;
        if (target == null) return;
        List<String> ids = new ArrayList<>();
        if (target instanceof JSONArray) for (int i = 0; i < ((JSONArray) target).length(); i++) ids.add(((JSONArray) target).optString(i));
        else ids.add(target.toString());
        for (String id : ids) {
            JSONObject old = states.get(id);
            String next = switch (service) {
                case "turn_on" -> "on";
                case "turn_off" -> "off";
                case "toggle" -> old != null && "on".equals(old.optString("state")) ? "off" : "on";
                default -> null;
            };
            if (next != null) putState(id, next, null);
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            head.write(b);
            byte[] h = head.toByteArray();
            int n = h.length;
            if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') break;
        }
        return head.toString(StandardCharsets.US_ASCII);
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    /** One websocket connection: RFC 6455 text frames, HA's auth phase, then commands by id. */
    private final class Client {
        private final InputStream in;
        private final OutputStream out;
        private boolean authed;
        private final Map<Integer, JSONArray> entitySubscriptions = new LinkedHashMap<>();
        private final List<Integer> eventSubscriptions = new ArrayList<>();

        Client(InputStream in, OutputStream out) {
            this.in = in;
            this.out = out;
        }

        void run() throws Exception {
            send(new JSONObject().put("type", "auth_required").put("ha_version", "2025.1.0"));
            try {
                String text;
                while ((text = readFrame()) != null) {
                    received.add(text);
                    onMessage(new JSONObject(text));
                }
            } finally {
                clients.remove(this);
            }
        }

        private void onMessage(JSONObject msg) throws Exception {
            String type = msg.optString("type");
            if (!authed) {
                if (type.equals("auth") && token.equals(msg.optString("access_token"))) {
                    authed = true;
                    clients.add(this);
                    send(new JSONObject().put("type", "auth_ok").put("ha_version", "2025.1.0"));
                } else {
                    send(new JSONObject().put("type", "auth_invalid").put("message", "Invalid access token or password"));
                    out.write(new byte[] {(byte) 0x88, 0});
                    out.flush();
                }
                return;
            }
            int id = msg.optInt("id");
            Object result = null;
            synchronized (HaServerStandIn.this) {
                switch (type) {
                    case "get_states" -> result = new JSONArray(states.values());
                    case "subscribe_events" -> eventSubscriptions.add(id);
                    case "subscribe_entities" -> entitySubscriptions.put(id, msg.optJSONArray("entity_ids"));
                    case "unsubscribe_events" -> {
                        entitySubscriptions.remove(msg.optInt("subscription"));
                        eventSubscriptions.remove((Integer) msg.optInt("subscription"));
                    }
                    case "call_service" -> {
                        JSONObject data = new JSONObject(msg.optJSONObject("service_data") != null ? msg.optJSONObject("service_data").toString() : "{}");
                        JSONObject target = msg.optJSONObject("target");
                        if (target != null && target.has("entity_id")) data.put("entity_id", target.opt("entity_id"));
                        result = new JSONObject().put("context", new JSONObject().put("id", "stand-in"));
                        // The result goes out before the state events that the call causes.
                        send(new JSONObject().put("id", id).put("type", "result").put("success", true).put("result", result));
                        callService(msg.optString("domain"), msg.optString("service"), data);
                        return;
                    }
                    case "config/area_registry/list" -> result = new JSONArray()
                            .put(new JSONObject().put("area_id", "kitchen").put("name", "Kitchen").put("aliases", new JSONArray().put("Cooking")));
                    case "config/device_registry/list" -> result = new JSONArray()
                            .put(new JSONObject().put("id", "dev1").put("area_id", "kitchen").put("config_entries", new JSONArray().put("entry1"))
                                    .put("identifiers", new JSONArray()).put("connections", new JSONArray()))
                            .put(new JSONObject().put("id", "dev_ava").put("area_id", "kitchen").put("config_entries", new JSONArray().put("elsabex1"))
                                    .put("primary_config_entry", "elsabex1").put("identifiers", new JSONArray().put(new JSONArray().put("elsabex").put(elsabexTitle)))
                                    .put("connections", new JSONArray()));
                    case "config/entity_registry/list" -> result = new JSONArray()
                            .put(new JSONObject().put("entity_id", "light.kitchen").put("device_id", "dev1").put("area_id", JSONObject.NULL))
                            .put(new JSONObject().put("entity_id", "sensor.temperature").put("area_id", "kitchen"));
                    case "assist_pipeline/pipeline/list" -> result = new JSONObject().put("preferred_pipeline", "p1").put("pipelines", new JSONArray()
                            .put(new JSONObject().put("id", "p1").put("name", "Home Assistant").put("language", "en")
                                    .put("tts_engine", "tts.stand_in").put("tts_language", "en-US").put("tts_voice", JSONObject.NULL))
                            .put(new JSONObject().put("id", "p2").put("name", "Second").put("language", "de")));
                    case "history/history_during_period" -> {
                        JSONObject history = new JSONObject();
                        JSONArray ids = msg.optJSONArray("entity_ids");
                        for (int i = 0; ids != null && i < ids.length(); i++) {
                            JSONArray rows = HaServerStandIn.this.history.get(ids.optString(i));
                            if (rows != null) history.put(ids.optString(i), new JSONArray(rows.toString()));
                        }
                        result = history;
                    }
                    case "camera/stream" -> {
                        String entityId = msg.optString("entity_id");
                        if (!cameraImages.containsKey(entityId)) {
                            send(new JSONObject().put("id", id).put("type", "result").put("success", false)
                                    .put("error", new JSONObject().put("code", "home_assistant_error").put("message", "Camera not found")));
                            return;
                        }
                        result = new JSONObject().put("url", "/api/hls/" + entityId + "/master_playlist.m3u8");
                    }
                    case "network/url" -> result = new JSONObject().put("internal", baseUrl()).put("external", JSONObject.NULL).put("cloud", JSONObject.NULL);
                    case "config_entries/get" -> {
                        result = new JSONArray();
                        if (msg.optString("domain", "elsabex").equals("elsabex")) ((JSONArray) result).put(new JSONObject()
                                .put("entry_id", "elsabex1").put("domain", "elsabex").put("title", elsabexTitle).put("state", "loaded"));
                    }
                    default -> {
                        send(new JSONObject().put("id", id).put("type", "result").put("success", false)
                                .put("error", new JSONObject().put("code", "unknown_command").put("message", "Unknown command.")));
                        return;
                    }
                }
                send(new JSONObject().put("id", id).put("type", "result").put("success", true).put("result", result == null ? JSONObject.NULL : result));
                if (type.equals("subscribe_entities")) sendEntities(id, msg.optJSONArray("entity_ids"), null);
            }
        }

        void stateChanged(String entityId, JSONObject old, JSONObject now) {
            try {
                for (int id : eventSubscriptions) {
                    JSONObject data = new JSONObject().put("entity_id", entityId).put("old_state", old == null ? JSONObject.NULL : old).put("new_state", now);
                    send(new JSONObject().put("id", id).put("type", "event")
                            .put("event", new JSONObject().put("event_type", "state_changed").put("data", data)));
                }
                for (Map.Entry<Integer, JSONArray> sub : entitySubscriptions.entrySet()) {
                    if (sub.getValue() == null || sub.getValue().toString().contains(JSONObject.quote(entityId))) sendEntities(sub.getKey(), new JSONArray().put(entityId), "c");
                }
            } catch (Exception ignored) {
            }
        }

        void removed(String entityId) {
            try {
                for (Map.Entry<Integer, JSONArray> sub : entitySubscriptions.entrySet()) {
                    if (sub.getValue() == null || sub.getValue().toString().contains(JSONObject.quote(entityId))) {
                        send(new JSONObject().put("id", sub.getKey()).put("type", "event")
                                .put("event", new JSONObject().put("r", new JSONArray().put(entityId))));
                    }
                }
            } catch (Exception ignored) {
            }
        }

        // subscribe_entities' compressed form: "a" adds {s, a}, "c" changes {"+": {s}}, "r" removes ids.
        private void sendEntities(int id, JSONArray ids, String kind) throws Exception {
            JSONObject set = new JSONObject();
            for (JSONObject state : states.values()) {
                String entityId = state.optString("entity_id");
                if (ids != null && !ids.toString().contains(JSONObject.quote(entityId))) continue;
                JSONObject compressed = new JSONObject().put("s", state.optString("state"));
                if (kind == null) set.put(entityId, compressed.put("a", state.optJSONObject("attributes")));
                else set.put(entityId, new JSONObject().put("+", compressed));
            }
            send(new JSONObject().put("id", id).put("type", "event").put("event", new JSONObject().put(kind == null ? "a" : "c", set)));
        }

        private synchronized void send(JSONObject msg) throws IOException {
            byte[] payload = msg.toString().getBytes(StandardCharsets.UTF_8);
            out.write(0x81);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xff);
            } else {
                out.write(127);
                for (int i = 7; i >= 0; i--) out.write((int) ((long) payload.length >> (8 * i)) & 0xff);
            }
            out.write(payload);
            out.flush();
        }

        private String readFrame() throws IOException {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.read();
                int b1 = in.read();
                if (b0 < 0 || b1 < 0) return null;
                long len = b1 & 0x7f;
                if (len == 126) len = (in.read() << 8) | in.read();
                else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) len = (len << 8) | in.read();
                }
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] payload = in.readNBytes((int) len);
                if (mask != null) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                int opcode = b0 & 0x0f;
                if (opcode == 8) return null;
                if (opcode == 9) continue;
                message.write(payload);
                if ((b0 & 0x80) != 0 && opcode != 10) return message.toString(StandardCharsets.UTF_8);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8123;
        String token = args.length > 1 ? args[1] : "stand-in-token";
        try (HaServerStandIn server = new HaServerStandIn(port, token)) {
            System.out.println("HA stand-in on " + server.baseUrl() + " token " + token);
            Thread.currentThread().join();
        }
    }
}
