/*
 * Renders a statistics panel as a Compose sheet: a header over a bordered card of label and value
 * rows grouped into Connection, Audio and Sync sections, all read from one remembered VelravoStats
 * value. StatsDialog first derives layout flags from the configuration (landscape, TV, full-screen
 * mode and whether it can be dismissed), and these choose the height policy, corner radii, padding
 * and font sizes. A dismissable sheet off TV caps its content at a fraction of the screen height,
 * while full-screen non-dismissable mode or TV makes it fill the space below the header.
 * SectionHeader and StatRow are stateless helpers that take the landscape flag so all text scales
 * together, and status colors flag a dropped connection or buffer underruns.
 */
package app.ha.tasks

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ha.components.DialogHeader
import app.ha.device.isTelevision
import app.ha.palette.LightAccent
import app.ha.palette.OnDarkText
import app.ha.theme.DarkAccent
import app.ha.theme.LightSecondaryText
import app.ha.theme.LocalFullScreenMode
import app.ha.theme.isDarkTheme

/**
 * Value color for the connection State row when stats.isConnected is true.
 */
private val goodColor = Color(0xFF4CAF50)

/**
 * Value color for the Underruns row once bufferUnderrunCount is above zero.
 */
private val warnColor = Color(0xFFFFC107)

/**
 * Value color for the State row whenever isConnected is false.
 */
private val errorColor = Color(0xFFF44336)

/**
 * onDismiss goes only to DialogHeader; dismissable picks between a height-capped, rounded sheet
 * and a square-cornered layout, and together with TV detection it also sets the corner radii.
 */
@Composable
fun StatsDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    dismissable: Boolean = true,
) {
    // This flag only drives padding, spacing and font size. Full-screen mode and TV always count
    // as portrait; elsewhere a window wider than it is tall counts as landscape even if the
    // orientation reports portrait, e.g. a 900 by 600 dp window.
    val isLandscape = when {
        LocalFullScreenMode.current -> false
        !isTelevision() -> {
            val landscapeConfiguration = LocalConfiguration.current
            landscapeConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE ||
                    landscapeConfiguration.screenWidthDp > landscapeConfiguration.screenHeightDp
        }
        else -> false
    }

    val configuration = LocalConfiguration.current
    val screenHeightDp = configuration.screenHeightDp
    // Uses only the reported orientation, so any non-TV device in landscape takes 0.64 whatever
    // its size.
    val isPhoneLandscape = !isTelevision() && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Example: a 411 by 891 dp portrait phone gives minDp 411 < 600 and maxDp 891 < 1280, so PHONE
    // and 0.78, and maxHeight is 891 × 0.78 ≈ 695 dp. An 800 by 1280 portrait tablet matches no
    // larger rule and fails PHONE because minDp ≥ 600, so TABLET and 0.7.
    val fillFraction = if (isPhoneLandscape) {
        0.64f
    } else {
        val sizeConfiguration = LocalConfiguration.current
        val density = LocalDensity.current.density
        val minDp = minOf(sizeConfiguration.screenWidthDp, sizeConfiguration.screenHeightDp)
        val maxDp = maxOf(sizeConfiguration.screenWidthDp, sizeConfiguration.screenHeightDp)
        val isLargeLandscape = !isTelevision() &&
                sizeConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
                minDp >= 720 && density <= 1.15f
        // Rules are checked in order and the first match wins; every class other than PHONE ends
        // up with the same 0.7 fraction.
        val sizeClass = when {
            minDp >= 1440 || maxDp >= 2560 -> ScreenSizeClass.XLARGE
            minDp >= 960 || maxDp >= 1920 -> ScreenSizeClass.LARGE
            isLargeLandscape -> ScreenSizeClass.LARGE
            minDp < 600 && maxDp < 1280 -> ScreenSizeClass.PHONE
            else -> ScreenSizeClass.TABLET
        }
        if (sizeClass == ScreenSizeClass.PHONE) 0.78f else 0.7f
    }
    // A plain Float in dp, turned into Dp only at heightIn; it is taken from the full screen
    // height, not the space left after the header.
    val maxHeight = screenHeightDp * fillFraction

    val isTv = isTelevision()
    val isTvSheet = dismissable && isTv
    // True only when the sheet cannot be dismissed and full-screen mode is on; a dismissable sheet
    // always gets false.
    val fillHeight = if (!dismissable) LocalFullScreenMode.current else false
    // When set, the content column takes weight(1f) instead of a height cap.
    val fillAvailable = fillHeight || isTv

    // Consumes leftover scroll so it doesn't reach the enclosing sheet.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                available
        }
    }

    // Every row reads a field of this state, so assigning a new VelravoStats recomposes them; the
    // initial values are shown literally as "--", "Unknown" and zeros.
    var stats by remember {
        mutableStateOf(
            VelravoStats(
                serverName = "--",
                serverAddress = "--",
                connectionState = "Unknown",
                audioCodec = "--",
                sampleRate = 0,
                bitDepth = 0,
                channels = 0,
                streamSource = "--",
                playbackState = "Unknown",
                syncUncertaintyMs = 0.0,
                rttMs = 0.0,
                networkQuality = "UNKNOWN",
                clockStability = "UNKNOWN",
                clockDriftPpm = 0.0,
                audioLatencyMs = 0.0,
                playoutOffsetMs = 0.0,
                lateDrops = 0,
                audibleSyncs = 0,
                kalmanErrorCount = 0,
                bufferAheadMs = 0,
                queuedChunks = 0,
                chunksReceived = 0,
                chunksPlayed = 0,
                chunksDropped = 0,
                bufferUnderrunCount = 0,
                outputDevice = "--",
                volumePercent = 0,
                isMuted = false,
                playbackSpeed = 1.0f,
                isConnected = false,
                driftUncertaintyPpm = 0.0,
                driftSnr = 0.0,
                connectionDrops = 0,
                clockReady = false,
                forceResync = false,
                audioOutputStarted = false,
                serverLatenessMs = 0,
                networkJitterMs = 0,
                clockUpdateCount = 0,
                staticDelayMs = 0,
                estimatedOffsetMs = 0,
            )
        )
    }

    LaunchedEffect(Unit) {

    }

    // The panel colors are fixed dark values whatever the theme; only the accent for section
    // headers and the secondary color for labels follow isDarkTheme.
    val surfaceColor = Color(0xFF1F1F1F)
    val borderColor = Color(0xFF2D2D2D)
    val primaryTextColor = Color(0xFFF1F5F9)
    val accentColor = if (isDarkTheme()) DarkAccent else LightAccent
    val labelColor = Color(0xFFE2E8F0)
    val secondaryTextColor = if (isDarkTheme()) OnDarkText.copy(alpha = 0.88f) else LightSecondaryText
    val dividerColor = Color(0xFF2D2D2D)
    val backgroundColor = Color(0xFF161616)

    // Rounded 28 dp outer corners only for a dismissable sheet off TV; a TV sheet and a
    // non-dismissable layout get square corners.
    val sheetShape = if (dismissable && !isTvSheet) RoundedCornerShape(28.dp) else RoundedCornerShape(0.dp)
    // Card corners are 28 dp for a dismissable sheet off TV, 0 dp for a TV sheet and 24 dp for any
    // non-dismissable layout.
    val contentCorner = if (dismissable && !isTvSheet) 28.dp else if (isTvSheet) 0.dp else 24.dp
    val contentShape = RoundedCornerShape(contentCorner)

    // clip comes before background so the background is painted inside the rounded shape; height
    // fills the max in full-screen non-dismissable mode, the whole size on TV, and otherwise wraps
    // content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (fillHeight) Modifier.fillMaxHeight()
                else if (isTv) Modifier.fillMaxSize() else Modifier
            )
            .clip(sheetShape)
            .background(backgroundColor),
    ) {
        // The header sits outside the scrolling column, so it stays in place while the rows
        // scroll.
        DialogHeader(onDismiss, null)
        // weight(1f) hands this column the height left below the header when filling; otherwise a
        // dismissable sheet is capped at maxHeight, and a non-dismissable layout outside
        // full-screen and TV has no cap. nestedScroll here wraps the card, so it receives the
        // post-scroll from the inner verticalScroll.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (fillAvailable) Modifier.weight(1f)
                    else if (dismissable) Modifier.heightIn(max = maxHeight.dp) else Modifier
                )
                .nestedScroll(nestedScrollConnection)
                .padding(horizontal = if (isLandscape) 24.dp else 16.dp)
                .padding(bottom = if (isLandscape) 14.dp else 24.dp),
            verticalArrangement = Arrangement.spacedBy(if (isLandscape) 10.dp else 14.dp),
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(if (fillAvailable) Modifier.fillMaxSize() else Modifier),
                shape = contentShape,
                color = surfaceColor,
                border = BorderStroke(1.dp, borderColor),
            ) {
                // When the rows exceed the available height they scroll inside the card; the
                // padding comes after verticalScroll, so it is part of the scrolled content.
                Column(
                    modifier = Modifier
                        .then(if (fillAvailable) Modifier.fillMaxSize() else Modifier)
                        .verticalScroll(rememberScrollState())
                        .padding(if (isLandscape) 16.dp else 20.dp),
                ) {
                    SectionHeader("Connection", accentColor, isLandscape)
                    StatRow("Server", stats.serverName, secondaryTextColor, primaryTextColor, isLandscape)
                    StatRow("Address", stats.serverAddress, secondaryTextColor, labelColor, isLandscape)
                    // Green when connected and red otherwise, decided by isConnected and not by
                    // the connectionState text.
                    StatRow(
                        "State",
                        stats.connectionState,
                        secondaryTextColor,
                        if (stats.isConnected) goodColor else errorColor,
                        isLandscape,
                    )
                    StatRow("Network", stats.networkQuality, secondaryTextColor, labelColor, isLandscape)
                    // String.format uses the default locale, so 12.345 becomes "12.3 ms" and the
                    // decimal separator follows that locale.
                    StatRow("RTT", "%.1f ms".format(stats.rttMs), secondaryTextColor, labelColor, isLandscape)
                    HorizontalDivider(color = dividerColor)
                    SectionHeader("Audio", accentColor, isLandscape)
                    StatRow("Codec", stats.audioCodec, secondaryTextColor, primaryTextColor, isLandscape)
                    // For example 48000, 16 and 2 give "48000 Hz / 16-bit / 2 ch", with integers
                    // printed without grouping.
                    StatRow(
                        "Format",
                        "${stats.sampleRate} Hz / ${stats.bitDepth}-bit / ${stats.channels} ch",
                        secondaryTextColor,
                        labelColor,
                        isLandscape,
                    )
                    StatRow("Playback", stats.playbackState, secondaryTextColor, labelColor, isLandscape)
                    StatRow("Output", stats.outputDevice, secondaryTextColor, labelColor, isLandscape)
                    HorizontalDivider(color = dividerColor)
                    SectionHeader("Sync", accentColor, isLandscape)
                    StatRow("Clock", stats.clockStability, secondaryTextColor, labelColor, isLandscape)
                    // Two decimals, so 0.456 shows as "0.46 ms".
                    StatRow(
                        "Uncertainty",
                        "%.2f ms".format(stats.syncUncertaintyMs),
                        secondaryTextColor,
                        labelColor,
                        isLandscape,
                    )
                    StatRow("Buffer", "${stats.bufferAheadMs} ms", secondaryTextColor, labelColor, isLandscape)
                    // Switches to the warning color from the first underrun onward.
                    StatRow(
                        "Underruns",
                        stats.bufferUnderrunCount.toString(),
                        secondaryTextColor,
                        if (stats.bufferUnderrunCount > 0) warnColor else labelColor,
                        isLandscape,
                    )
                }
            }
        }
    }
}

/**
 * Uses 13 sp in landscape and 12 sp otherwise, the same sizes as StatRow, so headers and rows
 * scale together.
 */
@Composable
private fun SectionHeader(title: String, color: Color, isLandscape: Boolean) {
    Text(
        title,
        modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
        color = color,
        fontSize = (if (isLandscape) 13 else 12).sp,
        fontWeight = FontWeight.SemiBold,
    )
}

@Composable
private fun StatRow(label: String, value: String, labelColor: Color, valueColor: Color, isLandscape: Boolean) {
    // The label's weight(1f) takes all leftover width and pushes the value flush to the right
    // edge, so a long label wraps before the value does.
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        Text(
            label,
            modifier = Modifier.weight(1f),
            color = labelColor,
            fontSize = if (isLandscape) 13.sp else 12.sp,
        )
        // Monospace keeps the digits of numeric values aligned from row to row.
        Text(
            value,
            color = valueColor,
            fontSize = if (isLandscape) 13.sp else 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily.Monospace,
        )
    }
}
