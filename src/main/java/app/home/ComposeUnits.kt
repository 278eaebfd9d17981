package app.home

import androidx.compose.ui.unit.Dp

/**
 * Java's view of the Compose unit values that [HomeMainControlMetrics] holds: a Dp as its float,
 * a sp size as its packed long (unit in the high bits, the float's bits low).
 */
object ComposeUnits {
    @JvmStatic
    fun dpEquals(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    @JvmStatic
    fun dpToString(value: Float): String = Dp(value).toString()

    @JvmStatic
    fun textUnitEquals(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun textUnitToString(packed: Long): String {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF_0000_0000L) {
            0x1_0000_0000L -> "$value.sp"
            0x2_0000_0000L -> "$value.em"
            else -> "Unspecified"
        }
    }
}
