/*
 * Extension that sets the elsabexIdentityExpanded flag, leaving other settings unchanged.
 */
package com.example.ava.settings

suspend fun HaSettingsStore.setElsabexIdentityExpanded(value: Boolean) = updateHaSettings { copy(elsabexIdentityExpanded = value) }
