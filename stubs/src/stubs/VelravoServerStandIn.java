// Stand-in for the Velravo synced-audio server (outside code, not rebuilt): a small loopback
// websocket server at ws://127.0.0.1:<port>/velravo. It answers client/hello with server/hello and
// client/time with server/time from its own clock (the local monotonic clock plus a fixed offset,
// so a client must sync to play in time), streams PCM on request (stream/start, then binary chunks:
// a type byte, the 8-byte big-endian server timestamp in microseconds at which the chunk plays, the
// samples), sends volume and mute commands, and records every message it receives. The app's
// Velravo server URL setting points at it.
package stubs;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONException;
import org.json.JSONObject;

public final class VelravoServerStandIn extends WebSocketServer implements AutoCloseable {
    /** The server clock runs this far ahead of the local monotonic clock. */
    public static final long CLOCK_OFFSET_US = 7_000_000_000L;
    public static final byte AUDIO_CHUNK = 4;
    /** Every JSON message received, in order. */
    public final List<JSONObject> received = new CopyOnWriteArrayList<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile WebSocket client;

    public VelravoServerStandIn() throws InterruptedException {
        super(new InetSocketAddress("127.0.0.1", 0));
        setReuseAddr(true);
        start();
        started.await(10, TimeUnit.SECONDS);
    }

    public String url() {
        return "ws://127.0.0.1:" + getPort() + "/velravo";
    }

    /** The server's clock, in microseconds. */
    public static long serverNowUs() {
        return System.nanoTime() / 1000 + CLOCK_OFFSET_US;
    }

    /** Waits up to [timeoutMs] for a received message of [type] and returns the last one, or null. */
    public JSONObject awaitMessage(String type, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            JSONObject last = null;
            for (JSONObject m : received) if (type.equals(m.optString("type"))) last = m;
            if (last != null || System.currentTimeMillis() > end) return last;
            Thread.sleep(10);
        }
    }

    public int count(String type) {
        int n = 0;
        for (JSONObject m : received) if (type.equals(m.optString("type"))) n++;
        return n;
    }

    /**
     * Streams [samples] (16-bit little-endian PCM) as chunks of [chunkFrames] frames, the first to
     * play [leadMs] from now on the server clock, each following one later by its duration; returns the
     * first chunk's server time.
     */
    public long streamPcm(int sampleRate, int channels, short[] samples, int chunkFrames, long leadMs) throws JSONException {
        send("stream/start", new JSONObject().put("codec", "pcm").put("sample_rate", sampleRate)
                .put("channels", channels).put("bit_depth", 16));
        return sendPcm(sampleRate, channels, samples, chunkFrames, leadMs);
    }

    /** Sends more chunks of the running stream, as {@link #streamPcm} does. */
    public long sendPcm(int sampleRate, int channels, short[] samples, int chunkFrames, long leadMs) {
        long startUs = serverNowUs() + leadMs * 1000;
        int frames = samples.length / channels;
        for (int frame = 0; frame < frames; frame += chunkFrames) {
            int n = Math.min(chunkFrames, frames - frame);
            ByteBuffer buf = ByteBuffer.allocate(9 + n * channels * 2);
            buf.put(AUDIO_CHUNK).putLong(startUs + frame * 1_000_000L / sampleRate);
            buf.order(ByteOrder.LITTLE_ENDIAN);
            for (int i = 0; i < n * channels; i++) buf.putShort(samples[frame * channels + i]);
            client.send(buf.array());
        }
        return startUs;
    }

    public void endStream() throws JSONException {
        send("stream/end", new JSONObject());
    }

    public void setVolume(int volume) throws JSONException {
        send("server/command", new JSONObject().put("command", "volume").put("volume", volume));
    }

    public void setMuted(boolean muted) throws JSONException {
        send("server/command", new JSONObject().put("command", "mute").put("mute", muted));
    }

    private void send(String type, JSONObject payload) throws JSONException {
        client.send(new JSONObject().put("type", type).put("payload", payload).toString());
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        if ("/velravo".equals(handshake.getResourceDescriptor())) client = conn;
        else conn.close(1008, "unknown path");
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        long receivedUs = serverNowUs();
        try {
            answer(new JSONObject(message), receivedUs);
        } catch (JSONException e) {
            // Not a message of the protocol: ignored.
        }
    }

    private void answer(JSONObject msg, long receivedUs) throws JSONException {
        received.add(msg);
        JSONObject payload = msg.optJSONObject("payload");
        switch (msg.optString("type")) {
            case "client/hello":
                send("server/hello", new JSONObject().put("server_id", "velravo-stand-in").put("name", "Stand-in server"));
                break;
            case "client/time":
                send("server/time", new JSONObject()
                        .put("client_transmitted", payload.getLong("client_transmitted"))
                        .put("server_received", receivedUs)
                        .put("server_transmitted", serverNowUs()));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        if (conn == client) client = null;
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void close() throws InterruptedException {
        stop(1000);
    }
}
