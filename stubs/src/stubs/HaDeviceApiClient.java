// Stand-in for Home Assistant's device-API client (outside code, not rebuilt): it connects over
// loopback to the app's device API port, plaintext or, given the base64 key, with the Noise
// handshake, says hello, connects, asks for device info, lists entities, subscribes to states,
// sends a command and prints every message that comes back. It uses the app's own message classes.
// Its voice side plays Home Assistant's pipeline (run start, the satellite's audio, STT end, intent
// end, TTS start and end, run end), announcements and timer events, and serves the TTS audio over
// HTTP on loopback, or streams it over the device API; its TTS is a tone as long as the text, as it
// has no speech engine.
// Usage: HaDeviceApiClient [port] [base64 key]
package stubs;

import app.crypto.NoiseCipher;
import app.crypto.NoiseHandshakeKt;
import app.crypto.NoiseHandshakeState;
import app.crypto.NoiseSession;
import com.example.esphomeproto.api.ButtonCommandRequest;
import com.example.esphomeproto.api.ConnectRequest;
import com.example.esphomeproto.api.DeviceInfoRequest;
import com.example.esphomeproto.api.HelloRequest;
import com.example.esphomeproto.api.ListEntitiesButtonResponse;
import com.example.esphomeproto.api.ListEntitiesDoneResponse;
import com.example.esphomeproto.api.ListEntitiesRequest;
import com.example.esphomeproto.api.ListEntitiesSwitchResponse;
import com.example.esphomeproto.api.SubscribeStatesRequest;
import com.example.esphomeproto.api.SwitchCommandRequest;
import com.example.esphomeproto.api.VoiceAssistantAnnounceRequest;
import com.example.esphomeproto.api.VoiceAssistantAudio;
import com.example.esphomeproto.api.VoiceAssistantEventResponse;
import com.example.esphomeproto.api.VoiceAssistantRequest;
import com.example.esphomeproto.api.VoiceAssistantTimerEventResponse;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.sun.net.httpserver.HttpServer;
import com.google.protobuf.Parser;
import elsabex.registry.MessageRegistry;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HaDeviceApiClient implements AutoCloseable {
    private final Socket socket;
    private final DataInputStream in;
    private final OutputStream out;
    private NoiseSession noise;
    /** The server hello of a Noise connection: node name and MAC address. */
    public String serverName;
    public String serverMac;
    /** The TTS files served to the app by path, and the paths it fetched. */
    private final Map<String, byte[]> media = new ConcurrentHashMap<>();
    public final List<String> fetched = new CopyOnWriteArrayList<>();
    private HttpServer mediaServer;

    public HaDeviceApiClient(int port, byte[] key) throws Exception {
        socket = new Socket(InetAddress.getLoopbackAddress(), port);
        socket.setSoTimeout(15000);
        in = new DataInputStream(socket.getInputStream());
        out = socket.getOutputStream();
        if (key != null) handshake(key);
    }

    private void handshake(byte[] key) throws Exception {
        byte[] prologue = "NoiseAPIInit\0\0".getBytes(StandardCharsets.UTF_8);
        NoiseHandshakeState state = new NoiseHandshakeState(key, prologue);
        byte[] first = NoiseHandshakeKt.writeFirstMessage(state);
        ByteArrayOutputStream hello = new ByteArrayOutputStream();
        writeNoiseFrame(hello, new byte[0]);
        byte[] init = new byte[first.length + 1];
        System.arraycopy(first, 0, init, 1, first.length);
        writeNoiseFrame(hello, init);
        out.write(hello.toByteArray());
        out.flush();
        byte[] serverHello = readNoiseFrame();
        String[] parts = new String(serverHello, 1, serverHello.length - 1, StandardCharsets.UTF_8).split("\0");
        serverName = parts.length > 0 ? parts[0] : "";
        serverMac = parts.length > 1 ? parts[1] : "";
        byte[] reply = readNoiseFrame();
        if (reply.length == 0 || reply[0] != 0) {
            throw new IOException("Handshake refused: " + new String(reply, 1, Math.max(0, reply.length - 1), StandardCharsets.UTF_8));
        }
        byte[] message = new byte[reply.length - 1];
        System.arraycopy(reply, 1, message, 0, message.length);
        NoiseHandshakeKt.readSecondMessage(state, message);
        noise = NoiseHandshakeKt.split(state);
    }

    private static void writeNoiseFrame(ByteArrayOutputStream to, byte[] data) {
        to.write(1);
        to.write(data.length >>> 8);
        to.write(data.length & 0xff);
        to.write(data, 0, data.length);
    }

    private byte[] readNoiseFrame() throws IOException {
        int indicator = in.read();
        if (indicator < 0) throw new EOFException("EOF reading indicator");
        if (indicator != 1) throw new IOException("Bad indicator byte " + indicator);
        byte[] data = new byte[in.readUnsignedShort()];
        in.readFully(data);
        return data;
    }

    @SuppressWarnings("unchecked")
    public void send(MessageLite message) throws IOException {
        int type = ((Map<Class<?>, Integer>) MessageRegistry.idsByClass).get(message.getClass());
        byte[] payload = message.toByteArray();
        ByteArrayOutputStream packet = new ByteArrayOutputStream();
        if (noise != null) {
            byte[] plain = new byte[4 + payload.length];
            plain[0] = (byte) (type >>> 8);
            plain[1] = (byte) type;
            plain[2] = (byte) (payload.length >>> 8);
            plain[3] = (byte) payload.length;
            System.arraycopy(payload, 0, plain, 4, payload.length);
            NoiseCipher cipher = noise.getSendCipher();
            writeNoiseFrame(packet, cipher.encrypt(plain, new byte[0]));
        } else {
            packet.write(0);
            writeVarint(packet, payload.length);
            writeVarint(packet, type);
            packet.write(payload, 0, payload.length);
        }
        out.write(packet.toByteArray());
        out.flush();
        System.out.println("> " + (message instanceof VoiceAssistantAudio ? "VoiceAssistantAudio " + ((VoiceAssistantAudio) message).getData().size()
            + " bytes" : message.getClass().getSimpleName() + " " + message));
    }

    private static void writeVarint(ByteArrayOutputStream to, int value) {
        while ((value & ~0x7f) != 0) {
            to.write((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        to.write(value);
    }

    private int readVarint() throws IOException {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 7) {
            int b = in.read();
            if (b < 0) throw new EOFException("EOF reading varint");
            result |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) return result;
        }
        throw new IOException("Varint too long");
    }

    /** The next message from the app, or null when none comes within the socket timeout. */
    @SuppressWarnings("unchecked")
    public MessageLite read() throws Exception {
        int type;
        byte[] payload;
        try {
            if (noise != null) {
                byte[] plain = noise.getReceiveCipher().decrypt(readNoiseFrame(), new byte[0]);
                type = ((plain[0] & 0xff) << 8) | (plain[1] & 0xff);
                int length = ((plain[2] & 0xff) << 8) | (plain[3] & 0xff);
                payload = new byte[length];
                System.arraycopy(plain, 4, payload, 0, length);
            } else {
                int indicator = in.read();
                if (indicator < 0) throw new EOFException("EOF reading indicator");
                int length = readVarint();
                type = readVarint();
                payload = new byte[length];
                in.readFully(payload);
            }
        } catch (SocketTimeoutException e) {
            return null;
        }
        Parser<?> parser = ((Map<Integer, Parser<?>>) MessageRegistry.parsersById).get(type);
        MessageLite message = parser == null ? null : (MessageLite) parser.parseFrom(payload);
        System.out.println("< " + (message == null ? "type " + type : message instanceof VoiceAssistantAudio
            ? "VoiceAssistantAudio " + ((VoiceAssistantAudio) message).getData().size() + " bytes" : message.getClass().getSimpleName() + " " + message));
        return message;
    }

    /** Reads until a message of [type] arrives (it is the last of the list) or nothing more comes. */
    public List<MessageLite> readUntil(Class<?> type) throws Exception {
        List<MessageLite> messages = new ArrayList<>();
        MessageLite message;
        while ((message = read()) != null) {
            messages.add(message);
            if (type.isInstance(message)) break;
        }
        return messages;
    }

    /** Writes fields as protobuf: number and value pairs (String, Integer, Boolean, byte[] or a list of byte[]). */
    private static byte[] fields(Object... numberAndValue) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream coded = CodedOutputStream.newInstance(bytes);
        for (int i = 0; i < numberAndValue.length; i += 2) {
            int number = (Integer) numberAndValue[i];
            Object value = numberAndValue[i + 1];
            if (value instanceof String) coded.writeString(number, (String) value);
            else if (value instanceof Integer) coded.writeUInt32(number, (Integer) value);
            else if (value instanceof Boolean) coded.writeBool(number, (Boolean) value);
            else if (value instanceof byte[]) coded.writeByteArray(number, (byte[]) value);
            else for (Object entry : (List<?>) value) coded.writeByteArray(number, (byte[]) entry);
        }
        coded.flush();
        return bytes.toByteArray();
    }

    /** A pipeline event: its type and name/value data entries. */
    public static VoiceAssistantEventResponse event(int type, String... nameAndValue) throws IOException {
        List<byte[]> data = new ArrayList<>();
        for (int i = 0; i < nameAndValue.length; i += 2) data.add(fields(1, nameAndValue[i], 2, nameAndValue[i + 1]));
        return VoiceAssistantEventResponse.parseFrom(fields(1, type, 2, data));
    }

    /** A timer event (0 started, 1 updated, 2 cancelled, 3 finished). */
    public static VoiceAssistantTimerEventResponse timerEvent(int type, String id, String name, int total, int left) throws IOException {
        return VoiceAssistantTimerEventResponse.parseFrom(fields(1, type, 2, id, 3, name, 4, total, 5, left, 6, type < 2));
    }

    /** Home Assistant's TTS here: a WAV of a 440 Hz tone, 60 ms a character of [text], served over HTTP; returns its URL. */
    public String speak(String text) throws IOException {
        byte[] wav = wav(tone(text));
        synchronized (this) {
            if (mediaServer == null) {
                mediaServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                mediaServer.createContext("/tts/", exchange -> {
                    String path = exchange.getRequestURI().getPath();
                    byte[] body = media.get(path);
                    fetched.add(path);
                    exchange.getResponseHeaders().set("Content-Type", "audio/wav");
                    exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                    if (body != null) exchange.getResponseBody().write(body);
                    exchange.close();
                });
                mediaServer.start();
            }
        }
        String path = "/tts/" + UUID.randomUUID() + ".wav";
        media.put(path, wav);
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + mediaServer.getAddress().getPort() + path;
    }

    /** The TTS audio of [text]: 16 kHz mono 16-bit PCM of a 440 Hz tone, 60 ms a character. */
    public static byte[] tone(String text) {
        int samples = 16000 * 60 / 1000 * Math.max(1, text.length());
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        for (int i = 0; i < samples; i++) {
            short sample = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000.0));
            pcm.write(sample);
            pcm.write(sample >> 8);
        }
        return pcm.toByteArray();
    }

    private static byte[] wav(byte[] pcm) {
        java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + pcm.length).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
            .putInt(16).putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
            .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(pcm.length);
        byte[] out = new byte[44 + pcm.length];
        System.arraycopy(header.array(), 0, out, 0, 44);
        System.arraycopy(pcm, 0, out, 44, pcm.length);
        return out;
    }

    /**
     * Home Assistant's side of one voice pipeline once the satellite asked for it: run start, the
     * satellite's audio until [audioBytes] came or it ended the audio (start=false), STT end with
     * [heard] (the stand-in has no speech-to-text), intent end with a new conversation id, TTS
     * start and end with the URL of [reply] spoken, run end. Returns the audio bytes it took.
     */
    public int runPipeline(String heard, String reply, int audioBytes) throws Exception {
        return runPipeline(heard, reply, audioBytes, false);
    }

    /**
     * The same; [streamed] also streams the reply's audio after TTS end, as Home Assistant does
     * for a satellite that takes its audio over the API: TTS stream start, the PCM in chunks of
     * 1024 bytes, TTS stream end.
     */
    public int runPipeline(String heard, String reply, int audioBytes, boolean streamed) throws Exception {
        send(event(1));
        send(event(3));
        int received = 0;
        while (received < audioBytes) {
            MessageLite message = read();
            if (message == null) break;
            if (message instanceof VoiceAssistantAudio) received += ((VoiceAssistantAudio) message).getData().size();
            if (message instanceof VoiceAssistantRequest && !((VoiceAssistantRequest) message).getStart()) break;
        }
        send(event(12));
        send(event(4, "text", heard));
        send(event(5));
        send(event(6, "conversation_id", UUID.randomUUID().toString(), "continue_conversation", "0"));
        send(event(7, "text", reply));
        send(event(8, "url", speak(reply)));
        if (streamed) {
            send(event(98));
            byte[] pcm = tone(reply);
            for (int offset = 0; offset < pcm.length; offset += 1024) {
                send(VoiceAssistantAudio.newBuilder().setData(com.google.protobuf.ByteString.copyFrom(pcm, offset, Math.min(1024, pcm.length - offset))).build());
            }
            send(event(99));
        }
        send(event(2));
        return received;
    }

    /** An announcement of [text]: the satellite plays it and answers with announce-finished. */
    public void announce(String text) throws Exception {
        send(VoiceAssistantAnnounceRequest.parseFrom(fields(1, speak(text), 2, text)));
    }

    /** The same after a pre-announcement sound (the tone of [preannounce]); [startConversation] asks the satellite to listen for an answer. */
    public void announce(String text, String preannounce, boolean startConversation) throws Exception {
        send(VoiceAssistantAnnounceRequest.parseFrom(fields(1, speak(text), 2, text, 3, speak(preannounce), 4, startConversation)));
    }

    @Override
    public void close() throws IOException {
        socket.close();
        if (mediaServer != null) mediaServer.stop(0);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 6053;
        byte[] key = args.length > 1 ? Base64.getDecoder().decode(args[1]) : null;
        try (HaDeviceApiClient client = new HaDeviceApiClient(port, key)) {
            if (client.serverName != null) System.out.println("server hello: " + client.serverName + " " + client.serverMac);
            client.send(HelloRequest.newBuilder().setClientInfo("Home Assistant stand-in").setApiVersionMajor(1).setApiVersionMinor(12).build());
            client.read();
            client.send(ConnectRequest.getDefaultInstance());
            client.read();
            client.send(DeviceInfoRequest.getDefaultInstance());
            client.read();
            client.send(ListEntitiesRequest.getDefaultInstance());
            List<MessageLite> entities = client.readUntil(ListEntitiesDoneResponse.class);
            client.send(SubscribeStatesRequest.getDefaultInstance());
            client.readUntil(Void.class);
            for (MessageLite entity : entities) {
                if (entity instanceof ListEntitiesSwitchResponse) {
                    int switchKey = ((ListEntitiesSwitchResponse) entity).getKey();
                    client.send(SwitchCommandRequest.newBuilder().setKey(switchKey).setState(true).build());
                    break;
                }
                if (entity instanceof ListEntitiesButtonResponse) {
                    client.send(ButtonCommandRequest.newBuilder().setKey(((ListEntitiesButtonResponse) entity).getKey()).build());
                    break;
                }
            }
            client.readUntil(Void.class);
        }
    }
}
