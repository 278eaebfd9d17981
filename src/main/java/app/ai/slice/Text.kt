/*
 * Holds a stable and a live string, and resolve passes both to TextResolver.pick, which returns
 * the chosen text.
 */
package app.ai.slice

internal data class Text(val stable: String, val live: String) {
    fun resolve(): String {
        return TextResolver.pick(stable, live)
    }
}
