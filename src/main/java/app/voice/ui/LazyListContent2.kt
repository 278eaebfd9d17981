/*
 * Hands p1, cast to c0.g, the entry count plus key, type and content builders, all over the same
 * entries list. LazyListItems receives the selection set, the four colours and the click callback
 * for every entry.
 */
package app.voice.ui

class LazyListContent2(
    val entries: List<Any?>,
    val selectedIds: Set<Any?>,
    val primaryColor: Long,
    val secondaryColor: Long,
    val dividerColor: Long,
    val backgroundColor: Long,
    val onItemClick: (Any?) -> Unit
) : (c0.r_2) -> Unit {
    override fun invoke(p1: c0.r_2) {
        val keyProvider = SharedLambdas(21)
        val size = entries.size
        val keyFactory = app.ui.lazy.K_2(keyProvider, entries, 22)
        val contentType = ListItemGetter(9, entries)
        val content = LazyListItems(entries, selectedIds, primaryColor, secondaryColor, dividerColor, backgroundColor, onItemClick)
        val itemContent = y0.e_2(-632812321, content, true)
        (p1 as c0.g).a(size, keyFactory, contentType, itemContent)
    }
}
