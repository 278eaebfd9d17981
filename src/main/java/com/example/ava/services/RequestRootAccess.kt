/*
 * Requests root, raises this process's priority and takes a CPU wake lock; a failure skips the
 * later steps and is logged.
 */
package com.example.ava.services

import android.util.Log
import com.example.ava.utils.RootUtils

private fun requestRootAccess() {
    try {
        RootUtils.requestRootPermission()
        RootUtils.setProcessHighPriority(android.os.Process.myPid())
        RootUtils.acquireCpuWakeLock()
    } catch (e: Exception) {
        Log.w("VoiceSatelliteService", "Root request failed", e)
    }
}
