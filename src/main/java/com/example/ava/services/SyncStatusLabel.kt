/*
 * Turns the sync switch and sync state into a short status label.
 */
package com.example.ava.services

import sync.Disconnected
import sync.ErrorMessage
import sync.Running
import sync.Stopped
import sync.SyncState

internal fun syncStatusLabel(enabled: Boolean, state: SyncState): String = when {
    // Disabled overrides any state; state types not matched below fall through to running.
    !enabled -> "stopped"
    state is Running -> "running"
    state is Disconnected -> "disconnected"
    state is ErrorMessage -> "error"
    state is Stopped -> "stopped"
    else -> "running"
}
