package app.bluetooth

import X.G0_2
import X.I0_2
import X.t0_2
import android.bluetooth.BluetoothGattCharacteristic
import android.view.ViewGroup
import android.view.ViewParent
import app.voice.ui.LayoutMetricsKt
import com.example.esphomeproto.api.BluetoothGATTNotifyDataResponse
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.delay

private suspend fun runToggle(session: ConnectionSession, lastDevicesRef: q0.b0_2<Boolean>, isToggling: q0.b0_2<Boolean>) {
    val waitMs = session.timestampMs
    lastDevicesRef.setValue(false)
    LayoutMetricsKt.setBooleanState(isToggling, true)
    delay(waitMs)
    LayoutMetricsKt.setBooleanState(isToggling, false)
    // The two delays total at least 3000 ms: waitMs 1000 leaves 2000 more, and waitMs above 3000
    // leaves none.
    delay(max(3000L - waitMs, 0L))
    lastDevicesRef.setValue(true)
}
