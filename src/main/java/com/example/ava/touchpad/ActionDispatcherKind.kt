package com.example.ava.touchpad

/** Cursor mode of the touchpad: plain, or showing macro playback running or paused. */
enum class ActionDispatcherKind {
    NONE,
    AUTO_PLAY,
    AUTO_PAUSE,
}
