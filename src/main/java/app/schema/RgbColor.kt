/*
 * Value type for a light color given as an RGB list, with equality and hash taken from the list
 * contents.
 */
package app.schema

class RgbColor(val rgb: List<Any?>) : LightColor() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RgbColor) return false

        if (rgb != other.rgb) return false

        return true
    }

    override fun hashCode(): Int {
        return rgb.hashCode()
    }

    override fun toString(): String {
        return "Rgb(rgb=$rgb)"
    }
}
