/*
 * Carries a probe's result: whether the content was not modified, the optional body, and the etag.
 */
package app.update

internal data class ProbeResponse(val notModified: Boolean, val body: String?, val etag: String)
