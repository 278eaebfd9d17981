package app.lyrics

import org.json.JSONObject

/**
 * A lyrics candidate song and its match score.
 */
data class RankedSong(
    val score: Int,
    val index: Int,
    val song: JSONObject,
) {
    /**
     * The song's JSON is printed in full, so this string can be long.
     */
    override fun toString(): String = "Ranked(score=$score, index=$index, song=$song)"
}
