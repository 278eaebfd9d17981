/*
 * Combines a Resources.Theme and an integer id into a key whose equality and hash depend on both
 * fields.
 */
package ui.imagecache

import android.content.res.Resources

class ThemeKey(val theme: Resources.Theme, val id: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeKey) return false

        if (theme != other.theme) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = theme.hashCode()
        // Example: a theme hash of 3 and id 7 gives 31 * 3 + 7 = 100.
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        // The printed name is Key, not ThemeKey.
        return "Key(theme=$theme, id=$id)"
    }
}
