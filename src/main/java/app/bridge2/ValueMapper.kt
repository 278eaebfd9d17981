/*
 * Runs one of several single-argument conversions chosen by index: hex formatting of bytes,
 * filtering network interfaces and reading their addresses, null tests, building item keys, and
 * tests on single characters.
 */
package app.bridge2

import app.raldaria.RaldaRia
import app.raldaria.RaldaRiaType
import java.net.InterfaceAddress
import java.net.NetworkInterface

/**
 * Shared implementation of several single-argument lambdas; [index] selects which one runs.
 */
class ValueMapper(@JvmField val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            // Masking with 0xff keeps negative bytes to two digits, so -1 becomes "FF" rather than
            // a sign-extended value.
            2 -> "%02X".format((p1 as Byte).toInt() and 0xff)
            3 -> "%02X".format((p1 as Byte).toInt() and 0xff)
            4 -> "%02x".format(p1 as Byte)
            5 -> "%02X".format((p1 as Byte).toInt() and 0xff)
            6 -> {
                val networkInterface = p1 as NetworkInterface
                networkInterface.isUp && !networkInterface.isLoopback
            }
            7 -> (p1 as NetworkInterface).interfaceAddresses.asSequence()
            // Yields null when the address has no broadcast address, as with IPv6 addresses.
            8 -> (p1 as InterfaceAddress).broadcast
            10 -> (p1 as Sequence<*>).iterator()
            11 -> p1 == null
            12 -> {
                val item = p1 as RaldaRia
                // Reminders get "r" and every other kind "a", so a reminder with id 7 maps to
                // "7:r".
                val suffix = if (item.kind == RaldaRiaType.REMINDER) "r" else "a"
                "${item.id}:$suffix"
            }
            13 -> (p1 as Char) == '-'
            14 -> (p1 as Char) == '-'
            15 -> {
                val c = p1 as Char
                c == 'T' || c == 't'
            }
            16 -> (p1 as Char) == ':'
            17 -> (p1 as Char) == ':'
            18 -> (p1 as Char) in '0'..'9'
            // Kinds 1, 9, 28 and the last wait in ValueMapper.waiting.kt.
            else -> throw IllegalStateException("ValueMapper kind $index is out of the build")
        }
    }
}
