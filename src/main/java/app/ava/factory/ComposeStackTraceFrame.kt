/*
 * Holds one frame of a composition stack as a nullable source info and a nullable group offset,
 * with equality, hashing and text built from both. The source info is never kept, so in practice
 * frames compare only by groupOffset.
 */
package app.ava.factory

import app.media2.TypefaceCompatBase

class ComposeStackTraceFrame(
    sourceInfo: TypefaceCompatBase?,
    val groupOffset: Int?
) {
    // The source information passed in is not retained, so it always reads as null.
    val sourceInfo: TypefaceCompatBase? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeStackTraceFrame) return false

        if (sourceInfo != other.sourceInfo) return false
        return groupOffset == other.groupOffset
    }

    override fun hashCode(): Int {
        var result = sourceInfo?.hashCode() ?: 0
        // A null offset hashes like 0, so a null offset and offset 0 share a hash but are still
        // unequal.
        result = 31 * result + (groupOffset ?: 0)
        return result
    }

    override fun toString(): String {
        return "ComposeStackTraceFrame(" +
            "sourceInfo=$sourceInfo, " +
            "groupOffset=$groupOffset)"
    }
}
