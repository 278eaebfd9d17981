/*
 * Immutable value holding a config entry's id, title, domain and state strings; data-class
 * equality compares all four.
 */
package app.ava.work

data class HaConfigEntrySummary(
    val entryId: String,
    val title: String,
    val domain: String,
    val state: String,
)
