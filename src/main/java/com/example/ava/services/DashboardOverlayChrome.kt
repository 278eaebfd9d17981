package com.example.ava.services

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The dashboard overlay's chrome: whether the music strip under its intro shows. It shows until
 * the call screen hides it.
 */
object DashboardOverlayChrome {
    private val strip = MutableStateFlow(true)

    val stripVisible: StateFlow<Boolean> = strip.asStateFlow()

    /** Hides the strip; the overlay animates its exit whatever [animated] says. */
    fun hide(animated: Boolean) {
        strip.value = false
    }
}
