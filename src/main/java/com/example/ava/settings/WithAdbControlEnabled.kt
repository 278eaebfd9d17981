/*
 * Returns a copy of the settings with only adbControlEnabled replaced.
 */
package com.example.ava.settings

internal fun ExperimentalSettings.withAdbControlEnabled(enabled: Boolean): ExperimentalSettings =
    copy(adbControlEnabled = enabled)
