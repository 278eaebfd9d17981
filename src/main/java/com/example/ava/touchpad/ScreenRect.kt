package com.example.ava.touchpad

/** A rectangle in screen pixels. */
data class ScreenRect(val left: Float, val top: Float, val right: Float, val bottom: Float)
