/*
 * Decides whether text names any of the given aliases, trying a compacted match for multi-part
 * aliases, then a whole-word match on the first part, then that word's wake-word variants.
 */
package app.voice2

import java.util.regex.Pattern

object AliasMatcher {

    fun mentionsAlias(text: String, aliases: ArrayList<String>): Boolean {
        if (text.isBlank()) return false
        val lower = text.lowercase()
        val lowerCompact = lower.filter { it.isLetterOrDigit() }
        for (alias in aliases) {
            val aliasClean = alias.trim().split(VoiceSatelliteAudioInput.WAKE_WORD_SEPARATOR).filter { it.isNotBlank() }
            // Multi-part aliases are also compared with everything but letters and digits stripped
            // from both sides, so differently spaced or punctuated text still matches.
            if (aliasClean.size > 1) {
                val aliasCompact = alias.lowercase().filter { it.isLetterOrDigit() }
                if (aliasCompact.length >= 3 && lowerCompact.contains(aliasCompact)) return true
            }
            val aliasWord = aliasClean.firstOrNull()?.lowercase() ?: continue
            if (aliasWord.length < 3) continue
            // The lookarounds forbid an ASCII letter or digit on either side, so "max" matches "hi
            // max!" but not "maxwell".
            val regex = "(?<![a-z0-9])" + Pattern.quote(aliasWord) + "(?![a-z0-9])"
            if (Pattern.compile(regex).matcher(lower).find()) return true
            val wakeAliases = VoiceSatelliteAudioInput.wakeWordAliases[aliasWord].orEmpty()
            for (wakeAlias in wakeAliases) {
                if (lower.contains(wakeAlias)) return true
            }
        }
        return false
    }
}
