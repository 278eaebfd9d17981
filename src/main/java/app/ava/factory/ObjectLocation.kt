/*
 * Fixed position of a value in a slot table: the group index, plus the slot index inside that
 * group's data, or null when the value is the group's node itself.
 */
package app.ava.factory

class ObjectLocation(group: Int, dataOffset: Int?) {
    val group: Int
    val dataOffset: Int?

    init {
        this.group = group
        this.dataOffset = dataOffset
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObjectLocation) return false

        if (group != other.group) return false
        return dataOffset == other.dataOffset
    }

    override fun hashCode(): Int {
        var result = group
        // A null dataOffset hashes like 0, so (g, null) and (g, 0) share a hash but are unequal.
        result = 31 * result + (dataOffset ?: 0)
        return result
    }

    override fun toString(): String {
        return "ObjectLocation(group=" + group + ", dataOffset=" + dataOffset + ")"
    }
}
