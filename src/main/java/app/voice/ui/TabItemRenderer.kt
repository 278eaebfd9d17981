/*
 * Renders the tab at the given index of tabs as a SearchTabItem. The tab is marked selected when
 * its uri equals selectedId, and selectable and onTabClick pass through unchanged.
 */
package app.voice.ui

import app.jalnovia.MassSearchItem

class TabItemRenderer(
    @JvmField val tabs: List<*>,
    @JvmField val selectedId: String?,
    @JvmField val selectable: Boolean,
    @JvmField val onTabClick: L5.c_2
) : kotlin.jvm.internal.n_2(4), L5.g {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as c0.c_2
        val index = (p2 as Number).toInt()
        val composer = p3 as q0.m_2
        val changed = (p4 as Number).toInt()
        var dirty: Int
        // When changed has no bits under 6, it ORs in 4 or 2 from q.f(itemScope). Likewise it ORs
        // in 32 or 16 from q.d(index) when no bits under 0x30 are set.
        if ((changed and 6) == 0) {
            dirty = (if ((composer as q0.q_2).f(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if ((composer as q0.q_2).d(index)) 32 else 16
        }
        // Work is skipped only when dirty and 0x93 is exactly 146. For example, dirty 146 skips,
        // while 147 still runs.
        val shouldRun = (dirty and 0x93) != 146
        val q = composer as q0.q_2
        if (q.R(dirty and 1, shouldRun)) {
            // index must lie within tabs and the element must be a MassSearchItem, or this line
            // throws.
            val tab = tabs[index] as MassSearchItem
            q.a0(-1036100377)
            val selected = selectedId == tab.uri
            val onClick = onTabClick
            SearchTabsKt.SearchTabItem(tab, selected, selectable, onClick, q, 0)
            q.p(false)
        } else {
            q.U()
        }
        return Unit
    }
}
