/*
 * Serializable enum offering exactly two enrollment modes, AUTO and MANUAL.
 */
package com.example.ava.settings

import kotlinx.serialization.Serializable

@Serializable
enum class VoicePrintEnrollmentMode {
    AUTO,
    MANUAL,
}
