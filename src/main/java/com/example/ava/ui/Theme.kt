package com.example.ava.ui

/** The app's theme colours (ARGB) for views drawn outside Compose. */
object Theme {
    /** The primary colour: the light blue the satellite's own primary colour starts from. */
    const val Primary: Int = 0xFF03A9F4.toInt()
}
