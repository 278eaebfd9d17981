/*
 * Gives locales value equality by language tag: equals, hashCode and toString all go through
 * toLanguageTag, so equal objects always hash alike.
 */
package app.compat.locale

import java.util.Locale

/**
 * Wraps a [java.util.Locale] for correct equality and hash code
 */
class LocaleTag(
    /**
     * The [Locale] wrapped
     */
    val locale: Locale
) {
  override fun equals(other: Any?): Boolean {
    if (other == null) {
      return false
    }

    if (other !is LocaleTag) {
      return false
    }

    if (this === other) {
      return true
    }

    // Compares BCP 47 tags, so locales that produce the same tag count as equal.
    val thisLanguageTag = locale.toLanguageTag()
    val otherLanguageTag = other.locale.toLanguageTag()

    return thisLanguageTag == otherLanguageTag
  }

  override fun hashCode(): Int = locale.toLanguageTag().hashCode()

  override fun toString(): String = locale.toLanguageTag()
}
