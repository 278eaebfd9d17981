package com.example.ava.touchpad

/**
 * State of the touchpad macro recorder: [ARM] (ready, nothing running), [RECORD], [PLAY] and
 * [PAUSED] playback.
 */
enum class MacroState {
    ARM,
    RECORD,
    PLAY,
    PAUSED,
}
