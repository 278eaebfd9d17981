/*
 * Extension that stores the access token, trimming surrounding whitespace first.
 */
package com.example.ava.settings

suspend fun HaSettingsStore.setAccessToken(value: String) = updateHaSettings { copy(accessToken = value.trim()) }
