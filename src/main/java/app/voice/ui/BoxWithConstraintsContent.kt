/*
 * Lays out a title line and an optional subtitle line within the width the box is measured at. A
 * remembered sizing pass picks the text sizes, line heights and gap, and stores them in a
 * StackedMetaRelief. That result styles two annotated strings, which ToggleButton draws in a
 * full-width column. A blank subLabel drops both the subtitle and its spacer.
 */
package app.voice.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Stacks the title and artist lines. While [fitsTwoLines] holds for the available width, both
 * text sizes are scaled down step by step; if it still holds at the last step, the gap between
 * the lines grows (up to 14).
 */

private class BoxWithConstraintsContent(
    private val screenState: DetailOverlayMetrics,
    private val label: String,
    private val subLabel: String,
    private val titleSp: TextUnit,
    private val artistSp: TextUnit,
    private val titleLineHeight: TextUnit,
    private val artistLineHeight: TextUnit,
    private val letterSpacing: TextUnit,
    private val horizontalAlignment: Alignment.Horizontal,
    private val measurer: m1.K_2,
    private val subtitleAlpha: Float,
    private val maxLines: Int,
) {
    /**
     * The BoxWithConstraintsScope receiver is what makes constraints available here.
     */
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        val maxWidthPx = constraints.maxWidth
                    val baseGap = screenState.titleArtistGap
                    // Sizing reruns only when one of these keys changes. Otherwise the previous
                    // StackedMetaRelief is reused across recompositions.
                    val sizes = remember(maxWidthPx, label, subLabel, titleSp, artistSp, titleLineHeight, artistLineHeight, letterSpacing, baseGap) {
                        var gapDp = baseGap
                        var chosenTitle = titleSp
                        var chosenArtist = artistSp
                        var chosenTitleLine = titleLineHeight
                        var chosenArtistLine = artistLineHeight
                        // Shrinking is tried only when the width is positive, both texts are
                        // non-blank, and fitsTwoLines already holds at full size. In every other
                        // case the base sizes, base line heights and baseGap are used unchanged.
                        if (
                            maxWidthPx > 0 &&
                            !label.isBlank() &&
                            !subLabel.isBlank() &&
                            fitsTwoLines(label, letterSpacing, subLabel, measurer, maxWidthPx, titleSp, artistSp)
                        ) {
                            var scale = 1f
                            // Each candidate multiplies the base sizes, so scales do not compound:
                            // titleSp 20 at 0.94 gives 18.8. The loop stops at the first candidate
                            // that fails fitsTwoLines and keeps that candidate's sizes and scale.
                            // If 0.94 and 0.90 fit but 0.86 does not, sizes end at 86%. If all
                            // four fit, they end at 82%.
                            for (candidate in floatArrayOf(0.94f, 0.90f, 0.86f, 0.82f)) {
                                scale = candidate
                                chosenTitle = (titleSp.value * scale).sp
                                chosenArtist = (artistSp.value * scale).sp
                                if (!fitsTwoLines(label, letterSpacing, subLabel, measurer, maxWidthPx, chosenTitle, chosenArtist)) {
                                    break
                                }
                            }
                            // This recheck passes only when the loop never broke, meaning sizes
                            // ended at 0.82 and still fit. The gap then grows by 5 and is capped
                            // at 14: baseGap 6 becomes 11, baseGap 12 becomes 14.
                            if (fitsTwoLines(label, letterSpacing, subLabel, measurer, maxWidthPx, chosenTitle, chosenArtist)) {
                                gapDp += 5f
                                if (gapDp > 14f) {
                                    gapDp = 14f
                                }
                            }
                            // Line heights use the same final scale as the text. For example,
                            // titleLineHeight 24 at 0.82 becomes 19.68. When the shrink block is
                            // skipped, they keep their base values.
                            chosenTitleLine = (titleLineHeight.value * scale).sp
                            chosenArtistLine = (artistLineHeight.value * scale).sp
                        }
                        StackedMetaRelief(
                            titleSp = chosenTitle,
                            artistSp = chosenArtist,
                            titleLineHeight = chosenTitleLine,
                            artistLineHeight = chosenArtistLine,
                            gap = gapDp
                        )
                    }
                    // Only the title gets letterSpacing. The subtitle's color comes from J0.u_2.b,
                    // given subtitleAlpha and J0.u_2.c.
                    val titleText = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = J0.u_2.c,
                                fontSize = sizes.titleSp,
                                fontWeight = q1.k_2.g,
                                letterSpacing = letterSpacing
                            )
                        ) {
                            append(label)
                        }
                    }
                    val subText = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = J0.u_2.b(subtitleAlpha, J0.u_2.c),
                                fontSize = sizes.artistSp,
                                fontWeight = q1.k_2.e
                            )
                        ) {
                            append(subLabel)
                        }
                    }
                    // Both lines share the same maxLines and horizontal alignment.
                    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = horizontalAlignment) {
                        ToggleButton(
                            text = titleText,
                            textLineHeight = sizes.titleLineHeight,
                            maxLines = maxLines,
                            modifier = Modifier.fillMaxWidth(),
                        )
                        // Skipping the spacer along with the line means the gap only ever appears
                        // between two visible lines.
                        if (!subLabel.isBlank()) {
                            Spacer(Modifier.height(sizes.gap.dp))
                            ToggleButton(
                                text = subText,
                                textLineHeight = sizes.artistLineHeight,
                                maxLines = maxLines,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    }
    }
}
