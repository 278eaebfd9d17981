/*
 * Carries a speaker that may be null, the device name, the locale and two flags; toString prints
 * it under the name Context.
 */
package app.ai.slice

data class Context2(
    val speaker: String?,
    val deviceName: String,
    val locale: String,
    val haReady: Boolean,
    val browserOnly: Boolean
) {
    override fun toString(): String =
        "Context(speaker=$speaker, deviceName=$deviceName, locale=$locale, haReady=$haReady, browserOnly=$browserOnly)"
}
