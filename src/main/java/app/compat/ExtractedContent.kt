/*
 * Carries an extracted page's title, content forms, metadata, length and source URL.
 */
package app.compat

data class ExtractedContent(
    val title: String,
    val content: String,
    val textContent: String,
    val excerpt: String,
    val byline: String?,
    val siteName: String?,
    val lang: String?,
    val length: Int,
    val url: String
)
