/*
 * Supplies a fixed result that depends on kind: NONE gives null and DEFAULT gives
 * DefaultMarker.defaultValue.
 */
package app.text.selection

// Returns null or the default marker.
internal class NullLambda private constructor(private val kind: Int) : () -> Any? {
  override fun invoke(): Any? =
    when (kind) {
      0 -> null
      else -> DefaultMarker.defaultValue
    }

  /**
   * The constructor is private, so these two are the only instances.
   */
  companion object {
    val NONE: NullLambda = NullLambda(0)
    val DEFAULT: NullLambda = NullLambda(1)
  }
}
