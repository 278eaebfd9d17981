package app.voice

// VoiceCoroutine's case that only reaches Compose's lazy-list internals (the list state's layout density and
// the lazy layout's teleporting animated scroll); out of the build.

    /** Animated scroll to [index] inside the scroll scope passed to [run]. */
    class AnimateScroll(
        private val state: c0.v_2,
        private val index: Int,
    ) : VoiceCoroutine() {
        override suspend fun run(scope: Any?): Any? {
            // Throws ClassCastException if launched from a block whose receiver is not this scroll
            // scope.
            val scrollScope = scope as X.n0_2
            val animateScope = X.E0_2(scrollScope, state, 1)
            val density = state.e.value.i
            app.ui.lazy.F_2.b(animateScope, index, 100, density)
            return Unit
        }
    }
