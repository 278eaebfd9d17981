package app.ui.pointer

import C.p_2

class HandlerGroup {
    val handlers = s0.e_2(arrayOfNulls<e0.c_2>(16))

    /**
     * Runs each registered handler in turn with the given rect.
     */
    suspend fun dispatch(arg: I0.c_2) {
        // elements and size are read once, so handlers added during this call are skipped.
        val elements = handlers.a
        val size = handlers.c
        for (i in 0 until size) {
            val runnable = elements[i] as e0.c_2
            val lambda = F6.e_2(arg, 19)
            p_2.g(runnable, lambda)
        }
    }
}
