package app.actions

// watchErrorState of app.actions.ConnectionWatchdog, moved here unchanged: Compose's clickable
// cancelling its press interaction (Y.i, Y.j_2, Y.k_2 and q0.b0_2 are Compose's interaction source,
// PressInteraction.Cancel, PressInteraction.Press and MutableState), a copy of library internals.
// Out of the build.

import Y.i
import Y.j_2
import Y.k_2
import q0.b0_2

    public suspend fun watchErrorState(isEnabled: Boolean, mutableState: b0_2<k_2?>, indication: i) {
        if (isEnabled) {
            val pressInteraction = mutableState.value
            if (pressInteraction != null) {
                indication.a(j_2(pressInteraction))
            }
        }
    }
