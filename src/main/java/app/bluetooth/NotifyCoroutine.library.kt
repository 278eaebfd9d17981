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

// The press is delayed when an ancestor node asks for it or a parent view delays child press state.
private suspend fun V.f_2.handlePress(timestampNanos: Long, interactionSource: Y.i) {
    val pressLocal = Ref.BooleanRef()
    b1.f_2.x(this, X.o0_2.p, F0.e_2(pressLocal, 1))
    var delayPress = pressLocal.element
    // The parent walk runs only when no node requested a delay, and stops at the first parent that
    // is not a ViewGroup.
    if (!pressLocal.element) {
        var parent: ViewParent? = b1.f_2.w(this).parent
        while (parent != null) {
            if (parent !is ViewGroup) break
            if (parent.shouldDelayChildPressedState()) {
                delayPress = true
                break
            }
            parent = parent.parent
        }
    }
    if (delayPress) {
        delay(V.v_2.a)
    }
    val press = Y.k_2(timestampNanos)
    interactionSource.a(press)
    z = press
}
private suspend fun animateValue(target: I0_2, runner: G0_2, valueState: Ref.FloatRef, durationMs: Long) {
    val target2 = target.f(durationMs)
    U.e_2.c(0f, target2, 0f, U.e_2.n(0f, 0f, null, 7), t0_2(valueState, target, runner, 0))
}
