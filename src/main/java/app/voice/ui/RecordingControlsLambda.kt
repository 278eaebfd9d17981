/*
 * Lays out a column with a title, a subtitle and, when showControls is set, a record button sized
 * to fit the scope. fitScale gives a fitted scale, and its ratio to the base scale resizes the
 * button, its box and its glyph. Fixed paddings and font sizes follow the base scale instead. The
 * title colour switches with the playing and recording states. The button box carries a pointer
 * handler that is kept between calls until one of its checked inputs changes. Inside the box, a
 * pulse is drawn under a glowing button with an icon.
 */
package app.voice.ui

import main.LyricsRecordingMode

class RecordingControlsLambda(
  @JvmField val spacing: Float,
  @JvmField val sizes: MainState,
  @JvmField val progressScale: Float,
  @JvmField val iconSize: Float,
  @JvmField val activeColor: Long,
  @JvmField val inactiveColor: Long,
  @JvmField val title: String,
  @JvmField val subtitle: String,
  @JvmField val subtitleColor: Long,
  @JvmField val showControls: Boolean,
  @JvmField val mode: LyricsRecordingMode,
  @JvmField val actionState: q0.b0_2,
  @JvmField val callbacks: R0.a_2,
  @JvmField val coroutineScope: X5.z_2,
  @JvmField val statusText: String,
  @JvmField val hint: String,
  @JvmField val entries: List<*>,
  @JvmField val selectedIndex: Int,
  @JvmField val playingState: q0.b0_2,
  @JvmField val recordingState: q0.b0_2,
  @JvmField val progressState: q0.b0_2,
  @JvmField val tint: q0.h0_2,
  @JvmField val textStyle: q0.g0_2,
  @JvmField val extraState: q0.b0_2,
  @JvmField val accentColor: Long,
  @JvmField val backgroundColor: Long
 ) : L5.f_2 {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val scope = p1 as a0.u_2
    val composer = p2 as q0.m_2
    var changed = p3 as Int
    // With the bits under mask 6 unset, 4 is merged in when f(scope) is true, otherwise 2.
    if ((changed and 6) == 0) {
      changed = changed or (if ((composer as q0.q_2).f(scope)) 4 else 2)
    }
    // Composing is skipped to U() only when changed masked with 0x13 equals 18. For example, 18
    // skips and 20 composes.
    val shouldCompose = (changed and 0x13) != 18
    val skipFlag = changed and 1
    val composerImpl = composer as q0.q_2
    if (composerImpl.R(skipFlag, shouldCompose)) {
      val maxWidth = scope.b()
      val maxHeight = scope.a()
      val spacing = this.spacing
      val sizes = this.sizes
      // spacing is the base size handed to fitScale along with the scope's width and height.
      val fitted = fitScale(maxWidth, maxHeight, spacing, sizes, composerImpl)
      val baseScale = sizes.scale
      // Ratio of the fitted scale to the base scale, the base kept at 0.01 or more
      val ratio = fitted.scale / (if (!(baseScale < 0.01f)) baseScale else 0.01f)
      // The three sizes use the ratio. progressScale sets the button, spacing sets the surrounding
      // box and iconSize sets the glyph.
      val buttonSize = this.progressScale * ratio
      val boxSize = spacing * ratio
      val glyphSize = ratio * iconSize
      val modifierBase = C0.o_2.a
      // This padding uses 24 times the base scale, not the fitted ratio, so it does not shrink
      // when the controls do.
      val columnModifier = androidx.compose.foundation.layout.a_2.j(
        androidx.compose.foundation.layout.c_2.b(modifierBase, 1.0f),
        24.0f * baseScale, 0.0f, 2
      )
      val horizontal = C0.d_2.n
      val columnPolicy = a0.v_2.a(a0.i.e, horizontal, composerImpl, 54)
      val compositeKey = q0.x.s(composerImpl)
      val locals = composerImpl.l()
      val materialized = C0.a_2.c(columnModifier, composerImpl)
      val factory = b1.i.b
      // The column node is opened by e0. Then k(factory) runs when R_3 is set, otherwise o0. The
      // policy, locals, key and modifier are set in that order before any child.
      composerImpl.e0()
      if (composerImpl.R_3) {
        composerImpl.k(factory)
      } else {
        composerImpl.o0()
      }
      val setMeasurePolicy = b1.i.e
      q0.x.C(setMeasurePolicy, columnPolicy, composerImpl)
      val setLocals = b1.i.d
      q0.x.C(setLocals, locals, composerImpl)
      val setKey = b1.i.f
      // The key is written only when R_3 is set or the stored value differs from compositeKey.
      if (composerImpl.R_3 || composerImpl.O() != compositeKey) {
        R7.l_2.z(compositeKey, composerImpl, compositeKey, setKey)
      }
      val setModifier = b1.i.c
      q0.x.C(setModifier, materialized, composerImpl)
      val titleSize = sizes.sp(26.0f)
      val titleWeight = q1.k_2.g
      val playingState = this.playingState
      val playing = playingState.value as Boolean
      val recordingState = this.recordingState
      val titleColor: Long
      // The inactive colour is used only when neither playing is true nor the phase is Recording.
      // If either holds, the active colour is used.
      if (!playing && recordingState.value as RecordingPhase != RecordingPhase.Recording) {
        titleColor = this.inactiveColor
      } else {
        titleColor = this.activeColor
      }
      val titleModifier = androidx.compose.foundation.layout.c_2.d(modifierBase, 1.0f)
      val titleAlign = x1.k_2(3)
      androidx.compose.material3.J0_2.b(
        title, titleModifier, titleColor, titleSize, titleWeight, null, 0L, titleAlign, 0L, 0, false, 0, 0, null, null, composerImpl,
        1572912, 0, 261032
      )
      val subtitleSize = sizes.sp(16.0f)
      val subtitleWeight = q1.k_2.e
      val subtitleModifier = androidx.compose.foundation.layout.a_2.l(
        androidx.compose.foundation.layout.c_2.d(modifierBase, 1.0f),
        0.0f, 10.0f * baseScale, 0.0f, 0.0f, 13
      )
      val subtitleAlign = x1.k_2(3)
      androidx.compose.material3.J0_2.b(
        subtitle, subtitleModifier, subtitleColor, subtitleSize, subtitleWeight, null, 0L, subtitleAlign, 0L, 0, false, 0, 0, null, null,
        composerImpl, 1572864, 0, 261032
      )
      // Both branches open a group through a0 with their own keys. The p(false) after the branch
      // closes whichever one was opened.
      if (showControls) {
        composerImpl.a0(-774035469)
        // A gap of 28 times the base scale separates the subtitle from the button box.
        a0.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierBase, 28.0f * baseScale), composerImpl)
        val buttonBox = androidx.compose.foundation.layout.c_2.k(modifierBase, boxSize)
        val mode = this.mode
        // The change results are OR-ed together for mode's ordinal, actionState, callbacks,
        // coroutineScope, statusText, hint, entries and selectedIndex.
        val modeChanged = composerImpl.d(mode.ordinal)
        val actionState = this.actionState
        val actionChanged = modeChanged or composerImpl.f(actionState)
        val callbacks = this.callbacks
        val callbacksChanged = actionChanged or composerImpl.h(callbacks)
        val coroutineScope = this.coroutineScope
        val scopeChanged = callbacksChanged or composerImpl.h(coroutineScope)
        val statusText = this.statusText
        val statusChanged = scopeChanged or composerImpl.f(statusText)
        val hint = this.hint
        val hintChanged = statusChanged or composerImpl.f(hint)
        val entries = this.entries
        val entriesChanged = hintChanged or composerImpl.h(entries)
        val selectedIndex = this.selectedIndex
        val invalid = entriesChanged or composerImpl.d(selectedIndex)
        var cachedGestures = composerImpl.O()
        // The gesture handler is rebuilt when any of those eight inputs reports a change or the
        // slot still holds the marker. The other state holders it receives are not part of this
        // check.
        if (invalid || cachedGestures === q0.l_2.a) {
          cachedGestures = RecordButtonGestures(
            mode, actionState, callbacks, coroutineScope, progressState, playingState, recordingState, tint,
            statusText, hint, entries, selectedIndex, textStyle, extraState
          )
          composerImpl.l0(cachedGestures)
        }
        val onPointer = cachedGestures as L5.c_2
        // The pointer handler is attached to the box of boxSize, so the whole box, not only the
        // button, takes the gestures.
        val pointerModifier = C0.a_2.a(buttonBox, V0.D_2(onPointer, 0))
        val boxPolicy = a0.o_2.d(C0.d_2.e, false)
        val boxKey = q0.x.s(composerImpl)
        val boxLocals = composerImpl.l()
        val boxModifier = C0.a_2.c(pointerModifier, composerImpl)
        // The nested box reuses the factory and the same setters as the column, in the same order.
        composerImpl.e0()
        if (composerImpl.R_3) {
          composerImpl.k(factory)
        } else {
          composerImpl.o0()
        }
        q0.x.C(setMeasurePolicy, boxPolicy, composerImpl)
        q0.x.C(setLocals, boxLocals, composerImpl)
        if (composerImpl.R_3 || composerImpl.O() != boxKey) {
          R7.l_2.z(boxKey, composerImpl, boxKey, setKey)
        }
        q0.x.C(setModifier, boxModifier, composerImpl)
        // The pulse is 1.25 times the button size, so a 64 button gets an 80 pulse.
        val pulseModifier = androidx.compose.foundation.layout.c_2.k(modifierBase, 1.25f * buttonSize)
        // The pulse receives true only while the recording phase is Recording. Playing alone does
        // not set it.
        val recording = recordingState.value as RecordingPhase == RecordingPhase.Recording
        val accent = accentColor
        RecordingPulse(accent, pulseModifier, recording, composerImpl, 0)
        // The button modifier is buttonSize with a glow in the accent colour. Its content is
        // RecordButtonIcon at glyphSize, in the background colour, and it reads recordingState.
        androidx.compose.material3.D0_2.a(
          glow(androidx.compose.foundation.layout.c_2.k(modifierBase, buttonSize), accent, null, 14),
          g0.e_2.a, accent, 0.0f, null,
          y0.f_2.e(2048389188, RecordButtonIcon(glyphSize, backgroundColor, recordingState), composerImpl),
          composerImpl, 12779520, 88
        )
        // p(true) closes the button box opened inside this branch.
        composerImpl.p(true)
      } else {
        composerImpl.a0(-829842630)
      }
      composerImpl.p(false)
      // After the group is closed, p(true) closes the column node opened by e0.
      composerImpl.p(true)
    } else {
      composerImpl.U()
    }
    return w5.y_2.a
  }

 }
