/*
 * Pairs a ModManager with its rows and a stale flag; toString labels the result Ready.
 */
package app.ai.slice

import app.modmanager.ModManager

data class ReadyState2(
    val manager: ModManager,
    val rows: List<Any>,
    val stale: Boolean,
) {
    override fun toString(): String = "Ready(manager=$manager, rows=$rows, stale=$stale)"
}
