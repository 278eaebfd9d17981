/*
 * Immutable value holding a search name, title, artist and album terms, and primary and fallback
 * type lists.
 */
package app.schema

data class MassSearchPlan(
    val searchName: String,
    val types: List<String>,
    val title: String,
    val artist: String,
    val album: String,
    val fallbackTypes: List<String>,
)
