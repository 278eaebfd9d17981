package com.example.ava.touchpad

/** Plays the running macro again from its first step. */
interface PadActionExecutor {
    fun resumePlayback()
}
