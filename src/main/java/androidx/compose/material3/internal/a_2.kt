/*
 * Runs one of five bodies. Cases 0 and 1 measure content and shrink one axis by twice an inset.
 * Case 2 forwards an entity state change. Case 3 draws a bitmap or a fallback Indicator. The
 * default case builds a modifier from a Boolean read through composerImpl.j. Cases 3 and default
 * keep the value from O and replace it through l0 only when their input changes or nothing is
 * stored yet. Each a0 call in them is matched by p(false).
 */
package androidx.compose.material3.internal

import C0.o_2
import C0.r_2
import Z0.I
import Z0.L_2
import Z0.W_2
import android.graphics.Bitmap
import com.example.ava.microwakeword.WakeWordFlagFunction
import com.example.ava.services.VoiceSatelliteService
import connection.ConnectionType
import q0.l_2
import q0.q_2
import app.voice.ui.AlarmThemeLocals
import app.voice.ui.Indicator

// The value of lambda selects which of the merged bodies runs
class a_2(@JvmField val lambda: Int) : (Any?, Any?, Any?) -> Any? {
    override operator fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (lambda) {
            0 -> {
                val subcomposeLayoutScope = p0 as L_2
                val measureScope = p1 as I
                val constraints = p2 as D1.a_2
                val roundToPx = subcomposeLayoutScope.Y(c_2.a)
                val value = constraints.a
                // The inset roundToPx comes from Y(c_2.a) and is doubled for both sides before
                // going to D1.b_2.i with constraints.a. This case fills the first slot, and case 1
                // fills the second.
                val adjustedConstraints = D1.b_2.i(roundToPx * 2, 0, value)
                val measurable: W_2 = measureScope.t(adjustedConstraints)
                val height = measurable.b
                // The reported width drops both insets while the height stays as measured. For
                // example, measurable.a 100 with roundToPx 4 gives a width of 92. b_2 receives
                // roundToPx, 1 and the measurable.
                val width = measurable.a - (roundToPx * 2)
                return subcomposeLayoutScope.q(width, height, emptyMap(), b_2(roundToPx, 1, measurable))
            }
            1 -> {
                val subcomposeLayoutScope = p0 as L_2
                val measureScope = p1 as I
                val constraints = p2 as D1.a_2
                val roundToPx = subcomposeLayoutScope.Y(c_2.b)
                val value = constraints.a
                val adjustedConstraints = D1.b_2.i(0, roundToPx * 2, value)
                val measurable: W_2 = measureScope.t(adjustedConstraints)
                // This mirrors case 0 on the other axis: a height of 100 with roundToPx 4 gives
                // 92, and b_2 receives 0 instead of 1.
                val height = measurable.b - (roundToPx * 2)
                val width = measurable.a
                return subcomposeLayoutScope.q(width, height, emptyMap(), b_2(roundToPx, 0, measurable))
            }
            2 -> {
                val entityId = p0 as String
                val attribute = p1 as String
                val state = p2 as String

                // The call always uses ConnectionType.WEBSOCKET, whatever the caller.
                VoiceSatelliteService.applyHaEntityState(
                    ConnectionType.WEBSOCKET,
                    entityId,
                    attribute,
                    state
                )
                return Unit
            }
            3 -> {
                val bitmap = p0 as Bitmap?
                val composerImpl = p1 as q_2
                p2 as Int
                val changed = composerImpl.f(bitmap)
                var remembered = composerImpl.O()
                // A new painter is built only when f reports that bitmap changed or the stored
                // value is l_2.a. A null bitmap, or a J0.f_2 constructor that throws, stores null.
                if (changed || remembered === l_2.a) {
                    remembered = bitmap?.let { bitmap ->
                        try {
                            J0.f_2(bitmap)
                        } catch (err: Throwable) {
                            null
                        }
                    }
                    composerImpl.l0(remembered)
                }
                val painterParam = remembered as J0.f_2?
                if (painterParam != null && bitmap != null && !bitmap.isRecycled) {
                    // isRecycled is checked on every call, so a kept painter still falls back to
                    // Indicator once its bitmap is recycled.
                    composerImpl.a0(1071263296)
                    a.a_2.c(
                        painterParam,
                        null,
                        androidx.compose.foundation.layout.c_2.b(o_2.a, 1.0f),
                        0,
                        composerImpl,
                        25008,
                        232
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.a0(1071546357)
                    Indicator(null, composerImpl, 0)
                    composerImpl.p(false)
                }
                return Unit
            }
            else -> {
                val modifier = p0 as r_2
                val composerImpl = p1 as q_2
                p2 as Int
                composerImpl.a0(-1665279628)
                val localFlag = composerImpl.j(AlarmThemeLocals.topBarHeightLocal) as Boolean
                val changed = composerImpl.g(localFlag)
                var remembered = composerImpl.O()
                // WakeWordFlagFunction is rebuilt only when g reports that localFlag changed or
                // nothing is stored yet, so the callback follows the current flag.
                if (changed || remembered === l_2.a) {
                    remembered = WakeWordFlagFunction(localFlag, 8)
                    composerImpl.l0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val result = androidx.compose.ui.focus.a_2.a(modifier, remembered as (Any?) -> Unit)
                composerImpl.p(false)
                return result
            }
        }
    }
}
