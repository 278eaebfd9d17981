package app.bluetooth

import app.util.closeOnFailure
import android.bluetooth.BluetoothManager
import android.content.Context
import android.provider.Settings
import android.util.Log
import app.voice2.BluetoothController
import com.example.ava.utils.RootUtils
import com.example.ava.utils.ShizukuUtils
import com.example.esphomeproto.api.PingRequest
import com.google.protobuf.MessageLite
import elsabex.registry.MessageRegistry
import java.io.ByteArrayOutputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.SocketException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import server.ClientConnection

internal suspend fun broadcastClaimPacket(
    advertiser: BlePresenceAdvertiser,
    payload: ByteArray,
) {
    try {
        DatagramSocket().use { socket ->
            socket.broadcast = true
            advertiser.broadcastAddresses().forEach { address ->
                socket.send(
                    DatagramPacket(
                        payload,
                        payload.size,
                        address,
                        advertiser.port
                    )
                )
            }
        }
    } catch (e: Exception) {
        Log.w("BluetoothPresence", "Failed to broadcast claim packet", e)
    }
}

/**
 * Binds a UDP socket to advertiser.port and reads datagrams while scope is active. Each datagram
 * is decoded as UTF-8 text and passed to parseClaim. Any claim the arbiter says to yield triggers
 * releaseClaim.
 */
internal suspend fun listenForClaims(
    advertiser: BlePresenceAdvertiser,
    scope: CoroutineScope,
) {
    try {
        // Options are set before bind because reuseAddress must be set on an unbound socket to
        // take effect.
        val socket = DatagramSocket(null).closeOnFailure {
            reuseAddress = true
            broadcast = true
            bind(java.net.InetSocketAddress(advertiser.port))
        }
        // Storing the socket on the advertiser lets other code close it, which makes the blocked
        // receive throw SocketException and ends the loop.
        advertiser.udpSocket = socket
        // The buffer is reused for every datagram and only packet.length bytes are decoded.
        // Datagrams longer than 256 bytes are cut to the buffer size.
        val buf = ByteArray(256)
        // isActive is checked only between receives, so cancelling the scope does not interrupt a
        // receive that is already waiting.
        while (scope.isActive) {
            val packet = DatagramPacket(buf, buf.size)
            socket.receive(packet)
            val claim = parseClaim(String(packet.data, 0, packet.length, Charsets.UTF_8)) ?: continue
            // A null arbiter counts as not yielding, so the claim is ignored.
            if (advertiser.claimArbiter?.shouldYield(claim) == true) {
                Log.i("BluetoothPresence", "Yielded claim ${claim.address} to ${claim.senderId}")
                advertiser.releaseClaim()
            }
        }
    } catch (_: SocketException) {
        Log.d("BluetoothPresence", "UDP socket closed")
    } catch (e: Exception) {
        Log.w("BluetoothPresence", "UDP listener error", e)
    }
}

/**
 * Looks up the message's numeric type in MessageRegistry.idsByClass and throws
 * IllegalArgumentException for an unregistered class. The message is then sent as an encrypted
 * frame when connection.noiseSession is set, or as a plaintext frame otherwise.
 */
internal suspend fun sendFramedMessage(
    connection: ClientConnection,
    message: MessageLite,
) {
    val type = (MessageRegistry.idsByClass as Map<*, *>)[message::class.java] as Int?
        ?: throw IllegalArgumentException("Unknown message type: ${message::class}")
    val payload = message.toByteArray()
    val cipherSession = connection.noiseSession
    // When an encryption key is configured but no session exists yet, the message is dropped
    // rather than sent unencrypted.
    if (connection.encryptionKey != null && cipherSession == null) {
        Log.w("ClientConnection", "Dropping message type $type: Noise handshake is not finished")
        return
    }
    // Until the peer's first frame arrives, only PingRequest may be sent over an encrypted
    // session; other messages are logged and dropped.
    if (cipherSession != null && !connection.receivedFirstFrame && message !is PingRequest) {
        Log.w("ClientConnection", "Dropping message type $type: waiting for first HA API frame")
        return
    }
    if (cipherSession != null) {
        if (payload.size > 65515) {
            Log.e(
                "ClientConnection",
                "Dropping message type $type: ${payload.size} bytes exceeds Noise uint16 limit",
            )
            return
        }
        // error throws IllegalStateException if the session has no send cipher yet.
        val cipher = cipherSession.sendCipher ?: error("handshake is not finished")
        // Plaintext frame: 2-byte message type and 2-byte length, big-endian, then the payload
        val plaintext = if (payload.size <= 65515) {
            // toByte keeps the low 8 bits. For example, type 7 with a 300-byte payload gives the
            // header bytes 0x00 0x07 0x01 0x2C, followed by the payload.
            ByteArray(4 + payload.size).also { data ->
                data[0] = (type ushr 8).toByte()
                data[1] = type.toByte()
                data[2] = (payload.size ushr 8).toByte()
                data[3] = payload.size.toByte()
                payload.copyInto(data, 4)
            }
        } else {
            throw IllegalArgumentException("Noise payload ${payload.size} exceeds ElsaBex uint16 max 65515")
        }
        connection.writeFrame(cipher.encrypt(plaintext))
    } else {
        // Plaintext frame layout: a zero byte, then the payload length and the type as varints,
        // then the payload. The frame is built in memory so it goes out in one write before the
        // flush.
        val packet = ByteArrayOutputStream()
        packet.write(0)
        connection.writeVarint(packet, payload.size)
        connection.writeVarint(packet, type)
        packet.write(payload)
        connection.outputStream.write(packet.toByteArray())
        connection.outputStream.flush()
    }
}

/**
 * Hands an already built frame to writeFrame, skipping the type lookup and the handshake checks of
 * sendFramedMessage.
 */
internal suspend fun writeRawFrame(
    connection: ClientConnection,
    frame: ByteArray,
) {
    connection.writeFrame(frame)
}

/**
 * Tries to turn Bluetooth on via root, then Shizuku, then BluetoothAdapter.enable() as device
 * owner. VelravoManager.enableAttempts counts calls made since the adapter was last seen enabled,
 * and reason appears only in the failure log.
 */
internal suspend fun enableBluetoothPrivileged(
    holder: BluetoothController,
    reason: String,
) {
    val context = holder.context
    val bluetoothAdapter = context.getSystemService(Context.BLUETOOTH_SERVICE)
        ?.let { it as? BluetoothManager }
        ?.adapter
    // A null adapter is not treated as enabled, so the function carries on and tries to enable it.
    if (bluetoothAdapter?.isEnabled == true) {
        VelravoManager.enableAttempts = 0
        return
    }
    val alreadyEnabled = context.getSystemService(Context.BLUETOOTH_SERVICE)
        ?.let { it as? BluetoothManager }
        ?.adapter
        ?.isEnabled == true
    if (alreadyEnabled) {
        VelravoManager.enableAttempts = 0
        return
    }
    val workaroundNeeded = context.getSharedPreferences("bluetooth_radio_helper", Context.MODE_PRIVATE)
        .getBoolean("profile_disable_workaround_needed", false)
    // The profile workaround runs on any retry, or on every call once the saved preference is set.
    if (workaroundNeeded || VelravoManager.enableAttempts > 0) {
        val hasProfileMask = VelravoManager.resolveAllBluetoothProfileBitmask(context) != 0L
        val bluetoothBitmask = VelravoManager.resolveAllBluetoothProfileBitmask(context)
        // Make sure every profile in the mask is marked disabled before enabling the radio
        if (bluetoothBitmask != 0L) {
            // If the setting cannot be read, 0 is used, meaning no profiles are marked disabled.
            val original = runCatching {
                Settings.Global.getLong(context.contentResolver, "bluetooth_disabled_profiles", 0L)
            }.getOrDefault(0L)
            // Example: original 0b0101 and mask 0b0011 give 0b0001, which differs from the mask,
            // so 0b0111 is written. If every mask bit is already set, nothing is written.
            if ((original and bluetoothBitmask) != bluetoothBitmask) {
                VelravoManager.setBluetoothProfileBitmask(original or bluetoothBitmask)
            }
        }
        // Saving the flag makes later calls apply the workaround on their first attempt too, and
        // the preference survives restarts.
        if (!workaroundNeeded && hasProfileMask) {
            context.getSharedPreferences("bluetooth_radio_helper", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("profile_disable_workaround_needed", true)
                .apply()
        }
    }
    // The count is raised before trying, so if this attempt fails, the next call applies the
    // workaround.
    VelravoManager.enableAttempts += 1

    // Only the first matching route runs. If root is available but enabling through it fails,
    // Shizuku is not tried.
    val enabled = when {
        RootUtils.isRootAvailable() -> {
            Log.i("BluetoothRadioHelper", "Enabling Bluetooth via root")
            RootUtils.enableBluetooth()
        }
        ShizukuUtils.isShizukuPermissionGranted() -> {
            Log.i("BluetoothRadioHelper", "Enabling Bluetooth via Shizuku")
            ShizukuUtils.enableBluetooth()
        }
        isDeviceOwnerCompat(context) -> {
            @Suppress("DEPRECATION")
            val bluetoothAdapter = context.getSystemService(Context.BLUETOOTH_SERVICE)
                ?.let { it as? BluetoothManager }
                ?.adapter
            if (bluetoothAdapter == null) {
                false
            } else {
                // An exception from enable() counts as not accepted.
                val accepted = runCatching {
                    @Suppress("DEPRECATION")
                    val result = bluetoothAdapter.enable()
                    Log.i("BluetoothRadioHelper", "Device Owner BluetoothAdapter.enable() accepted=$result")
                    result
                }.getOrDefault(false)
                accepted
            }
        }
        else -> false
    }

    // Failure is only logged. The function returns normally either way and does not check whether
    // the radio actually came on.
    if (!enabled) {
        Log.w("VoiceSatelliteBluetooth", "Privileged Bluetooth enable unavailable ($reason)")
    }
}
