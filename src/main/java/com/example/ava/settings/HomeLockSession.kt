package com.example.ava.settings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the home screen lock is engaged in this run of the app. */
object HomeLockSession {
    private val lockedState = MutableStateFlow(false)
    val locked: StateFlow<Boolean> = lockedState

    fun lock() {
        lockedState.value = true
    }
}
