/*
 * Serializable choice between the two wake trigger modes, TAP and HOLD.
 */
package com.example.ava.settings

import kotlinx.serialization.Serializable

@Serializable
enum class QuickWakeTrigger { TAP, HOLD }
