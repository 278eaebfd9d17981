// Stand-in for Home Assistant's device-API client (outside code, not rebuilt): it connects over
// loopback to the app's device API port, plaintext or, given the base64 key, with the Noise
// handshake, says hello, connects, asks for device info, lists entities, subscribes to states,
// sends a command and prints every message that comes back. It uses the app's own message classes.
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
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import elsabex.registry.MessageRegistry;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

public final class HaDeviceApiClient implements AutoCloseable {
    private final Socket socket;
    private final DataInputStream in;
    private final OutputStream out;
    private NoiseSession noise;
    /** The server hello of a Noise connection: node name and MAC address. */
    public String serverName;
    public String serverMac;

    public HaDeviceApiClient(int port, byte[] key) throws Exception {
        socket = new Socket(InetAddress.getLoopbackAddress(), port);
        socket.setSoTimeout(5000);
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
        System.out.println("> " + message.getClass().getSimpleName() + " " + message);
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
        System.out.println("< " + (message == null ? "type " + type : message.getClass().getSimpleName() + " " + message));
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

    @Override
    public void close() throws IOException {
        socket.close();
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
