// Stand-in for another intercom satellite on the LAN (outside code, not rebuilt): it listens on a
// loopback address of its own (for example 127.0.0.2) at the intercom's UDP ports, 19848 for JSON
// commands (begin/end) and text notices, 19849 for audio packets (12-byte header "AV", session id,
// sequence, flags, format, then 16-bit PCM), records what arrives, and sends a voice message or a
// call of its own from its address to the app's. The app's peer list points at its address.
package stubs;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public final class IntercomPeerStandIn implements AutoCloseable {
    public static final int OP_PORT = 19848;
    public static final int AUDIO_PORT = 19849;

    /** Command datagrams received, as text. */
    public final List<String> commands = new CopyOnWriteArrayList<>();
    /** Audio packets received, whole. */
    public final List<byte[]> audio = new CopyOnWriteArrayList<>();
    private final DatagramSocket opSocket;
    private final DatagramSocket audioSocket;

    public IntercomPeerStandIn(String address) throws Exception {
        InetAddress host = InetAddress.getByName(address);
        opSocket = bind(host, OP_PORT);
        audioSocket = bind(host, AUDIO_PORT);
        listen(opSocket, true);
        listen(audioSocket, false);
    }

    private static DatagramSocket bind(InetAddress host, int port) throws SocketException {
        DatagramSocket socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(host, port));
        return socket;
    }

    private void listen(DatagramSocket socket, boolean text) {
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[65535];
            while (!socket.isClosed()) {
                try {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    socket.receive(packet);
                    byte[] data = Arrays.copyOf(packet.getData(), packet.getLength());
                    if (text) {
                        commands.add(new String(data, StandardCharsets.UTF_8));
                    } else {
                        audio.add(data);
                    }
                } catch (Exception e) {
                    return;
                }
            }
        }, "IntercomPeerStandIn");
        thread.setDaemon(true);
        thread.start();
    }

    /** Sends a voice message of [pcm] (16 kHz mono 16-bit) from this peer to [target]. */
    public void sendVoiceMessage(String target, int sessionId, String fromId, String fromName, String toId, byte[] pcm)
            throws Exception {
        InetAddress host = InetAddress.getByName(target);
        sendText(host, begin(sessionId, fromId, fromName, toId, "intercom"));
        int sequence = 0;
        try (DatagramSocket socket = new DatagramSocket()) {
            for (int offset = 0; offset < pcm.length; offset += 640) {
                int length = Math.min(640, pcm.length - offset);
                ByteBuffer packet = ByteBuffer.allocate(12 + length);
                packet.put((byte) 0x41).put((byte) 0x56).putInt(sessionId).putInt(sequence++);
                packet.put((byte) 0).put((byte) 0).put(pcm, offset, length);
                socket.send(new DatagramPacket(packet.array(), packet.capacity(), host, AUDIO_PORT));
            }
        }
        long durationMs = pcm.length * 1000L / 32000L;
        sendText(host, new JSONObject().put("type", "end").put("session_id", sessionId).put("bytes", pcm.length)
                .put("duration_ms", durationMs).put("from", fromId).put("to", toId).toString());
    }

    /** Calls [target]: the call's begin, which rings there until it is answered. */
    public void call(String target, int sessionId, String fromId, String fromName, String toId) throws Exception {
        sendText(InetAddress.getByName(target), begin(sessionId, fromId, fromName, toId, "call"));
    }

    private static String begin(int sessionId, String fromId, String fromName, String toId, String mode)
            throws JSONException {
        return new JSONObject().put("type", "begin").put("session_id", sessionId).put("from", fromId)
                .put("from_name", fromName).put("to", toId).put("mode", mode).put("delay_minutes", 0)
                .put("sample_rate", 16000).toString();
    }

    /** Sends from this peer's own address, which the app answers calls to. */
    private void sendText(InetAddress host, String text) throws Exception {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        opSocket.send(new DatagramPacket(data, data.length, host, OP_PORT));
    }

    @Override
    public void close() {
        opSocket.close();
        audioSocket.close();
    }
}
