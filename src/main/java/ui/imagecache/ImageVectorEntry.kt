/*
 * Pairs an ImageVector with an integer of config flags as a value that is equal, and hashes alike,
 * only when both fields match.
 */
package ui.imagecache

import androidx.compose.ui.graphics.vector.ImageVector

class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageVectorEntry) return false

        if (imageVector != other.imageVector) return false
        if (configFlags != other.configFlags) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageVector.hashCode()
        // Example: a vector whose hash is 2 with flags 5 gives 31 * 2 + 5 = 67.
        result = 31 * result + configFlags
        return result
    }

    override fun toString(): String {
        return "ImageVectorEntry(imageVector=$imageVector, configFlags=$configFlags)"
    }
}
