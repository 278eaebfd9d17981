package app.status

import api.messages.ClimateFanMode
import api.messages.ClimatePreset
import com.google.protobuf.Internal

/**
 * Converts the numbers of a repeated climate enum field; kind selects the enum: 26 picks fan modes.
 * The members that reach library internals stand in ImageCallbacks.library.kt.
 */
class ImageCallbacks(@JvmField val kind: Int) : Internal.ListAdapter.Converter<Any?, Any?> {

    /**
     * Any kind other than 26 maps to a preset. Unknown numbers become UNRECOGNIZED rather than
     * null.
     */
    override fun convert(value: Any?): Any? {
        when (kind) {
            26 -> {
                val forNumber = ClimateFanMode.forNumber(value as Int)
                return forNumber ?: ClimateFanMode.UNRECOGNIZED
            }
            else -> {
                val forNumber2 = ClimatePreset.forNumber(value as Int)
                return forNumber2 ?: ClimatePreset.UNRECOGNIZED
            }
        }
    }
}
