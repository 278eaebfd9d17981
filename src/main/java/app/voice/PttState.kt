package app.voice

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether a push-to-talk press is held now (the quick-wake button held down). */
object PttState {
    private val _held = MutableStateFlow(false)

    val held: StateFlow<Boolean> = _held.asStateFlow()

    @JvmStatic
    fun isHeld(): Boolean = _held.value

    @JvmStatic
    fun setHeld(value: Boolean) {
        _held.value = value
    }
}
