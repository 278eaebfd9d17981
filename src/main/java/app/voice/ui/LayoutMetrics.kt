package app.voice.ui

import androidx.compose.runtime.MutableState

/** Shows ([visible] true) or hides what [state] makes visible. */
fun setVisibilityState(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}
