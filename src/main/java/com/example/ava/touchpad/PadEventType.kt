package com.example.ava.touchpad

/**
 * Kind of one recorded macro step; the name is what the saved macro library stores.
 */
enum class PadEventType {
    TAP,
    PRESS,
    SLIDE,
    KEY,
    DELAY,
    ROUTE,
    WINDOW,
}
