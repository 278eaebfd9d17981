/*
 * Draws the dashboard overlay inside a BoxWithConstraints scope, comparing the scope's maxWidth
 * and maxHeight with the physical display size to choose a layout: a side-by-side split pane, a
 * stacked pane, a wide landscape row, or the plain full-window form. On top of an ambient artwork
 * backdrop and a dark scrim it places a source badge, the now-playing panel, an optional mass rail
 * that pushes the panel aside, and the Music Assistant intro and strip chrome. The panel flags
 * (detail, queue, lyrics, mass rail) are MutableState objects owned by the caller. This code reads
 * and writes them, and its effects close panels that conflict whenever the queue or lyrics opens.
 */
package app.voice.ui

import android.graphics.Bitmap
import android.graphics.Point
import android.view.Surface
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.lyrics.LyricLine
import app.lyrics.LyricsState
import com.example.ava.services.DashboardOverlayChrome
import com.example.ava.services.OverlayLayerSplit
import com.example.ava.settings.SettingsStyleSession
import com.example.ava.ui.OverlayDimens
import kotlinx.coroutines.delay
import screen.isPortraitScreen

/** Renders the Compose content for the dedicated dashboard overlay window. */
class OverlayContent(
    val massRailEnabled: Boolean,
    val dashboardImageBlur: Boolean,
    val artworkBitmap: Bitmap?,
    val backdropBitmap: Bitmap?,
    val artworkUrl: String?,
    val sourceBadgeBitmap: Bitmap?,
    val title: String?,
    val artist: String?,
    val album: String?,
    val lyricLines: List<LyricLine>,
    val lyricsState: LyricsState,
    val sourceName: String?,
    val onArtworkClick: () -> Unit,
    val isPlaying: Boolean,
    val positionMs: Long,
    val positionState: State<Long>,
    val durationMs: Long,
    val statusText: String?,
    val isLive: Boolean,
    val onPlayPause: () -> Unit,
    val onNext: () -> Unit,
    val onPrevious: () -> Unit,
    val onShuffle: () -> Unit,
    val onRepeat: () -> Unit,
    val onSeek: (Long) -> Unit,
    val compactControls: Boolean,
    val lowPowerMode: Boolean,
    val overlayDimens: OverlayDimens,
    val controlsVisible: MutableState<Boolean>,
    val isMusicAssistant: Boolean,
    val chromeEnabled: Boolean,
    val massRailOpen: MutableState<Boolean>,
    val detailOpen: MutableState<Boolean>,
    val queueOpen: MutableState<Boolean>,
    val lyricsOpen: MutableState<Boolean>,
    val accentColor: MutableLongState,
) {
    /**
     * Composes the whole overlay into the given scope. The scope's maxWidth and maxHeight are
     * treated as the overlay size in dp, so every layout decision below is re-evaluated when the
     * window is resized.
     */
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        with(scope) {
            val view = LocalView.current
            // Real display size in pixels, so the detection does not depend on the window size alone.
            val realSize = Point()
            // The Point starts at 0,0 and stays there when the view has no display, so the later
            // checks for values greater than 1 fall back to the configuration's dp sizes.
            val display = view.display
            display?.getRealSize(realSize)
            var realW = realSize.x
            var realH = realSize.y
            // Swap dimensions if the device is physically rotated 90°/270°
            // so that the logical orientation is consistent.
            val rot = display?.rotation ?: Surface.ROTATION_0
            // The swap happens only when the rotation is 90° or 270° and the size still reads as
            // portrait, for example 1080x2400 at ROTATION_90 becomes 2400x1080; a zero size from a
            // missing display is never swapped.
            if ((rot == Surface.ROTATION_90 || rot == Surface.ROTATION_270) &&
                realW > 1 && realH > 1 && realW < realH
            ) {
                val swap = realW
                realW = realH
                realH = swap
            }
            val density = LocalDensity.current
            // Converts pixels to dp, for example 2400 px at density 3 gives 800 dp; when no real
            // size is known, the configuration's dp width or height is used instead.
            val w = if (realW > 1) with(density) { realW.toDp() }.value
                    else LocalConfiguration.current.screenWidthDp.toFloat()
            val h = if (realH > 1) with(density) { realH.toDp() }.value
                    else LocalConfiguration.current.screenHeightDp.toFloat()
            val isPortrait = isPortraitScreen()
            // True when the screen is at least 20% wider than it is tall: for 800x450 dp, 450 *
            // 1.2 = 540 < 800.
            val isForceWidth = !isPortrait && w > h * 1.2f
            val splitSettingEnabled = SettingsStyleSession.overlaySplitEnabled.value

            // Besides the pane reported by OverlayLayerSplit, split mode needs the setting on, a
            // wide screen, and an overlay narrower than 92% but taller than 72% of the screen. On
            // an 800x450 screen, a 400x450 overlay passes, because 400 < 736 and 450 > 324.
            val isSplit = OverlayLayerSplit.isSideBySidePane(view) ||
                (splitSettingEnabled &&
                    isForceWidth &&
                    maxWidth.value < w * 0.92f &&
                    maxHeight.value > h * 0.72f)

            // Mirrors the split test on the other axis and only applies when the screen is not
            // wide and split did not match. On a 600x900 screen, a 600x450 overlay is stacked,
            // because 450 < 828 and 600 > 432.
            val isStacked = OverlayLayerSplit.isStackedPane(view) ||
                (splitSettingEnabled &&
                    !isForceWidth &&
                    !isSplit &&
                    maxHeight.value < h * 0.92f &&
                    maxWidth.value > w * 0.72f)

            // These flags use the overlay's own constraints, not the screen. isStackedPortrait is
            // true only for a landscape-shaped overlay on a non-portrait screen that is not a
            // stacked pane, and it selects the row layout with the mass rail.
            val isLandscape = !isPortrait && maxWidth.value > maxHeight.value * 1.2f
            val hasSidePane = isSplit && !isLandscape
            val isStackedPortrait = !isPortrait && isLandscape && !isStacked

            // In a split or stacked pane the metrics are computed from the actual overlay size.
            val overlayW = if (isSplit || isStacked) maxWidth.value else null
            val overlayH = if (isSplit || isStacked) maxHeight.value else null
            val derivedMetrics = rememberLayoutMetrics(isStackedPortrait, overlayW, overlayH, hasSidePane || isStacked)
            // unsplitMetrics forces the first flag to false and is used only while the mass rail
            // is shown in the row layout.
            val unsplitMetrics = rememberLayoutMetrics(false, overlayW, overlayH, hasSidePane || isStacked)

            // The animated value is the rail's Row weight, and the panel gets 1 minus it. Fully
            // open gives panel 0.42 to rail 0.58 over 480 ms; outside the row layout it always
            // targets 0.
            val massRailPush by animateFloatAsState(
                targetValue = if (massRailOpen.value && massRailEnabled && isStackedPortrait) 0.58f else 0f,
                animationSpec = tween(durationMillis = 480, easing = overlayEasing),
                label = "massRailPush",
            )
            // These two flags are mutually exclusive through isStackedPortrait: outside the row
            // layout, opening the mass rail shows the lyrics scrim instead of the rail.
            val showLyricsPanel = massRailOpen.value && massRailEnabled && !isStackedPortrait
            val showMassRail = massRailOpen.value && massRailEnabled && isStackedPortrait

            // Remembered once and used as the scrim's dismiss action; it closes detail, queue and
            // mass rail together and leaves lyricsOpen unchanged.
            val resetPanels: () -> Unit = remember {
                {
                    detailOpen.value = false
                    queueOpen.value = false
                    massRailOpen.value = false
                }
            }

            // Reruns on every change of the queue flag, but only an opening closes the mass rail;
            // closing the queue has no effect.
            LaunchedEffect(queueOpen.value) {
                if (queueOpen.value) {
                    massRailOpen.value = false
                }
            }
            // Keyed on both values, so it also fires when the layout switches into the row form
            // while lyrics is already open, clearing every other panel.
            LaunchedEffect(lyricsOpen.value, isStackedPortrait) {
                if (lyricsOpen.value && isStackedPortrait) {
                    massRailOpen.value = false
                    detailOpen.value = false
                    queueOpen.value = false
                }
            }

            // With blur on, only the artwork is used, and it gets blurred below; with blur off,
            // the backdrop is preferred and the artwork is the fallback. Recycled bitmaps are
            // turned into null, so a recycled bitmap is never handed to the backdrop.
            val readableBitmap = if (dashboardImageBlur) {
                artworkBitmap?.takeUnless { it.isRecycled }
            } else {
                backdropBitmap?.takeUnless { it.isRecycled }
                    ?: artworkBitmap?.takeUnless { it.isRecycled }
            }

            // The content key is the URL and bitmap pair, so a change to either starts a new
            // transition; whether that transition animates depends on isVisible.
            val isVisible = rememberIsVisible()
            AnimatedContent(
                targetState = Pair(artworkUrl, readableBitmap),
                modifier = Modifier
                    .fillMaxSize()
                    // Scaled up so the blurred edges stay outside the screen.
                    .scale(scaleX = 1.35f, scaleY = 1.35f)
                    .alpha(0.4f)
                    .then(if (dashboardImageBlur) Modifier.blur(48.dp, BlurredEdgeTreatment.Rectangle) else Modifier),
                transitionSpec = {
                    if (isVisible) {
                        // While visible, old and new backdrops crossfade over 900 ms; otherwise
                        // they swap with no animation.
                        fadeIn(tween(900)) togetherWith fadeOut(tween(900))
                    } else {
                        EnterTransition.None togetherWith ExitTransition.None
                    }
                },
                label = "overlayAmbientBackdrop",
            ) { artwork ->
                AmbientBackdrop(artwork = artwork, lowPowerMode = lowPowerMode)
            }
            // Drawn after the backdrop, so a fixed 35% black darkens whatever artwork is shown
            // beneath the panels.
            Canvas(modifier = Modifier.fillMaxSize()) {
                drawRect(Color.Black.copy(alpha = 0.35f))
            }

            val fg = overlayDimens
            // The badge appears only in the full-window and landscape layouts, never in a side or
            // stacked pane.
            if (!hasSidePane && !isStacked) {
                val badge = sourceBadgeBitmap
                if (badge != null) {
                    // On a cold start the padding comes from the derived metrics; otherwise it
                    // comes from the overlay dimensions.
                    val badgePadding = if (derivedMetrics.isColdStart) derivedMetrics.badgePadding else fg.badgePadding
                    Image(
                        bitmap = badge.asImageBitmap(),
                        contentDescription = if (isMusicAssistant) "Music Assistant" else "Home Assistant",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = badgePadding, end = badgePadding)
                            .height(fg.badgeHeight)
                            .alpha(0.25f),
                    )
                }
            }

            // The row layout divides the width between the panel and the rail by weight, driven by
            // massRailPush.
            if (isStackedPortrait) {
                Row(modifier = Modifier.fillMaxSize()) {
                    val fraction = 1f - massRailPush
                    // Compose rejects a weight of zero or less, so the panel's weight is kept at
                    // 0.01 or above; with push at most 0.58, the fraction stays at 0.42 or more.
                    Box(modifier = Modifier.weight(if (fraction < 0.01f) 0.01f else fraction).fillMaxSize()) {
                        // When the rail appears or disappears, the panel crossfades (320 ms in,
                        // 220 ms out) into a copy using unsplitMetrics.
                        AnimatedContent(
                            targetState = showMassRail,
                            modifier = Modifier.fillMaxSize(),
                            transitionSpec = { fadeIn(tween(320)) togetherWith fadeOut(tween(220)) },
                            label = "landscapeMassPushNpMorph",
                        ) { railShown ->
                            NowPlayingPanel(
                                if (railShown) unsplitMetrics else derivedMetrics,
                                title,
                                artist,
                                album,
                                artworkBitmap,
                                lyricLines,
                                lyricsState,
                                artworkUrl,
                                sourceName,
                                lyricsOpen.value,
                                onArtworkClick,
                                isPlaying,
                                positionMs,
                                positionState,
                                durationMs,
                                statusText,
                                isLive,
                                onPlayPause,
                                onNext,
                                onPrevious,
                                onShuffle,
                                onRepeat,
                                onSeek,
                                compactControls,
                                lowPowerMode = lowPowerMode,
                            )
                        }
                    }
                    // The rail stays composed only while push exceeds 0.01, so it leaves the tree
                    // as the closing animation nears 0.
                    if (massRailPush > 0.01f) {
                        MassRailPanel(
                            onClose = { massRailOpen.value = false },
                            modifier = Modifier.weight(if (massRailPush < 0.01f) 0.01f else massRailPush).fillMaxSize(),
                            lowPowerMode = lowPowerMode,
                        )
                    }
                }
            } else {
                // Outside the row layout, a single panel also takes the detail, side-pane and
                // stacked flags; a stacked pane gets a side inset equal to the badge height.
                NowPlayingPanel(
                    derivedMetrics,
                    title,
                    artist,
                    album,
                    artworkBitmap,
                    lyricLines,
                    lyricsState,
                    artworkUrl,
                    sourceName,
                    lyricsOpen.value,
                    onArtworkClick,
                    isPlaying,
                    positionMs,
                    positionState,
                    durationMs,
                    statusText,
                    isLive,
                    onPlayPause,
                    onNext,
                    onPrevious,
                    onShuffle,
                    onRepeat,
                    onSeek,
                    compactControls,
                    detailOpen = detailOpen.value,
                    lowPowerMode = lowPowerMode,
                    sidePane = hasSidePane,
                    stacked = isStacked,
                    sideInset = if (isStacked) fg.badgeHeight else 0.dp,
                )
                AnimatedVisibility(
                    visible = showLyricsPanel,
                    enter = fadeIn(animationSpec = tween(durationMillis = 220, easing = overlayEasing)),
                    exit = fadeOut(animationSpec = tween(durationMillis = 160, easing = overlayEasing)),
                ) {
                    // Dismissing through resetPanels closes the mass rail, which turns
                    // showLyricsPanel false and fades this scrim out.
                    PanelScrim(onDismiss = resetPanels, lowPowerMode = lowPowerMode)
                }
            }

            // The button shows only while the rail is closed. Opening the rail closes detail,
            // forces the controls visible, and in the row layout also closes the queue; zIndex 6
            // keeps the button above the panels.
            if (massRailEnabled && !massRailOpen.value) {
                MassRailButton(
                    {
                        if (isStackedPortrait) {
                            queueOpen.value = false
                        }
                        detailOpen.value = false
                        controlsVisible.value = true
                        massRailOpen.value = true
                    },
                    Modifier.align(Alignment.CenterEnd).zIndex(6f),
                    accentColor.longValue,
                    !isStackedPortrait,
                )
            }

            // Keyed on the two flags: when both are true, the intro shows for 4 seconds and then
            // hides, otherwise it hides at once. A key change cancels a pending delay and starts
            // over.
            val introVisible = remember { mutableStateOf(false) }
            val stripVisible by DashboardOverlayChrome.stripVisible.collectAsState()
            LaunchedEffect(isMusicAssistant, chromeEnabled) {
                if (isMusicAssistant && chromeEnabled) {
                    introVisible.value = true
                    delay(4_000)
                }
                introVisible.value = false
            }
            // One flag drives both the scrim and the card, so dismissing either hides both.
            val showIntro = isMusicAssistant && chromeEnabled && introVisible.value
            AnimatedVisibility(
                visible = showIntro,
                enter = fadeIn(animationSpec = tween(durationMillis = 180, easing = overlayEasing)),
                exit = fadeOut(animationSpec = tween(durationMillis = 140, easing = overlayEasing)),
            ) {
                IntroScrim(onDismiss = { introVisible.value = false })
            }
            AnimatedVisibility(
                visible = showIntro,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = fadeIn(animationSpec = tween(durationMillis = 220, easing = overlayEasing)) +
                    slideInVertically(animationSpec = tween(durationMillis = 280, easing = overlayEasing), initialOffsetY = { it / 2 }),
                exit = fadeOut(animationSpec = tween(durationMillis = 160, easing = overlayEasing)) +
                    slideOutVertically(animationSpec = tween(durationMillis = 200, easing = overlayEasing), targetOffsetY = { it / 2 }),
            ) {
                MusicAssistantIntroCard(onDismiss = { introVisible.value = false })
            }
            // The strip shows only while the intro is hidden. Expanding it sets introVisible
            // without rerunning the effect, so the intro then stays until dismissed, with no
            // 4-second timeout.
            AnimatedVisibility(
                visible = isMusicAssistant && chromeEnabled && !introVisible.value && stripVisible,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = fadeIn(animationSpec = tween(durationMillis = 160)),
                exit = fadeOut(animationSpec = tween(durationMillis = 140)),
            ) {
                MusicAssistantStrip(onExpand = { introVisible.value = true })
            }
        }
    }
}
