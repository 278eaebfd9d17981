package com.example.ava.settings

/** Portrait style of the simple clock, persisted by [storageKey]. */
enum class SimpleClockPortraitStyle(val storageKey: String) {
    MAGAZINE("magazine"),
    SIMPLE("simple"),
    ;

    companion object {
        /** Unknown or missing keys fall back to [SIMPLE]. */
        fun fromStored(s: String?): SimpleClockPortraitStyle {
            // Trimming lets " magazine " match MAGAZINE, but matching is case-sensitive, so
            // "Magazine" gives SIMPLE.
            val t = s?.trim()
            return entries.find { it.storageKey == t } ?: SIMPLE
        }
    }
}
