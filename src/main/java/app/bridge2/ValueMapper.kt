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
class ValueMapper(@JvmField val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                val builder = p1 as m6.h_2
                builder.b = true
                Unit
            }
            1 -> {
                val name = p1 as String
                val prefix = U5.s_2.g1(name, '<', name)
                NameRegistry.knownNames.contains(U5.s_2.g1(prefix, ':', prefix))
            }
            // Masking to 0..255 keeps negative bytes at two digits, so -1 gives "FF" rather than a
            // sign-extended value.
            2 -> "%02X".format((p1 as Byte).toInt() and 0xff)
            3 -> "%02X".format((p1 as Byte).toInt() and 0xff)
            // The formatter adds 256 to a negative Byte, so -1 still gives "ff"; this one is
            // lowercase.
            4 -> "%02x".format(p1 as Byte)
            5 -> "%02X".format((p1 as Byte).toInt() and 0xff)
            6 -> {
                val networkInterface = p1 as NetworkInterface
                // Only interfaces that are up and not loopback pass this filter.
                networkInterface.isUp && !networkInterface.isLoopback
            }
            7 -> (p1 as NetworkInterface).interfaceAddresses.asSequence()
            // This is null for IPv6 addresses, which have no broadcast address.
            8 -> (p1 as InterfaceAddress).broadcast
            9 -> {
                val address = p1 as HostAddress
                "${address.host}:${address.port}"
            }
            10 -> (p1 as Sequence<*>).iterator()
            11 -> p1 == null
            12 -> {
                val item = p1 as RaldaRia
                // The type suffix keeps an alarm and a reminder with the same id apart, e.g. id 7
                // gives "7:a" or "7:r".
                val suffix = if (item.type == AlarmType.REMINDER) "r" else "a"
                "${item.id}:$suffix"
            }
            13 -> (p1 as Char) == '-'
            14 -> (p1 as Char) == '-'
            15 -> {
                val c = p1 as Char
                // Both cases of the letter T match.
                c == 'T' || c == 't'
            }
            16 -> (p1 as Char) == ':'
            17 -> (p1 as Char) == ':'
            18 -> (p1 as Char) in '0'..'9'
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
            28 -> MicroWakeWord.mapScore(p1 as Float)
            else -> MicroWakeWord.mapFeature(p1 as Float)
        }
    }
}
