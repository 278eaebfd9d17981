/*
 * Scales a meter's controls so they fit the scope's width. It works out the width needed at full
 * scale from the style's padding, button size, meter width and gap. The ratio of the available
 * width to that need goes to N5.a_2.I with bounds 0.36 and 1.0. All four measures are multiplied
 * by the result and passed, together with the five callbacks, to MeterControls.
 */
package app.voice.ui

class MeterLayoutLambda(
  @JvmField val style: MeterStyle,
  @JvmField val isSelected: Boolean,
  @JvmField val project: String,
  @JvmField val configuration: Boolean,
  @JvmField val value: L5.a_2,
  @JvmField val onApply: L5.a_2,
  @JvmField val init: L5.a_2,
  @JvmField val setStyle: L5.a_2,
  @JvmField val options: L5.a_2
 ) : L5.f_2 {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val scope = p1 as a0.u_2
    val composer = p2 as q0.m_2
    var changed = p3 as Int
    if ((changed and 6) == 0) {
      changed = changed or (if ((composer as q0.q_2).f(scope)) 4 else 2)
    }
    val shouldCompose = (changed and 0x13) != 18
    val skipFlag = changed and 1
    val composerImpl = composer as q0.q_2
    if (composerImpl.R(skipFlag, shouldCompose)) {
      val maxWidth = scope.b()
      val style = this.style
      val padding = style.meterPadding
      val buttonSize = style.meterButtonSize
      val meterWidth = style.meterWidth
      val gap = style.meterGap
      val two = 2.0f
      // Width needed at full scale
      val required = 1.4f * buttonSize + (two * gap + padding * two + meterWidth)
      val zero = 0.0f
      val compare = maxWidth.compareTo(zero)
      var scale = 1.0f
      // The scale stays at 1 when either width is zero or negative, so there is never a division
      // by zero.
      if (compare > 0 && required.compareTo(zero) > 0) {
        scale = N5.a_2.I(maxWidth / required, 0.36f, 1.0f)
      }
      // Width, gap, padding and button size all use the same factor. With a width of 148 against a
      // need of 296, each is handed to N5.a_2.I as half of its full size.
      val scaledWidth = meterWidth * scale
      val scaledGap = gap * scale
      val scaledPadding = style.meterPadding * scale
      MeterControls(
        this.isSelected, project, configuration, scaledWidth, scaledGap, scaledPadding, buttonSize * scale,
        value, this.onApply, init, setStyle, this.options, composerImpl, 0
      )
    } else {
      composerImpl.U()
    }
    return w5.y_2.a
   }

 }
