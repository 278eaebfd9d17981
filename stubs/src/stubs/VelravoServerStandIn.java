// Stand-in for the Velravo synced-audio server (outside code, not rebuilt): a small loopback
// websocket server at ws://127.0.0.1:<port>/velravo. It reads the formats that a client/hello offers,
// answers it with server/hello, and answers
// client/time with server/time from its own clock (the local monotonic clock plus a fixed offset,
// so a client must sync to play in time), streams PCM on request (stream/start, then binary chunks:
// a type byte, the 8-byte big-endian server timestamp in microseconds at which the chunk plays, the
// samples, or FLAC frames that its own encoder writes: fixed-predictor subframes whose residuals are
// Rice-coded in partitions, a partition escaped to raw signed values where that is shorter, or Opus
// packets of the concentus encoder), sends
// volume and mute commands, and records every message it receives. The app's
// Velravo server URL setting points at it, or it connects in to a client that listens for servers.
package stubs;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.net.URI;
import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONArray;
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
    /** The codecs of the formats that the last client hello offers, in its order. */
    public volatile List<String> offeredCodecs = List.of();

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

    /**
     * Streams [samples] (16-bit) as FLAC: stream/start carries the stream header as codec_header, then
     * each chunk is one frame of [chunkFrames] frames, the first to play [leadMs] from now; returns the
     * first chunk's server time.
     */
    public long streamFlac(int sampleRate, int channels, short[] samples, int chunkFrames, int partitionOrder, long leadMs)
            throws JSONException {
        send("stream/start", new JSONObject().put("codec", "flac").put("sample_rate", sampleRate)
                .put("channels", channels).put("bit_depth", 16)
                .put("codec_header", Base64.getEncoder().encodeToString(flacHeader(sampleRate, channels, chunkFrames))));
        long startUs = serverNowUs() + leadMs * 1000;
        int frames = samples.length / channels;
        for (int frame = 0; frame < frames; frame += chunkFrames) {
            byte[] flac = flacFrame(samples, channels, frame, Math.min(chunkFrames, frames - frame), frame / chunkFrames, 2, partitionOrder);
            ByteBuffer buf = ByteBuffer.allocate(9 + flac.length);
            buf.put(AUDIO_CHUNK).putLong(startUs + frame * 1_000_000L / sampleRate).put(flac);
            client.send(buf.array());
        }
        return startUs;
    }

    /**
     * Streams [samples] (16-bit) as Opus: one packet of [chunkFrames] frames (20 ms) a chunk, the
     * first to play [leadMs] from now; returns the first chunk's server time.
     */
    public long streamOpus(int sampleRate, int channels, short[] samples, int chunkFrames, long leadMs) throws Exception {
        send("stream/start", new JSONObject().put("codec", "opus").put("sample_rate", sampleRate)
                .put("channels", channels).put("bit_depth", 16));
        io.github.jaredmdobson.concentus.OpusEncoder encoder = new io.github.jaredmdobson.concentus.OpusEncoder(
                sampleRate, channels, io.github.jaredmdobson.concentus.OpusApplication.OPUS_APPLICATION_AUDIO);
        encoder.setBitrate(128_000);
        long startUs = serverNowUs() + leadMs * 1000;
        byte[] packet = new byte[4000];
        int frames = samples.length / channels;
        for (int frame = 0; frame + chunkFrames <= frames; frame += chunkFrames) {
            int size = encoder.encode(samples, frame * channels, chunkFrames, packet, 0, packet.length);
            ByteBuffer buf = ByteBuffer.allocate(9 + size);
            buf.put(AUDIO_CHUNK).putLong(startUs + frame * 1_000_000L / sampleRate).put(packet, 0, size);
            client.send(buf.array());
        }
        return startUs;
    }

    /** "fLaC" and a last STREAMINFO block: 16-bit samples, fixed block size, total and MD5 unknown. */
    public static byte[] flacHeader(int sampleRate, int channels, int blockSize) {
        return ByteBuffer.allocate(42).put("fLaC".getBytes()).putInt(0x80 << 24 | 34)
                .putShort((short) blockSize).putShort((short) blockSize).put(new byte[6])
                .putLong((long) sampleRate << 44 | (long) (channels - 1) << 41 | 15L << 36).array();
    }

    /**
     * One FLAC frame (numbered [number], fixed block size) of [n] frames of the interleaved 16-bit
     * [samples] from frame [first]: per channel a fixed subframe of predictor [order] with its residual
     * in 2^[partitionOrder] partitions (fewer where the block does not split), each Rice-coded with its
     * cheapest parameter, or escaped to raw signed values where those are shorter.
     */
    public static byte[] flacFrame(short[] samples, int channels, int first, int n, int number, int order, int partitionOrder) {
        Bits out = new Bits();
        out.put(0xFFF8, 16).put(7 << 4, 8).put((channels - 1) << 4 | 4 << 1, 8);
        int[] utf8 = utf8(number);
        for (int b : utf8) out.put(b, 8);
        out.put(n - 1, 16);
        out.put(crc(out.bytes(), 8, 0x07), 8);
        while (partitionOrder > 0 && (n % (1 << partitionOrder) != 0 || (n >> partitionOrder) < order)) partitionOrder--;
        for (int ch = 0; ch < channels; ch++) {
            int[] x = new int[n];
            for (int i = 0; i < n; i++) x[i] = samples[(first + i) * channels + ch];
            out.put(0, 1).put(8 | order, 6).put(0, 1);
            for (int i = 0; i < order; i++) out.put(x[i], 16);
            int[] residual = new int[n];
            for (int i = order; i < n; i++) {
                residual[i] = order == 0 ? x[i] : order == 1 ? x[i] - x[i - 1] : order == 2 ? x[i] - 2 * x[i - 1] + x[i - 2]
                        : order == 3 ? x[i] - 3 * x[i - 1] + 3 * x[i - 2] - x[i - 3] : x[i] - 4 * x[i - 1] + 6 * x[i - 2] - 4 * x[i - 3] + x[i - 4];
            }
            out.put(0, 2).put(partitionOrder, 4);
            int partitions = 1 << partitionOrder;
            int size = partitionOrder == 0 ? n : n >> partitionOrder;
            for (int p = 0; p < partitions; p++) {
                int from = p == 0 ? order : p * size;
                int to = partitionOrder == 0 ? n : (p + 1) * size;
                int rawBits = 1;
                for (int i = from; i < to; i++) rawBits = Math.max(rawBits, 33 - Integer.numberOfLeadingZeros(residual[i] ^ residual[i] >> 31));
                int bestK = 0;
                long bestCost = Long.MAX_VALUE;
                for (int k = 0; k < 15; k++) {
                    long cost = 0;
                    for (int i = from; i < to; i++) cost += (zigzag(residual[i]) >>> k) + 1 + k;
                    if (cost < bestCost) { bestCost = cost; bestK = k; }
                }
                if (5 + (long) rawBits * (to - from) < bestCost) {
                    out.put(15, 4).put(rawBits, 5);
                    for (int i = from; i < to; i++) out.put(residual[i], rawBits);
                } else {
                    out.put(bestK, 4);
                    for (int i = from; i < to; i++) {
                        int u = zigzag(residual[i]);
                        for (int q = u >>> bestK; q > 0; q--) out.put(0, 1);
                        out.put(1, 1).put(u, bestK);
                    }
                }
            }
        }
        out.alignToByte();
        out.put(crc(out.bytes(), 16, 0x8005), 16);
        return out.bytes();
    }

    private static int zigzag(int v) {
        return v << 1 ^ v >> 31;
    }

    /** The frame number in FLAC's UTF-8-like coding. */
    private static int[] utf8(int v) {
        if (v < 0x80) return new int[] {v};
        int extra = v < 0x800 ? 1 : v < 0x10000 ? 2 : v < 0x200000 ? 3 : v < 0x4000000 ? 4 : 5;
        int[] bytes = new int[extra + 1];
        for (int i = extra; i > 0; i--, v >>>= 6) bytes[i] = 0x80 | v & 0x3F;
        bytes[0] = (0xFF00 >> extra + 1) & 0xFF | v;
        return bytes;
    }

    /** CRC-8 or CRC-16 (MSB first, zero start) of [data] with polynomial [poly]. */
    private static int crc(byte[] data, int width, int poly) {
        int top = 1 << width - 1, mask = (1 << width) - 1, crc = 0;
        for (byte b : data) {
            crc ^= (b & 0xFF) << width - 8;
            for (int i = 0; i < 8; i++) crc = ((crc & top) != 0 ? crc << 1 ^ poly : crc << 1) & mask;
        }
        return crc;
    }

    /** A big-endian bit writer. */
    private static final class Bits {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private int current;
        private int used;

        Bits put(int value, int count) {
            for (int i = count - 1; i >= 0; i--) {
                current = current << 1 | value >>> i & 1;
                if (++used == 8) {
                    bytes.write(current);
                    current = 0;
                    used = 0;
                }
            }
            return this;
        }

        void alignToByte() {
            if (used > 0) put(0, 8 - used);
        }

        byte[] bytes() {
            return bytes.toByteArray();
        }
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

    /** Connects in to a client that listens for servers at [uri], and serves it as one that connected here. */
    public void connectTo(String uri) throws Exception {
        WebSocketClient out = new WebSocketClient(new URI(uri)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                client = this;
            }

            @Override
            public void onMessage(String message) {
                VelravoServerStandIn.this.onMessage(this, message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                VelravoServerStandIn.this.onClose(this, code, reason, remote);
            }

            @Override
            public void onError(Exception ex) {
            }
        };
        out.connectBlocking(10, TimeUnit.SECONDS);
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
        JSONObject payload = msg.optJSONObject("payload");
        if ("client/hello".equals(msg.optString("type"))) {
            // Read before the hello counts as received: whoever sees it counted sees what it offers.
            List<String> codecs = new ArrayList<>();
            JSONArray formats = payload.getJSONObject("player@v1_support").getJSONArray("supported_formats");
            for (int i = 0; i < formats.length(); i++) codecs.add(formats.getJSONObject(i).getString("codec"));
            offeredCodecs = codecs;
        }
        received.add(msg);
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
