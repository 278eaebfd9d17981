/*
 * A ParamType compared and hashed only by its ordered value list, so the same values in another
 * order are not equal.
 */
package app.schema

class EnumType(val values: List<String>) : ParamType() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnumType) return false
        if (values != other.values) return false
        return true
    }

    override fun hashCode(): Int = values.hashCode()

    override fun toString(): String = "Enum(values=$values)"
}
