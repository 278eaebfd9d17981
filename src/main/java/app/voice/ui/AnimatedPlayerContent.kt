/*
 * Builds the player content in one of two layouts, picked by the Boolean passed to invoke. When it
 * is true, the whole block goes to androidx.compose.animation.a_2.b under the label
 * "landscapeFocusWallReveal", with tracks.isNotEmpty() as its first argument and an
 * AlbumCoverContent built from most fields as its content. When it is false, the code emits two
 * nested nodes by hand, a row and then a box. ArtworkContent goes on one side, a playerState.gap
 * spacing follows it, and TrackListContent fills the box. Each branch starts with a0 under its own
 * key and ends with p calls that match every a0 and e0 made, in reverse order.
 */
package app.voice.ui

import android.graphics.Bitmap
import app.player.PlayerConfig

class AnimatedPlayerContent(
    val tracks: List<Any?>,
    val listState: C0.r_2,
    val playerState: PlayerDimensions,
    val artwork: Bitmap,
    val title: String,
    val onPlay: () -> Unit,
    val artist: String,
    val album: String,
    val genre: String,
    val textStyle: q0.T0_2<Any?>,
    val gridConfig: PlayerConfig,
    val isLoading: Boolean,
    val onRetry: (Any?) -> Unit,
    val hasError: Boolean,
    val startOffset: Long,
    val endOffset: Long,
    val showHeader: Boolean,
    val footerText: String,
    val compact: Boolean,
    val onSwipe: () -> Unit,
    val onRefresh: () -> Unit,
    val onSelectAll: () -> Unit,
    val onClear: () -> Unit,
    val onOpenDetails: () -> Unit
) : (T.l_2, Boolean, q0.m_2, Int) -> Unit {
    /**
     * p1 and p4 are never read, so the layout depends only on isExpanded. p3 is always cast to
     * q0.q_2, so any other composer type throws ClassCastException here.
     */
    override fun invoke(p1: T.l_2, isExpanded: Boolean, p3: q0.m_2, p4: Int) {
        val modifierCompanion = C0.o_2.a
        if (isExpanded) {
            val composerImpl = p3 as q0.q_2
            composerImpl.a0(-1675197726)
            val modifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f)
            // The value read from the composer is replaced with a new SharedLambdas(4) and stored
            // with l0 only when it equals q0.l_2.a. Otherwise the instance stored earlier is used
            // as is.
            var visibilityLambda = composerImpl.O()
            if (visibilityLambda === q0.l_2.a) {
                visibilityLambda = SharedLambdas(4)
                composerImpl.l0(visibilityLambda)
            }
            // AlbumCoverContent gets tracks and the shared display fields, but not hasError, the
            // offsets or the list callbacks, which only the other branch passes on.
            androidx.compose.animation.a_2.b(
                tracks.isNotEmpty(),
                modifier,
                visibilityLambda as (Any?) -> Any?,
                null,
                "landscapeFocusWallReveal",
                null,
                y0.f_2.e(
                    -253274832,
                    AlbumCoverContent(
                        listState, playerState, artwork, title, onPlay, artist, album, genre,
                        tracks, textStyle, gridConfig, isLoading, onRetry
                    ),
                    composerImpl
                ),
                composerImpl,
                1597872,
                40
            )
            // Matches a0(-1675197726). This branch makes no e0 call, so a single p(false) closes
            // it.
            composerImpl.p(false)
        } else {
            val composerImpl = p3 as q0.q_2
            composerImpl.a0(-1670818511)
            // Row node holding the artwork and the track list
            val rowPolicy = a0.P_2.a(a0.i.a, C0.d_2.k, composerImpl, 48)
            val rowKeyHash = q0.x.s(composerImpl)
            val rowLocals = composerImpl.l()
            // The row's modifier value comes from listState, not from modifierCompanion.
            val rowModifier = C0.a_2.c(listState, composerImpl)
            val nodeFactory = b1.i.b
            // The nodeFactory and setter values read in this row setup are reused for the box
            // below, so both nodes follow the same order: e0, then k or o0, then measure policy,
            // locals, key hash and modifier.
            composerImpl.e0()
            if (composerImpl.R_3) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = b1.i.e
            q0.x.C(setMeasurePolicy, rowPolicy, composerImpl)
            val setLocals = b1.i.d
            q0.x.C(setLocals, rowLocals, composerImpl)
            val setKeyHash = b1.i.f
            // The key hash is written only on the R_3 path or when the value read back differs
            // from rowKeyHash.
            if (composerImpl.R_3 || composerImpl.O() != rowKeyHash) {
                R7.l_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = b1.i.c
            q0.x.C(setModifier, rowModifier, composerImpl)
            val fillModifier = androidx.compose.foundation.layout.c_2.b
            // The artwork pane is built from 1.05f and the list pane from 1.0f below. Each result
            // is cast to b1.X_2 before it is joined with fillModifier, so any other return type
            // fails the cast.
            val artworkModifier = Z2.B_2.G(1.05f)
            a0.c_2.a(
                (artworkModifier as b1.X_2).g(fillModifier),
                C0.d_2.e,
                y0.f_2.e(262786736, ArtworkContent(artwork, title, playerState, hasError, onPlay), composerImpl),
                composerImpl,
                3120,
                4
            )
            // Emitted after the artwork and before the box, so playerState.gap sits between the
            // two panes in emission order.
            a0.c_2.b(androidx.compose.foundation.layout.c_2.k(modifierCompanion, playerState.gap), composerImpl)
            // Box node holding the track list
            val listModifier = (Z2.B_2.G(1.0f) as b1.X_2).g(fillModifier)
            val boxPolicy = a0.o_2.d(C0.d_2.d, false)
            val boxKeyHash = q0.x.s(composerImpl)
            val boxLocals = composerImpl.l()
            val boxModifier = C0.a_2.c(listModifier, composerImpl)
            composerImpl.e0()
            if (composerImpl.R_3) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            q0.x.C(setMeasurePolicy, boxPolicy, composerImpl)
            q0.x.C(setLocals, boxLocals, composerImpl)
            if (composerImpl.R_3 || composerImpl.O() != boxKeyHash) {
                R7.l_2.z(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            q0.x.C(setModifier, boxModifier, composerImpl)
            // TrackListContent is the only receiver of the offsets, showHeader, footerText,
            // compact and the swipe, refresh, select-all, clear and details callbacks.
            a0.c_2.a(
                androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f),
                null,
                y0.f_2.e(
                    -1841072330,
                    TrackListContent(
                        tracks, playerState, album, artist, genre, textStyle, title, startOffset, endOffset,
                        onRetry, showHeader, footerText, compact, onSwipe, onRefresh, onSelectAll, onClear,
                        onOpenDetails
                    ),
                    composerImpl
                ),
                composerImpl,
                3078,
                6
            )
            // The two p(true) calls match the box's e0 and then the row's e0, innermost first.
            // p(false) then matches a0(-1670818511). Removing or reordering any of them leaves an
            // a0 or e0 call unmatched.
            composerImpl.p(true)
            composerImpl.p(true)
            composerImpl.p(false)
        }
    }
}
