/*
 * Value type for a light color given by name; equality and hash depend on colorName alone.
 */
package app.schema

import app.voice2.CommonHelpers

class ColorName(val colorName: String) : LightColor() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorName) return false

        if (colorName != other.colorName) return false

        return true
    }

    override fun hashCode(): Int {
        return colorName.hashCode()
    }

    override fun toString(): String {
        // Builds the text by passing the prefix, colorName and closing parenthesis to
        // CommonHelpers.joinThree.
        return CommonHelpers.joinThree("Name(colorName=", colorName, ")")
    }
}
