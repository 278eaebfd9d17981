/*
 * Builds one of three layouts and hands its stored fields on to PortraitFocusWallContent,
 * ExpandedCardContent or CollapsedCardContent. The boolean in p2 picks the portrait wall.
 * Otherwise the stored expanded flag picks between a padded full-width card and a card using the
 * caller's modifier. The wall goes through a call labelled "portraitFocusWallReveal" that also
 * receives whether items is non-empty. Each branch calls a0 with its own integer key before its
 * work and p(false) after it, so those two calls stay paired inside a branch.
 */
package app.voice.ui

import android.graphics.Bitmap
import app.lyrics.LyricsSource

/**
 * Holds every value the three layouts need. invoke reads only p2 and p3 and ignores p1 and p4.
 */
class AnimatedWallContent(
    @JvmField val items: List<*>,
    @JvmField val expanded: Boolean,
    @JvmField val modifier: C0.r_2,
    @JvmField val sourceType: DetailOverlayMetrics,
    @JvmField val title: String?,
    @JvmField val selected: Boolean,
    @JvmField val cornerRadius: Float,
    @JvmField val artwork: Bitmap?,
    @JvmField val subtitle: String?,
    @JvmField val onClick: L5.a_2,
    @JvmField val badgeText: String?,
    @JvmField val caption: String?,
    @JvmField val uiState: q0.T0_2,
    @JvmField val colorScheme: LyricsSource?,
    @JvmField val dimmed: Boolean,
    @JvmField val onSelect: L5.c_2,
    @JvmField val highlighted: Boolean,
    @JvmField val durationMs: Long,
    @JvmField val startOffsetMs: Long,
    @JvmField val animated: Boolean,
    @JvmField val tag: String?,
    @JvmField val enabled: Boolean,
    @JvmField val onLongPress: L5.a_2,
    @JvmField val onDismiss: L5.a_2,
    @JvmField val onRetry: L5.a_2,
    @JvmField val onSwipe: L5.a_2,
    @JvmField val onFocus: L5.a_2,
    @JvmField val compact: Boolean,
    @JvmField val wide: Boolean
) : L5.g {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // A p2 that is not a Boolean makes this cast throw ClassCastException before any call on
        // the composer.
        val isExpanded = p2 as Boolean
        val composer = p3 as q0.m_2
        val modifierCompanion = C0.o_2.a
        if (isExpanded) {
            val q = composer as q0.q_2
            q.a0(-452703204)
            // Passed as the first argument of the reveal call, so an empty items list gives false
            // while the wall content is still built and handed over.
            val hasItems: Boolean = !items.isEmpty()
            val fillWidth = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f)
            var transition = q.O()
            // When O() yields the q0.l_2.a marker, a new SharedLambdas(29) is made and passed to
            // l0. Any other value from O() is used as is.
            if (transition === q0.l_2.a) {
                transition = shared.SharedLambdas(29)
                q.l0(transition)
            }
            // The wall gets expanded and most other fields, but not highlighted, durationMs,
            // startOffsetMs, animated, tag, enabled, compact, wide, or the long-press, dismiss,
            // retry, swipe and focus callbacks.
            androidx.compose.animation.a_2.b(
                hasItems, fillWidth, transition as L5.c_2, null, "portraitFocusWallReveal", null,
                y0.f_2.e(
                    -1986599448,
                    PortraitFocusWallContent(
                        expanded, modifier, sourceType, title, selected, cornerRadius, artwork, subtitle,
                        onClick, badgeText, caption, items, uiState, colorScheme, dimmed, onSelect
                    ),
                    q
                ),
                q, 1597872, 40
            )
            q.p(false)
        } else {
            // Reached only when p2 is false. The stored expanded flag then chooses between the two
            // card layouts.
            if (expanded) {
                val q = composer as q0.q_2
                q.a0(-445066261)
                // Uses a full-width modifier combined with ResponsiveSizes.screenPadding rather
                // than the stored modifier. The card also receives none of selected, cornerRadius,
                // colorScheme, dimmed, compact or wide.
                a0.c_2.a(
                    androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f),
                        ResponsiveSizes.screenPadding
                    ),
                    null,
                    y0.f_2.e(
                        -431045276,
                        ExpandedCardContent(
                            items, sourceType, title, artwork, subtitle, highlighted, onClick, badgeText, caption,
                            uiState, durationMs, startOffsetMs, onSelect, animated, tag, enabled, onLongPress,
                            onDismiss, onRetry, onSwipe, onFocus
                        ),
                        q
                    ),
                    q, 3078, 6
                )
                q.p(false)
            } else {
                val q = composer as q0.q_2
                q.a0(-440495683)
                // Takes the caller's modifier unchanged. CollapsedCardContent is the only content
                // given compact and wide, and it leaves out expanded, colorScheme and dimmed.
                a0.c_2.a(
                    modifier,
                    null,
                    y0.f_2.e(
                        -123470972,
                        CollapsedCardContent(
                            items, sourceType, compact, title, selected, cornerRadius, artwork, subtitle,
                            highlighted, onClick, badgeText, caption, wide, uiState, durationMs, startOffsetMs,
                            onSelect, animated, tag, enabled, onLongPress, onDismiss, onRetry, onSwipe, onFocus
                        ),
                        q
                    ),
                    q, 3072, 6
                )
                q.p(false)
            }
        }
        return Unit
    }
}
