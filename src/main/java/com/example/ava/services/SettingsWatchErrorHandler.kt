/*
 * Flow error handler that logs a settings watcher failure with its name and stack trace, then
 * returns without rethrowing.
 */
package com.example.ava.services

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class SettingsWatchErrorHandler(private val name: String) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, err: Throwable) {
        Log.e("VoiceSatelliteService", "Settings watcher error in $name", err)
    }
}
