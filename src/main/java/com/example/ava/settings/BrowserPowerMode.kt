/*
 * Names the three browser power modes, each with the string it is stored as.
 */
package com.example.ava.settings

enum class BrowserPowerMode(
    val stored: String,
) {
    HIGH("high"),
    ADAPTIVE("adaptive"),
    LOW("low"),
    ;

    companion object {
        /**
         * Matching ignores case, and null or any unknown value gives ADAPTIVE. For example, "HIGH"
         * gives HIGH and "medium" gives ADAPTIVE.
         */
        fun fromStored(raw: String?): BrowserPowerMode =
            when (raw?.lowercase()) {
                "high" -> HIGH
                "low" -> LOW
                else -> ADAPTIVE
            }
    }
}
