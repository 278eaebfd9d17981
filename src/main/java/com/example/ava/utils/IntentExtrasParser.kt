package com.example.ava.utils

import app.audio.MicProfile

object IntentExtrasParser {
    /** The capture profile a stored profile id names (case aside), or null. */
    @JvmStatic
    fun parseMicProfile(id: String?): MicProfile? = MicProfile.entries.firstOrNull { it.name.equals(id?.trim(), ignoreCase = true) }
}
