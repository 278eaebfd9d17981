package app.util

/** Trimming of a non-null text parameter, as parsers and matchers read their input. */
object TextNormalizer {
    /** [text] without surrounding whitespace; [value] is the parameter [name], which must not be null. */
    @JvmStatic
    fun normalize(value: Any?, name: String, text: String): String {
        requireNotNull(value) { "Parameter specified as non-null is null: $name" }
        return text.trim()
    }
}
