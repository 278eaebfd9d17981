/*
 * Computes sheet sizing from the two dimensions read off the scope and hands it, along with every
 * constructor value, to BoxConstraintsLayout. Orientation is decided first, because width bounds,
 * horizontal padding, corner radius, base artwork size and action icon size all differ between the
 * landscape and portrait branches. The resulting SheetMetrics goes into BoxConstraintsLayout. A
 * clamped scale derived from it goes to CommonHelpers.LocalScale.a, and q0.x.a receives the two
 * together.
 */
package app.voice.ui

import android.content.Context
import app.raldaria.RaldaRia

class BoxConstraintsContent(
    val theme: g0.d_2,
    val animationDuration: Long,
    val uiState: q0.b0_2<Any?>,
    val layoutConfig: RaldaRia,
    val delayMillis: Long,
    val expanded: Boolean,
    val spacing: Long,
    val context: Context,
    val subtitle: String,
    val onClick: (Any?) -> Unit,
    val items: List<Any?>,
    val enabled: Boolean,
    val onSelect: (Any?) -> Unit,
    val label: String,
    val onDismiss: (Any?) -> Unit,
    val stateHolder: q0.b0_2<Any?>,
    val enterSpec: () -> Unit,
    val exitSpec: () -> Unit,
    val sizeSpec: (Any?, Any?) -> Unit,
    val trailingAction: () -> Unit
) : (a0.u_2, q0.m_2, Int) -> Unit {
    override fun invoke(scope: a0.u_2, composer: q0.m_2, changedFlags: Int) {
        var changed = changedFlags
        // When the 0b110 bits of changedFlags are clear, f(scope) is asked and 4 or 2 is recorded
        // there before R reads the flags.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as q0.q_2).f(scope)) 4 else 2
        }
        val composerImpl = composer as q0.q_2
        // If R returns false, only U() runs and none of the metrics below are computed.
        if (composerImpl.R(changed and 1, (changed and 0x13) != 18)) {
            val scopeObj = scope
            val containerWidth = scopeObj.b()
            val containerHeight = scopeObj.a()
            val screenScale = CommonHelpers.screenScale(containerWidth, containerHeight)
            // Scales up to 1.12 pass through unchanged. Larger ones go through c0.q_2.d with 1.12,
            // 0.5 and 1.12.
            val uiScale = if (screenScale <= 1.12f) screenScale else c0.q_2.d(screenScale, 1.12f, 0.5f, 1.12f)
            // Landscape only when noticeably wider than tall
            val isLandscape = containerWidth.compareTo(containerHeight * 1.05f) > 0
            // Example: a 1000 by 600 container is landscape because 1000 > 630, and maxWidth is
            // 920. A 400 by 800 container is portrait, with maxWidth 368.
            val maxWidth = 0.92f * containerWidth
            // Landscape aims for 60% of the width, kept within 480..800; portrait aims for 90%,
            // kept within 320..540. That gives 600 for the landscape example and 360 for the
            // portrait one.
            val preferredWidth = if (isLandscape) D1.f_2(containerWidth * 0.6f).coerceIn(D1.f_2(480f), D1.f_2(800f))
            else D1.f_2(containerWidth * 0.9f).coerceIn(D1.f_2(320f), D1.f_2(540f))
            // The preferred width is capped at 92% of the container. 600 stays under 920 and 360
            // stays under 368, so neither example is cut.
            val sheetWidth = preferredWidth.coerceAtMost(D1.f_2(maxWidth)).a
            val density = if (isLandscape) 40f * screenScale else 30f * screenScale
            // density becomes horizontalPadding and is subtracted once per side. At screenScale 1
            // that is 600 − 80 = 520 in landscape and 360 − 60 = 300 in portrait.
            val layoutWidth = sheetWidth - 2f * density
            // A negative width is floored at 0. That gives a base scale of 0, which the clamp
            // below lifts to 0.82.
            val contentScale = D1.f_2(layoutWidth).coerceAtLeast(D1.f_2(0f)).a
            val baseScale = contentScale / 340f
            // 520 / 340 ≈ 1.53 clamps to 1.0, while 300 / 340 ≈ 0.88 stays. The portrait
            // artworkSize base is therefore 60 × 0.88 ≈ 52.9 at uiScale 1, against 54 in the
            // landscape example.
            val clampedScale = baseScale.coerceIn(0.82f, 1.0f)
            val adjustedScale = if (isLandscape) uiScale * 54f * clampedScale else uiScale * 60f * clampedScale
            // Feeds both artworkSpacing and actionSpacing; it is 20 in the landscape example.
            val bottomPadding = if (isLandscape) 20f * screenScale * clampedScale else screenScale * 20f * clampedScale
            // isBottomSheet is true only in the landscape branch. Beyond that, the branches differ
            // only in cornerRadius (22 versus 34), the artworkSize base and actionIconSize (44
            // versus 48).
            val metricsValues = if (isLandscape) SheetMetrics(
                isBottomSheet = true,
                width = sheetWidth,
                horizontalPadding = density,
                cornerRadius = 22f * screenScale,
                artworkSize = y6.l_2.L(adjustedScale, 4294967296L),
                artworkSpacing = y6.l_2.L(bottomPadding, 4294967296L),
                accentRadius = y6.l_2.L(screenScale * 16f * clampedScale, 4294967296L),
                actionPadding = y6.l_2.L(screenScale * 19f * clampedScale, 4294967296L),
                actionSpacing = y6.l_2.L(bottomPadding, 4294967296L),
                textButtonPadding = screenScale * 14f,
                actionIconSize = screenScale * 44f,
                scale = screenScale
            ) else SheetMetrics(
                isBottomSheet = false,
                width = sheetWidth,
                horizontalPadding = density,
                cornerRadius = 34f * screenScale,
                artworkSize = y6.l_2.L(adjustedScale, 4294967296L),
                artworkSpacing = y6.l_2.L(bottomPadding, 4294967296L),
                accentRadius = y6.l_2.L(screenScale * 16f * clampedScale, 4294967296L),
                actionPadding = y6.l_2.L(screenScale * 19f * clampedScale, 4294967296L),
                actionSpacing = y6.l_2.L(bottomPadding, 4294967296L),
                textButtonPadding = screenScale * 14f,
                actionIconSize = screenScale * 48f,
                scale = screenScale
            )
            // metrics.scale / 1.1 is kept within 1.0..1.12. A scale of 1.0 gives about 0.91,
            // raised to 1.0; a scale of 1.3 gives about 1.18, cut to 1.12.
            val providedScale = CommonHelpers.LocalScale.a((metricsValues.scale / 1.1f).coerceIn(1.0f, 1.12f))
            // Every constructor value passes through unchanged; only scope and the computed
            // metrics are added here.
            val layoutContent = BoxConstraintsLayout(
                scope = scopeObj,
                metrics = metricsValues,
                theme = theme,
                animationDuration = animationDuration,
                uiState = uiState,
                layoutConfig = layoutConfig,
                delayMillis = delayMillis,
                expanded = expanded,
                spacing = spacing,
                context = context,
                subtitle = subtitle,
                onClick = onClick,
                items = items,
                enabled = enabled,
                onSelect = onSelect,
                label = label,
                onDismiss = onDismiss,
                stateHolder = stateHolder,
                enterSpec = enterSpec,
                exitSpec = exitSpec,
                sizeSpec = sizeSpec,
                trailingAction = trailingAction
            )
            q0.x.a(providedScale, y0.f_2.e(-948569375, layoutContent, composerImpl), composerImpl, 0x38)
        } else {
            composerImpl.U()
        }
    }
}
