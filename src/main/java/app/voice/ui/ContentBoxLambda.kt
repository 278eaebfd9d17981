/*
 * Holds two unrelated composable bodies and picks one by variant, which is fixed by the
 * constructor used. Variant 0 fits a scale to the scope and draws a BottomActionButton with two
 * callbacks that are kept between calls. Variant 1 measures whether a text fits the scope's width
 * and caches that answer. It then draws the text directly, or inside a layered, drawn box with an
 * end padding. The six shared fields hold different types in each variant, so invoke casts them
 * back according to variant.
 */
package app.voice.ui

import actions.ControlActionLambda
import main.PlayerController

class ContentBoxLambda : L5.f_2 {
  /**
   * 0 selects the player-button body and 1 selects the text body. Any value other than 0 runs the
   * text branch.
   */
  @JvmField val variant: Int
  @JvmField val state: Any?
  @JvmField val header: Any?
  @JvmField val background: Long
  @JvmField val contentColor: Long
  @JvmField val source: Any?
  @JvmField val weight: Any?

  constructor(
    state: String,
    header: m1.M_2,
    background: Long,
    contentColor: Long,
    source: q1.k_2,
    weight: m1.K_2
  ) {
    // Text constructor: header holds the text style, source holds the font weight and weight holds
    // the measurer. Branch 1 casts them back to these types.
    this.variant = 1
    this.state = state
    this.header = header
    this.background = background
    this.contentColor = contentColor
    this.source = source
    this.weight = weight
  }

  constructor(
    state: MainState,
    background: Long,
    contentColor: Long,
    header: PlayerController,
    source: L5.a_2,
    weight: q0.b0_2
  ) {
    // Player constructor: header holds the PlayerController, source holds the callback and weight
    // holds a state holder. The casts in branch 0 depend on these exact types.
    this.variant = 0
    this.state = state
    this.background = background
    this.contentColor = contentColor
    this.header = header
    this.source = source
    this.weight = weight
  }

  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (variant) {
      0 -> {
        val state = this.state as MainState
        val header = this.header as PlayerController
        val source = this.source as L5.a_2
        val weight = this.weight as q0.b0_2
        val scope = p1 as a0.u_2
        val composer = p2 as q0.m_2
        var changed = p3 as Int
        // If the bits under mask 6 are unset, the scope's state is merged in as 4 when f(scope) is
        // true, otherwise 2.
        if ((changed and 6) == 0) {
          changed = changed or (if ((composer as q0.q_2).f(scope)) 4 else 2)
        }
        // Composing goes ahead unless changed masked with 0x13 equals 18. For example, 18 or 22
        // skips to U(), while 19 or 20 composes.
        val shouldCompose = (changed and 0x13) != 18
        val skipFlag = changed and 1
        val composerImpl = composer as q0.q_2
        if (composerImpl.R(skipFlag, shouldCompose)) {
          // The base size passed to fitScale is state.scale times 248, so 248 at scale 1 and 124
          // at 0.5.
          val scale = fitScale(scope.b(), scope.a(), state.scale * 248.0f, state, composerImpl)
          val alignment = C0.d_2.h
          // Only the bottom slot of the padding is set: 28 times the fitted scale, so 28 at scale
          // 1 and 14 at 0.5.
          val modifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.b_2.a.a(C0.o_2.a, alignment),
            0.0f, 0.0f, 0.0f, 28.0f * scale.scale, 7
          )
          // The first callback has no inputs. It is built once, when the stored slot still holds
          // the q0.l_2.a marker, and is reused after that.
          var cachedFirst = composerImpl.O()
          val empty = q0.l_2.a
          if (cachedFirst === empty) {
            cachedFirst = ActionLambda(14)
            composerImpl.l0(cachedFirst)
          }
          val onFirst = cachedFirst as L5.a_2
          // The second callback is rebuilt when header or source reports a change. It captures
          // header, source and weight.
          val invalid = composerImpl.h(header) or composerImpl.f(source)
          var cachedSecond = composerImpl.O()
          if (invalid || cachedSecond === empty) {
            cachedSecond = ControlActionLambda(header, source, weight, 16)
            composerImpl.l0(cachedSecond)
          }
          val onSecond = cachedSecond as L5.a_2
          BottomActionButton(modifier, background, this.contentColor, false, false, onFirst, onSecond, scale, composerImpl, 224256, 0)
        } else {
          composerImpl.U()
        }
        return w5.y_2.a
      }
      else -> {
        val text = this.state as String
        val style = this.header as m1.M_2
        val fontWeight = this.source as q1.k_2
        val measurer = this.weight as m1.K_2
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
          // The scope's b value is converted by D1.a_2.h into an Int width that is used for
          // measuring and for the change check.
          val maxWidth = D1.a_2.h(scope.b)
          // The cached fits answer is recomputed when the text, the width or the style changes, or
          // when the slot is still empty.
          val invalid = composerImpl.f(text) or composerImpl.d(maxWidth) or composerImpl.f(style)
          var cachedFits = composerImpl.O()
          val empty = q0.l_2.a
          if (invalid || cachedFits === empty) {
            // The text fits unless a measurement within the available width overflows
            val fits: Boolean
            // A width of zero or less skips measuring and counts as fitting. Otherwise the text
            // fits unless d() on the measured result is true.
            if (maxWidth > 0 && m1.K_2.a(measurer, text, style, true, 2, D1.b_2.b(maxWidth, 0, 13)).d()) {
              fits = false
            } else {
              fits = true
            }
            cachedFits = fits
            composerImpl.l0(cachedFits)
          }
          val fits = cachedFits as Boolean
          val color = background
          val fontSize = this.contentColor
          val modifierBase = C0.o_2.a
          // The fitting branch passes 1 where the other branch passes 2 in the same argument
          // position, and it adds no box or padding.
          if (fits) {
            composerImpl.a0(-1267598468)
            androidx.compose.material3.J0_2.b(
              text, androidx.compose.foundation.layout.c_2.d(modifierBase, 1.0f), color,
              fontSize, fontWeight, null, 0L, x1.k_2(5), 0L, 1, true, 2, 0, null, null, composerImpl, 1597488, 28032,
              232360
            )
            composerImpl.p(false)
          } else {
            composerImpl.a0(-1267181983)
            val fillWidth = androidx.compose.foundation.layout.c_2.d(modifierBase, 1.0f)
            // The layer block and the draw block are each created once and then reused, because
            // nothing is checked for a change.
            var layerBlock = composerImpl.O()
            if (layerBlock === empty) {
              layerBlock = ModifierBlockLambda(17)
              composerImpl.l0(layerBlock)
            }
            val layered = androidx.compose.ui.graphics.a_2.a(fillWidth, layerBlock as L5.c_2)
            var drawBlock = composerImpl.O()
            if (drawBlock === empty) {
              drawBlock = ModifierBlockLambda(20)
              composerImpl.l0(drawBlock)
            }
            val drawn = androidx.compose.ui.draw.a_2.c(layered, drawBlock as L5.c_2)
            val measurePolicy = a0.o_2.d(C0.d_2.a, false)
            val compositeKey = q0.x.s(composerImpl)
            val locals = composerImpl.l()
            val materialized = C0.a_2.c(drawn, composerImpl)
            val factory = b1.i.b
            // The box node is opened by e0. Then k(factory) runs when R_3 is set, otherwise o0.
            // The measure policy, locals, key and modifier follow in that order.
            composerImpl.e0()
            if (composerImpl.R_3) {
              composerImpl.k(factory)
            } else {
              composerImpl.o0()
            }
            q0.x.C(b1.i.e, measurePolicy, composerImpl)
            q0.x.C(b1.i.d, locals, composerImpl)
            val setKey = b1.i.f
            // The composite key is written only when R_3 is set or the stored value differs from
            // compositeKey.
            if (composerImpl.R_3 || composerImpl.O() != compositeKey) {
              R7.l_2.z(compositeKey, composerImpl, compositeKey, setKey)
            }
            q0.x.C(b1.i.c, materialized, composerImpl)
            androidx.compose.material3.J0_2.b(
              text,
              androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.d(modifierBase, 1.0f), 0.0f, 0.0f, 10.0f, 0.0f, 11
              ),
              color, fontSize, fontWeight, null, 0L, x1.k_2(5), 0L, 2, true, 2,
              0, null, null, composerImpl, 1597488, 28032, 232360
            )
            // p(true) closes the box node and p(false) closes the group that a0 opened for this
            // branch.
            composerImpl.p(true)
            composerImpl.p(false)
          }
        } else {
          composerImpl.U()
        }
        return w5.y_2.a
      }
    }
  }
 }
