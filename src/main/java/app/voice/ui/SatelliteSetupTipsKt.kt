/*
 * Draws a full-screen setup tip for a voice satellite. The text, and the number of tip pages,
 * depend on a SetupMode value and a page counter. SetupTipContent works out theme colours and
 * screen-scaled sizes once. It then picks one layout for the current mode and page. It hands
 * colours, sizes and string resources down to SetupSteps, PathLine and EngineEntry, which hold no
 * state of their own. The only state is the page number, kept in SetupTipContent. A bottom bar
 * moves that page number forward, and the caller's onGotIt callback receives the dismiss.
 */
package app.voice.ui

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ava.R
import prefs.rememberBooleanPreference as darkModeState
import app.ava.util.AvaSupport.Companion.boldMarkdown as annotatedText
import theme.AccentDark
import theme.AccentLight

/**
 * Used as the corner radius of the glyph box in EngineEntry.
 */
val SpacingSmall: Dp = 16.dp

/**
 * Used as the corner radius of each EngineEntry card, for both its clip and its border.
 */
val SpacingMedium: Dp = 20.dp

/**
 * Used as the corner radius of the SetupSteps card, for both its clip and its border.
 */
val SpacingLarge: Dp = 24.dp

/**
 * Lays out the tip screen for one mode. The scrolling text area takes all remaining height, and a
 * button row stays at the bottom. Pressing "Got it" calls onGotIt and nothing else. The tip has no
 * dismiss state of its own, so the caller decides whether it stays on screen.
 */
@Composable
fun SetupTipContent(
    onGotIt: () -> Unit,
    mode: SetupMode,
) {
    val context: Context = LocalContext.current
    // Wrapped in remember so the preferences object is fetched once, not on every recomposition.
    val preferences: SharedPreferences =
        remember { context.getSharedPreferences("ava_home_prefs", Context.MODE_PRIVATE) }
    // The theme choice comes from the "dark_mode" entry of the ava_home_prefs store, passed to
    // darkModeState with false as its fallback. Because it is read through a delegate, a change to
    // that state recomposes the whole screen.
    val darkTheme: Boolean by darkModeState(preferences, "dark_mode", false)
    val configuration: Configuration = LocalConfiguration.current
    // Landscape switches several paddings and font sizes to smaller values and uses a narrower
    // body width.
    val isLandscape: Boolean = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    // Number of tip pages shown for each mode
    val pageCount: Int = when (mode.ordinal) {
        // The count is chosen by declaration position, not by constant name. Reordering SetupMode
        // constants changes which mode gets two pages. A fifth constant would reach the throwing
        // branch.
        0 -> 2
        1 -> 1
        2 -> 2
        3 -> 1
        else -> throw NoWhenBranchMatchedException()
    }
    // Pages are counted from 1. Keying remember on mode resets the counter to page 1 whenever a
    // different mode is passed in.
    val page = remember(mode) { mutableIntStateOf(1) }

    val titleColor: Color = if (darkTheme) Color(0xFFF1F5F9) else Color(0xFF0B1F3A)
    val bodyColor: Color = Color(if (darkTheme) 0xFFF1F5F9 else 0xFF243652)
    val mutedColor: Color = Color(if (darkTheme) 0xFF94A3B8 else 0xFF6B7F99)
    val accentColor: Color = if (darkTheme) AccentDark else AccentLight
    // Each theme colour below is picked once per recomposition from darkTheme. All child
    // composables receive these colours as parameters rather than reading the theme themselves.
    val borderColor: Color = if (darkTheme) {
        Color(0xFF3D3D3D)
    } else {
        Color(0xFF0B1F3A).copy(alpha = 0.1f)
    }
    // The partial alpha lets the background gradient and glow show faintly through the cards.
    val cardColor: Color = if (darkTheme) {
        Color(0xFF2A2A2A).copy(alpha = 0.72f)
    } else {
        Color.White.copy(alpha = 0.55f)
    }
    val glyphBackground: Color = if (darkTheme) {
        Color(0xFF2A2420)
    } else {
        AccentLight.copy(alpha = 0.1f)
    }
    // The alpha here is the starting alpha of the radial glow. The glow's middle stop multiplies
    // it by 0.35, so in dark mode 0.18 becomes 0.063.
    val glowColor: Color = if (darkTheme) {
        AccentDark.copy(alpha = 0.18f)
    } else {
        AccentLight.copy(alpha = 0.12f)
    }
    // The gradient runs diagonally from the top-left toward (900, 1600) in pixels. On larger
    // screens the last colour fills the area past that end point.
    val backgroundBrush: Brush = if (darkTheme) {
        Brush.linearGradient(
            0f to Color(0xFF26211D),
            0.45f to Color(0xFF1F1F1F),
            1f to Color(0xFF1A1A1A),
            start = Offset(0f, 0f),
            end = Offset(900f, 1600f),
        )
    } else {
        Brush.linearGradient(
            0f to Color(0xFFDBE7F8),
            0.38f to Color(0xFFEEF3FA),
            1f to Color(0xFFF7F9FC),
            start = Offset(0f, 0f),
            end = Offset(900f, 1600f),
        )
    }

    // Horizontal padding is shared by the scroll area and the button row, so their edges line up.
    val contentPadding: Dp = if (isLandscape) 28.dp else 22.dp
    val bodyWidth: Dp = if (isLandscape) 560.dp else 720.dp
    // The shortest side in dp keeps scaling the same when the device rotates. For example, 411 x
    // 891 gives 411.
    val shortestSide: Float = minOf(configuration.screenWidthDp, configuration.screenHeightDp).toFloat()
    // A 360dp shortest side is scale 1. For example, 411 / 360 ≈ 1.142. A 320dp side gives 0.889,
    // which is raised to 0.95. A 600dp side gives 1.667, which is capped at 1.42.
    val scale: Float = (shortestSide / 360f).coerceIn(0.95f, 1.42f)

    // Every text size is a base sp value times the shared scale. For example, portrait title 22 ×
    // 1.142 ≈ 25.1sp.
    val titleFontSize: TextUnit = scaledSp(scale, if (isLandscape) 20f else 22f)
    val descFontSize: TextUnit = scaledSp(scale, if (isLandscape) 14.5f else 15.5f)
    val pathFontSize: TextUnit = scaledSp(scale, if (isLandscape) 13.5f else 14.5f)
    val finishFontSize: TextUnit = scaledSp(scale, if (isLandscape) 13.5f else 14.5f)
    val buttonFontSize: TextUnit = scaledSp(scale, if (isLandscape) 15.5f else 16.5f)
    val engineTitleFontSize: TextUnit = scaledSp(scale, if (isLandscape) 15.5f else 16.5f)
    val engineSubtitleFontSize: TextUnit = scaledSp(scale, if (isLandscape) 13.5f else 14.5f)
    val glyphFontSize: TextUnit = scaledSp(scale, 12f)
    // Scale times 46dp, kept within 46..64dp. Scale 0.95 gives 43.7, which is raised to 46. Scale
    // 1.42 gives 65.3, which is capped at 64.
    val glyphBoxSize: Dp = (scale * 46f).dp.coerceIn(46.dp, 64.dp)
    // 85% of the shortest side, clamped to 280..480dp. For example, 411 gives 349.4dp, and a 320dp
    // side gives 272, which is raised to 280.
    val glowSize: Dp = (0.85f * shortestSide).dp.coerceIn(280.dp, 480.dp)
    // Both offsets scale with the glow size. For example, a 349.4dp glow moves 97.8dp toward the
    // end edge and 111.8dp upward, so only part of the circle shows in the corner.
    val glowOffsetX: Dp = glowSize * 0.28f
    val glowOffsetY: Dp = -(glowSize * 0.32f)

    // The gradient background sits behind everything. The glow is drawn first, so the content
    // column paints over it.
    Box(modifier = Modifier.fillMaxSize().background(backgroundBrush)) {
        // Soft radial glow in the top end corner
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(glowOffsetX, glowOffsetY)
                .size(glowSize)
                .background(
                    Brush.radialGradient(
                        listOf(
                            glowColor,
                            glowColor.copy(alpha = glowColor.alpha * 0.35f),
                            Color.Transparent,
                        ),
                    ),
                    CircleShape,
                ),
        )
        // Status and navigation bar padding keep the title and buttons clear of the system bars,
        // while the gradient still reaches under them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding(),
        ) {
            // weight(1f) gives the scroll area all height left over after the button row, so the
            // buttons stay visible however long the text is. verticalScroll comes before the
            // paddings, so the padding scrolls with the content.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = contentPadding)
                    .padding(top = if (isLandscape) 18.dp else 28.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Narrower body width in landscape, wider in portrait.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .widthIn(max = bodyWidth),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The title is the same on every mode and page. Line height is 1.25 times the
                    // scaled title size.
                    Text(
                        text = stringResource(R.string.satellite_setup_tip_title),
                        modifier = Modifier.fillMaxWidth(),
                        color = titleColor,
                        fontSize = titleFontSize,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 2.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = titleFontSize * 1.25f,
                    )
                    // PipelineConfig ignores the page counter and always shows the same three-step
                    // card.
                    if (mode == SetupMode.PipelineConfig) {
                        SetupSteps(
                            descRes = R.string.satellite_setup_tip_desc_pipeline,
                            step1Res = R.string.satellite_setup_tip_step1_label,
                            path1Res = R.string.satellite_setup_tip_pipeline_path1,
                            step2Res = R.string.satellite_setup_tip_step2_label,
                            path2Res = R.string.satellite_setup_tip_pipeline_path2,
                            finishRes = R.string.satellite_setup_tip_finish_pipeline,
                            textColor = bodyColor,
                            subtitleColor = mutedColor,
                            accentColor = accentColor,
                            containerColor = cardColor,
                            dividerColor = borderColor,
                            descFontSize = descFontSize,
                            pathFontSize = pathFontSize,
                            finishFontSize = finishFontSize,
                            isLandscape = isLandscape,
                            step3Res = R.string.satellite_setup_tip_step3_label,
                            path3Res = R.string.satellite_setup_tip_pipeline_path3,
                        )
                    } else if (mode == SetupMode.ConversationNoIntent && page.intValue == 1) {
                        // On page 1, ConversationNoIntent shows two path rows with the no-intent
                        // strings.
                        SetupSteps(
                            descRes = R.string.satellite_setup_tip_desc_no_intent,
                            step1Res = R.string.satellite_setup_tip_path1_label,
                            path1Res = R.string.satellite_setup_tip_no_intent_path1,
                            step2Res = R.string.satellite_setup_tip_path2_label,
                            path2Res = R.string.satellite_setup_tip_no_intent_path2,
                            finishRes = R.string.satellite_setup_tip_finish_no_intent,
                            textColor = bodyColor,
                            subtitleColor = mutedColor,
                            accentColor = accentColor,
                            containerColor = cardColor,
                            dividerColor = borderColor,
                            descFontSize = descFontSize,
                            pathFontSize = pathFontSize,
                            finishFontSize = finishFontSize,
                            isLandscape = isLandscape,
                        )
                    } else if (mode == SetupMode.ConversationNoIntent && page.intValue == 2) {
                        // On page 2, ConversationNoIntent shows a three-step install card instead
                        // of the engine list.
                        SetupSteps(
                            descRes = R.string.satellite_setup_tip_desc_ha_claw,
                            step1Res = R.string.satellite_setup_tip_step1_label,
                            path1Res = R.string.satellite_setup_tip_ha_claw_install1,
                            step2Res = R.string.satellite_setup_tip_step2_label,
                            path2Res = R.string.satellite_setup_tip_ha_claw_install2,
                            finishRes = R.string.satellite_setup_tip_finish_ha_claw,
                            textColor = bodyColor,
                            subtitleColor = mutedColor,
                            accentColor = accentColor,
                            containerColor = cardColor,
                            dividerColor = borderColor,
                            descFontSize = descFontSize,
                            pathFontSize = pathFontSize,
                            finishFontSize = finishFontSize,
                            isLandscape = isLandscape,
                            step3Res = R.string.satellite_setup_tip_step3_label,
                            path3Res = R.string.satellite_setup_tip_ha_claw_install3,
                        )
                    } else if (page.intValue == 1) {
                        // Any other mode on page 1 comes here. HaServiceCalls gets its own
                        // strings, and every remaining mode gets the wake strings. Each parameter
                        // repeats the same mode test.
                        SetupSteps(
                            descRes = if (mode == SetupMode.HaServiceCalls) {
                                R.string.satellite_setup_tip_desc_ha_service
                            } else {
                                R.string.satellite_setup_tip_desc_wake
                            },
                            step1Res = if (mode == SetupMode.HaServiceCalls) {
                                R.string.satellite_setup_tip_step1_label
                            } else {
                                R.string.satellite_setup_tip_path1_label
                            },
                            path1Res = if (mode == SetupMode.HaServiceCalls) {
                                R.string.satellite_setup_tip_ha_service_path1
                            } else {
                                R.string.satellite_setup_tip_path1
                            },
                            step2Res = if (mode == SetupMode.HaServiceCalls) {
                                R.string.satellite_setup_tip_step2_label
                            } else {
                                R.string.satellite_setup_tip_path2_label
                            },
                            path2Res = if (mode == SetupMode.HaServiceCalls) {
                                R.string.satellite_setup_tip_ha_service_path2
                            } else {
                                R.string.satellite_setup_tip_path2
                            },
                            finishRes = if (mode == SetupMode.HaServiceCalls) {
                                R.string.satellite_setup_tip_finish_ha_service
                            } else {
                                R.string.satellite_setup_tip_finish_wake
                            },
                            textColor = bodyColor,
                            subtitleColor = mutedColor,
                            accentColor = accentColor,
                            containerColor = cardColor,
                            dividerColor = borderColor,
                            descFontSize = descFontSize,
                            pathFontSize = pathFontSize,
                            finishFontSize = finishFontSize,
                            isLandscape = isLandscape,
                        )
                    } else {
                        // Reached on page 2 by any mode not matched above. It shows an intro, two
                        // engine cards and a closing note, using the same paddings and line
                        // heights as SetupSteps so both layouts look alike.
                        Text(
                            text = annotatedText(stringResource(R.string.satellite_setup_tip_desc_engines)),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 12.dp),
                            color = bodyColor.copy(alpha = 0.92f),
                            fontSize = descFontSize,
                            textAlign = TextAlign.Start,
                            lineHeight = descFontSize * 1.55f,
                        )
                        // spacedBy(12.dp) puts the gap only between the two engine cards, not
                        // above the first card or below the last.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = if (isLandscape) 14.dp else 16.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            EngineEntry(
                                glyph = stringResource(R.string.satellite_setup_tip_engine_tts_glyph),
                                title = stringResource(R.string.satellite_setup_tip_engine_tts_name),
                                subtitle = stringResource(R.string.satellite_setup_tip_engine_tts_meta),
                                titleColor = titleColor,
                                subtitleColor = mutedColor,
                                glyphColor = accentColor,
                                glyphBackground = glyphBackground,
                                containerColor = cardColor,
                                borderColor = borderColor,
                                isLandscape = isLandscape,
                                titleFontSize = engineTitleFontSize,
                                subtitleFontSize = engineSubtitleFontSize,
                                glyphBoxSize = glyphBoxSize,
                                glyphFontSize = glyphFontSize,
                            )
                            EngineEntry(
                                glyph = stringResource(R.string.satellite_setup_tip_engine_stt_glyph),
                                title = stringResource(R.string.satellite_setup_tip_engine_stt_name),
                                subtitle = stringResource(R.string.satellite_setup_tip_engine_stt_meta),
                                titleColor = titleColor,
                                subtitleColor = mutedColor,
                                glyphColor = accentColor,
                                glyphBackground = glyphBackground,
                                containerColor = cardColor,
                                borderColor = borderColor,
                                isLandscape = isLandscape,
                                titleFontSize = engineTitleFontSize,
                                subtitleFontSize = engineSubtitleFontSize,
                                glyphBoxSize = glyphBoxSize,
                                glyphFontSize = glyphFontSize,
                            )
                        }
                        Text(
                            text = annotatedText(stringResource(R.string.satellite_setup_tip_finish_engines)),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = if (isLandscape) 14.dp else 16.dp),
                            color = mutedColor,
                            fontSize = finishFontSize,
                            textAlign = TextAlign.Start,
                            lineHeight = finishFontSize * 1.5f,
                        )
                    }
                    // Bottom space so the last text does not sit flush against the end of the
                    // scroll area.
                    Spacer(Modifier.height(24.dp))
                }
            }
            // Arrangement.End pushes the page counter and "Got it" to the end edge, with the
            // counter first.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = contentPadding)
                    .padding(top = 4.dp, bottom = if (isLandscape) 8.dp else 12.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Single-page modes hide the counter entirely.
                if (pageCount > 1) {
                    // The button only moves forward. It is disabled once the page reaches
                    // pageCount, and there is no way back. With two pages it reads "1 / 2", then
                    // "2 / 2" after one tap, and then greys out.
                    TextButton(
                        onClick = { page.intValue += 1 },
                        enabled = page.intValue < pageCount,
                    ) {
                        Text(
                            text = "${page.intValue} / $pageCount",
                            color = mutedColor,
                            fontSize = buttonFontSize,
                        )
                    }
                }
                // Dismissing is not tied to the page, so "Got it" works from any page.
                TextButton(onClick = { onGotIt() }) {
                    Text(
                        text = "Got it",
                        color = accentColor,
                        fontSize = buttonFontSize,
                    )
                }
            }
        }
    }
}

/**
 * Multiplies before converting to sp. For example, scale 1.142 and value 14.5 give about 16.6sp.
 */
fun scaledSp(scale: Float, value: Float): TextUnit = (value * scale).sp

/**
 * Shows an intro paragraph, then a rounded card with two or three step rows separated by dividers,
 * then a closing note. All text comes from the resource ids passed in. The third row, and its
 * divider, appear only when both step3Res and path3Res are non-null. If just one of them is given,
 * the card keeps two rows.
 */
@Composable
fun SetupSteps(
    descRes: Int,
    step1Res: Int,
    path1Res: Int,
    step2Res: Int,
    path2Res: Int,
    finishRes: Int,
    textColor: Color,
    subtitleColor: Color,
    accentColor: Color,
    containerColor: Color,
    dividerColor: Color,
    descFontSize: TextUnit,
    pathFontSize: TextUnit,
    finishFontSize: TextUnit,
    isLandscape: Boolean,
    step3Res: Int? = null,
    path3Res: Int? = null,
) {
    // The intro text is slightly faded from textColor. Line height is 1.55 times the description
    // size.
    Text(
        text = annotatedText(stringResource(descRes)),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        color = textColor.copy(alpha = 0.92f),
        fontSize = descFontSize,
        textAlign = TextAlign.Start,
        lineHeight = descFontSize * 1.55f,
    )
    // Clip comes before background so the fill takes the rounded shape. The border reuses the same
    // shape so the outline matches. The trailing vertical padding sits inside the border.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = if (isLandscape) 14.dp else 16.dp)
            .clip(RoundedCornerShape(SpacingLarge))
            .background(containerColor)
            .border(1.dp, dividerColor, RoundedCornerShape(SpacingLarge))
            .padding(vertical = 4.dp),
    ) {
        // Divider inset is 14dp, while PathLine text is inset 16dp, so the dividers stop just
        // short of the text edges.
        PathLine(
            step = stringResource(step1Res),
            path = stringResource(path1Res),
            stepColor = accentColor,
            textColor = textColor,
            fontSize = pathFontSize,
            isLandscape = isLandscape,
        )
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 14.dp),
            thickness = 1.dp,
            color = dividerColor,
        )
        PathLine(
            step = stringResource(step2Res),
            path = stringResource(path2Res),
            stepColor = accentColor,
            textColor = textColor,
            fontSize = pathFontSize,
            isLandscape = isLandscape,
        )
        // Both ids must be non-null; they are smart-cast to Int inside this block.
        if (step3Res != null && path3Res != null) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 14.dp),
                thickness = 1.dp,
                color = dividerColor,
            )
            PathLine(
                step = stringResource(step3Res),
                path = stringResource(path3Res),
                stepColor = accentColor,
                textColor = textColor,
                fontSize = pathFontSize,
                isLandscape = isLandscape,
            )
        }
    }
    // The closing note uses the muted colour, with a slightly tighter line height than the intro.
    Text(
        text = annotatedText(stringResource(finishRes)),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = if (isLandscape) 14.dp else 16.dp),
        color = subtitleColor,
        fontSize = finishFontSize,
        textAlign = TextAlign.Start,
        lineHeight = finishFontSize * 1.5f,
    )
}

/**
 * Renders one step as a single paragraph: the step label in bold monospace accent colour, two
 * spaces, then the path text. Long paths wrap under the label rather than into a separate column.
 */
@Composable
fun PathLine(
    step: String,
    path: String,
    stepColor: Color,
    textColor: Color,
    fontSize: TextUnit,
    isLandscape: Boolean,
) {
    // The path goes through annotatedText first, and the spans it produces are kept when it is
    // appended below.
    val styledPath = annotatedText(path)
    // The label style applies only inside withStyle. The spacing and path that follow take the
    // Text's own colour and size.
    val text = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = stepColor,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace,
                letterSpacing = 0.3.sp,
            ),
        ) {
            append(step)
        }
        // A plain two-space gap, not a layout gap, so it stretches or shrinks with the font size.
        append("  ")
        append(styledPath)
    }
    // Line height is 1.45 times the path font size. Less vertical padding is used in landscape.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = if (isLandscape) 12.dp else 14.dp),
        color = textColor,
        fontSize = fontSize,
        textAlign = TextAlign.Start,
        lineHeight = fontSize * 1.45f,
    )
}

/**
 * Draws one rounded card with a square glyph box at the start and a title and subtitle beside it.
 * All sizes come in from the caller, so the card scales only through the values SetupTipContent
 * computed.
 */
@Composable
fun EngineEntry(
    glyph: String,
    title: String,
    subtitle: String,
    titleColor: Color,
    subtitleColor: Color,
    glyphColor: Color,
    glyphBackground: Color,
    containerColor: Color,
    borderColor: Color,
    isLandscape: Boolean,
    titleFontSize: TextUnit,
    subtitleFontSize: TextUnit,
    glyphBoxSize: Dp,
    glyphFontSize: TextUnit,
) {
    // Same clip, then background, then border order as the SetupSteps card. The inner padding is
    // applied after the border, so it stays inside the outline.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(SpacingMedium))
            .background(containerColor)
            .border(1.dp, borderColor, RoundedCornerShape(SpacingMedium))
            .padding(horizontal = 14.dp, vertical = if (isLandscape) 12.dp else 14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The glyph box has a fixed size on both axes from glyphBoxSize. Its text is centred and
        // is not scaled to fit the box.
        Box(
            modifier = Modifier
                .size(glyphBoxSize)
                .clip(RoundedCornerShape(SpacingSmall))
                .background(glyphBackground),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = glyph,
                color = glyphColor,
                fontSize = glyphFontSize,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily.Monospace,
                letterSpacing = 0.5.sp,
            )
        }
        // weight(1f) lets the text column take all width left after the glyph box and the 12dp
        // gap, so long titles wrap instead of pushing the card wider.
        Column(Modifier.weight(1f)) {
            Text(
                text = title,
                color = titleColor,
                fontSize = titleFontSize,
                fontWeight = FontWeight.SemiBold,
            )
            // A 3dp top padding separates the subtitle from the title. Its line height is 1.35
            // times its own size.
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = 3.dp),
                color = subtitleColor,
                fontSize = subtitleFontSize,
                lineHeight = subtitleFontSize * 1.35f,
            )
        }
    }
}
