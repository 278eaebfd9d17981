package app.voice.ui

import androidx.compose.runtime.MutableState

/** Size helpers of the voice UI's rails; [setFloatState] sets a drag's float state (the cancel of a rail drag resets it to 0). */
object ResponsiveSizes {
    @JvmStatic
    fun setFloatState(value: Float, state: MutableState<Float>) {
        state.value = value
    }
}
