package com.example.ava.settings

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so stored JSON lacking a field still decodes, and the lock starts
 * disabled.
 */
@Serializable
data class HomeLockSettings(
    val enabled: Boolean = false,
    val lockTarget: String = HomeLockTarget.HOME.storageKey,
    val pinHash: String = "",
    val idleTimeoutSeconds: Int = 30,
    val pinLength: Int = 0,
    val shuffleKeypad: Boolean = false,
    val antiBruteForce: Boolean = false,
    /** Count of failed PIN attempts. */
    val failedAttempts: Int = 0,
    val lockoutLevel: Int = 0,
    /** Epoch milliseconds at which the lockout ends. */
    val lockoutUntilEpochMs: Long = 0L
)
