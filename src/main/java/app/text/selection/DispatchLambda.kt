/*
 * Calls T0.c_2.d or C.p_2.b again with the stored arguments. The constructor used to build the
 * instance fixes mode, and mode picks both the branch and the casts in invoke.
 */
package app.text.selection

// Restart lambda that calls one of two handle composables again with updated change flags.
internal class DispatchLambda private constructor(
  private val mode: Int,
  private val flag: Boolean,
  private val target: Any,
  private val callback: Any,
  private val changed: Int,
) : (q0.m_2, Int) -> Unit {
  constructor(changed: Int, target: C0.r_2, callback: () -> Any?, flag: Boolean) :
    this(0, flag, target, callback, changed)

  constructor(flag: Boolean, target: x1.j_2, callback: ImeHost, changed: Int) :
    this(1, flag, target, callback, changed)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: q0.m_2, force: Int) {
    // Both branches set the lowest bit of changed and pass it through q0.x.F before making the
    // call.
    if (mode == 0) {
      T0.c_2.d(q0.x.F(changed or 1), target as C0.r_2, callback as () -> Any?, composer, flag)
    } else {
      val changedFlags = q0.x.F(changed or 1)
      C.p_2.b(flag, target as x1.j_2, callback as ImeHost, composer, changedFlags)
    }
  }
}
