/*
 * Renders a title triple whose first element is ignored. The second element is the name and the
 * third is the subtitle. `mode` is turned into a horizontal alignment that only the compact branch
 * uses; the other branch passes `mode` straight to HeadlineText. The full headline is built in two
 * steps: first the bold name span, then a copy of it with the optional subtitle appended.
 */
package app.voice.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

/**
 * "Name · subtitle" headline. The compact form hands everything to [TitleSection];
 * otherwise the name is bold and the subtitle, when not blank, is appended in a
 * lighter style with [subtitleAlpha].
 */
internal fun animatedTitleContent(
    mode: Int,
    compact: Boolean,
    textColor: Color,
    iconData: DensitySpec,
    titleFontSize: TextUnit,
    subtitleFontSize: TextUnit,
    highlightColor: Color,
    letterSpacing: TextUnit,
    textStyle: TextStyle,
    subtitleAlpha: Float,
): @Composable AnimatedContentScope.(Triple<*, String, String>) -> Unit = { (_, name, subtitle) ->
    val alignment = when {
        // Modes 3 and 4 center the title and modes 6 and 2 align it to the end. Any other value,
        // such as 0, 1 or 5, falls back to Start.
        mode == 3 || mode == 4 -> Alignment.CenterHorizontally
        mode == 6 || mode == 2 -> Alignment.End
        else -> Alignment.Start
    }
    if (compact) {
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            TitleSection(
                iconData,
                name,
                subtitle,
                titleFontSize,
                subtitleFontSize,
                textColor,
                highlightColor,
                letterSpacing,
                alignment,
                textStyle,
                subtitleAlpha,
                mode,
            )
        }
    } else {
        // The name colour is fixed to white whatever `textColor` is, and the subtitle colour is
        // derived from it. `textColor` reaches only HeadlineText or TitleSection.
        val titleColor = Color.White
        val annotatedString = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = titleColor,
                    fontSize = titleFontSize,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = letterSpacing,
                ),
            ) {
                append(name)
            }
        }
        val headline = buildAnnotatedString {
            append(annotatedString)
            // isBlank also catches subtitles made only of whitespace, and in that case even the
            // separator is dropped. For example, name "Ava" with subtitle "  " gives "Ava", while
            // subtitle "Kitchen" gives "Ava · Kitchen".
            if (!subtitle.isBlank()) {
                withStyle(
                    SpanStyle(
                        color = titleColor.copy(alpha = subtitleAlpha),
                        fontSize = subtitleFontSize,
                        fontWeight = FontWeight.Medium,
                    ),
                ) {
                    // The separator is inside the subtitle span, so it takes the subtitle's size,
                    // weight and alpha rather than the name's.
                    append(" · ")
                    append(subtitle)
                }
            }
        }
        HeadlineText(
            headline,
            textColor,
            mode,
            Modifier.fillMaxWidth(),
        )
    }
}
