package app.update

// Kinds 1, 2 and 6 of app.update.BackgroundTaskCoroutine, moved here unchanged: they wait on owners that
// are not written (the Bluetooth proxy's ConnectedState, face.AudioEventManager,
// AmllWordSyncFetcher.fetchWordSync). Out of the build.

import com.example.esphomeproto.api.BluetoothGATTNotifyDataResponse
import com.google.protobuf.ByteString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The waiting kinds of [BackgroundTaskCoroutine], under the same kind numbers. */
class BackgroundTaskCoroutineWaiting(
    private val kind: Int,
    index: Long,
    x: Any?,
    local: Any?
) : suspend (CoroutineScope) -> Unit {

    private var firstArg: Any? = x

    private var secondArg: Any? = local
    val argLong = index

    override suspend fun invoke(scope: CoroutineScope) {
            when (kind) {
                1 -> {
                    // 发送 GATT 通知数据
                    val state = firstArg as app.bluetooth.ConnectedState
                    val characteristic = secondArg as android.bluetooth.BluetoothGattCharacteristic
                    val cb2 = state.sendMessage
                    val address = argLong
                    val builder = BluetoothGATTNotifyDataResponse.newBuilder()
                    builder.setAddress(address)
                    builder.setHandle(characteristic.instanceId)
                    // A characteristic with no value is sent as an empty payload rather than
                    // failing.
                    val data = characteristic.value ?: ByteArray(0)
                    builder.setData(ByteString.copyFrom(data, 0, data.size))
                    val result = builder.build()
                    cb2(result)
                }

                2 -> {
                    // 音频事件重置
                    val delay = argLong
                    kotlinx.coroutines.delay(delay)
                    (firstArg as app.entity.TextSensorState).update("idle")
                    val mgr = secondArg as face.AudioEventManager
                    mgr.onStart = null
                    android.util.Log.i("AudioEventManager", "audio event sensor reset to idle after ${delay}ms")
                }

                6 -> {
                    // 在 IO 线程加载
                    val songName = firstArg as String
                    val context = secondArg as android.content.Context
                    return withContext(Dispatchers.IO) {
                        app.lyrics.AmllWordSyncFetcher.fetchWordSync(songName, argLong, context)
                    }
                }

            }
    }
}
