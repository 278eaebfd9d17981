/*
 * Orders voice devices alphabetically by name, lowercasing both with the root locale so case is
 * ignored.
 */
package app.voice

import java.util.Locale

class CaseInsensitiveComparator : java.util.Comparator<VoiceDevice> {
    override fun compare(left: VoiceDevice, right: VoiceDevice): Int {
        return left.name.lowercase(Locale.ROOT).compareTo(right.name.lowercase(Locale.ROOT))
    }
}
