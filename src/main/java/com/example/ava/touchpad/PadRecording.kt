package com.example.ava.touchpad

/** Starts recording a macro into the pad's selected slot. */
interface PadRecording {
    fun startRecording()
}
