// Out of the build (build-excludes.txt): the cases of app.bridge2.ValueMapper that copy library
// internals, moved unchanged: a kotlinx.serialization JsonBuilder flag and a kotlinx.coroutines
// context-element filter (by obfuscated member and class names), and Compose's semantics, layout-node
// and keyframe-animation callbacks (the keyframes case names an easing, p0.k_2, known nowhere else).
package app.bridge2

import app.raldaria.AlarmType
import app.raldaria.RaldaRia
import app.network.HostAddress
import com.example.ava.microwakeword.MicroWakeWord
import java.net.InterfaceAddress
import java.net.NetworkInterface

/**
 * Shared implementation of several single-argument lambdas; [index] selects which one runs.
 */
class ValueMapperLibrary(@JvmField val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                val builder = p1 as m6.h_2
                builder.b = true
                Unit
            }
            19 -> (p1 as B5.i) as? X5.v_2
            20 -> {
                j1.r_2.e(p1 as j1.t_2, 0)
                Unit
            }
            21 -> {
                // Keyframes: hold at each quarter turn, 6 seconds per full cycle.
                val config = p1 as U.K_2
                // Each quarter turn moves for 300 ms and then holds for 1200 ms, so four steps of
                // 1500 ms fill the 6000 ms cycle.
                config.a = 6000
                config.a(90f, 300).b = p0.k_2.a
                config.a(90f, 1500)
                config.a(180f, 1800)
                config.a(180f, 3000)
                config.a(270f, 3300)
                config.a(270f, 4500)
                config.a(360f, 4800)
                config.a(360f, 6000)
                Unit
            }
            22 -> {
                j1.p_2.l.a(p1 as j1.t_2, true)
                Unit
            }
            23 -> {
                p1 as m1.I
                androidx.compose.material3.J0_2.a
                Unit
            }
            24 -> {
                p1 as j1.t_2
                androidx.compose.material3.internal.c_2.a
                Unit
            }
            25 -> {
                p1 as j1.t_2
                Unit
            }
            26 -> {
                // The node can never be a ParentSemanticsNode, so this cast always fails.
                val node = p1 as b1.y0_2?
                if (node == null) {
                    throw NullPointerException("null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode")
                }
                throw ClassCastException()
            }
            27 -> {
                // The node can never be a ParentSemanticsNode, so this cast always fails.
                val node = p1 as b1.y0_2?
                if (node == null) {
                    throw NullPointerException("null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode")
                }
                throw ClassCastException()
            }
        }
    }
}
