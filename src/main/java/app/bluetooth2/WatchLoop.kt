/*
 * Runs one of three endless watch loops over the pending input, chosen by mode: mode 0 keeps an
 * AudioFocusHolder pointed at a tracked entry, mode 1 increments a counter, and any other mode
 * fires a callback. Each mode casts the captured value to its own type, so that value must match
 * the mode.
 */
package app.bluetooth2

import X.S0_2

internal class WatchLoop(
    private val mode: Int,
    private val captured: Any?,
) {
    suspend fun run(pending: V0.K_2) {
        when (mode) {
            0 -> {
                val holder = captured as AudioFocusHolder
                val u = S0_2.c(pending, 2) as V0.u_2
                // Seed the tracked id and position before looping so the first pass has something
                // to match.
                holder.trackedId = u.a
                holder.trackedPosition = u.c
                while (true) {
                    var result = R7.l_2.k(pending) as V0.m_2
                    val items = result.a as List<V0.u_2>
                    val list = items.filter { it.d }
                    // Prefer the entry whose id still equals the tracked one; only when none
                    // matches does the x5.p_2.c0 fallback take over.
                    val match = list.firstOrNull { V0.t_2.e(it.a, holder.trackedId) }
                    val chosen = match ?: x5.p_2.c0(list) as V0.u_2?
                    if (chosen != null) {
                        holder.trackedId = chosen.a
                        holder.trackedPosition = chosen.c
                    }
                    // An empty filtered list sets the id to -1, and this is the only way out of
                    // this loop.
                    if (list.isEmpty()) {
                        holder.trackedId = -1L
                        return
                    }
                }
            }
            1 -> {
                val counter = captured as q0.h0_2
                while (true) {
                    val result = pending.b(V0.n_2.Initial) as V0.m_2
                    // Counts each result whose d equals 1; this loop has no exit besides a thrown
                    // exception.
                    if (result.d == 1) {
                        counter.h(counter.g() + 1L)
                    }
                }
            }
            else -> {
                val action = captured as () -> Unit
                while (true) {
                    val result = pending.b(V0.n_2.Initial) as V0.m_2
                    val items = result.a as Collection<V0.u_2>
                    // The callback fires once per result that holds at least one item with d set
                    // and h clear.
                    if (items.any { it.d && !it.h }) {
                        action.invoke()
                    }
                }
            }
        }
    }
}
