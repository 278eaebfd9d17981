package com.example.ava.settings

/**
 * Nullable on purpose: passing null stores null rather than false.
 */
suspend fun HaSettingsStore.setElsabexIdentityExpanded(value: Boolean?) = updateHaSettings { copy(elsabexIdentityExpanded = value) }
