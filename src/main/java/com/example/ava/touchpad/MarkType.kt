package com.example.ava.touchpad

/** Kind of gesture mark flashed on the screen where a step acted. */
enum class MarkType {
    TAP,
    PRESS,
    SLIDE,
}
