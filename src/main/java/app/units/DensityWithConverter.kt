/*
 * Implements Density with a fixed density and font scale. Plain dp and pixel conversions divide or
 * multiply by density, while sp and dp conversions go through the supplied converter. Size,
 * rounding and text-unit-to-pixel conversions are delegated to AvaSupport with this instance
 * passed in, so they use the same factors. Equality and hashing cover all three properties.
 */
package app.units

import app.ava.util.AvaSupport
import app.units.DensityConverter
import app.textunit.TextUnits

/**
 * A [Density] whose conversions between sp and dp go through [converter].
 */
class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: DensityConverter
) : Density {

    // Pixels are converted to dp first, then to a packed sp text unit.
    override fun toSp(pixels: Float): Long {
        // With density 2, 30 pixels become 15 dp before the converter turns them into sp.
        val dp = toDp(pixels)
        // Packs with the same type constant that textUnitToDp requires, so the result can be
        // converted back.
        return TextUnits.pack(converter.convertDpToSp(dp), 4294967296L)
    }

    /**
     * Int divided by Float is float division: 3 pixels at density 2 give 1.5, not 1.
     */
    override fun toDp(pixels: Int): Float = pixels / density

    override fun toDp(pixels: Float): Float = pixels / density

    /**
     * For example, 10 dp at density 2 gives 20 pixels.
     */
    override fun dpToPx(dp: Float): Float = density * dp

    override fun roundDpToPx(dp: Float): Int = AvaSupport.roundFloatToInt(this, dp)

    override fun dpSizeToSize(packedValue: Long): Long = AvaSupport.toSizeValue(packedValue, this)

    override fun textUnitToPx(packedValue: Long): Float = AvaSupport.toPxValue(packedValue, this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DensityWithConverter) return false

        // Float.compareTo treats NaN as equal to itself and tells 0.0 from -0.0, which keeps
        // equals consistent with the Float hashCode used below.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        if (converter != other.converter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        result = 31 * result + converter.hashCode()
        return result
    }

    override fun sizeToDpSize(packedValue: Long): Long = AvaSupport.toDpSizeValue(packedValue, this)

    // Only sp units (type 4294967296L) can be converted.
    override fun textUnitToDp(packedValue: Long): Float {
        // Any other unit type makes error throw IllegalStateException.
        if (!UnitTypes.equal(PackedTextUnit.type(packedValue), 4294967296L)) error("Only Sp can convert to Px")
        return converter.convertSpToDp(PackedTextUnit.value(packedValue))
    }

    override fun toString(): String {
        return "DensityWithConverter(density=$density, fontScale=$fontScale, " +
            "converter=$converter)"
    }
}
