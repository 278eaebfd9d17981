/*
 * Measure policy that shifts content by fixed insets in one of two ways, chosen by variant.
 * Variant 0 measures with the incoming constraints and reports a size smaller by the insets. Any
 * other value measures with constraints widened by the insets and reports the incoming maximum. In
 * both cases the content is placed left and up by the start and top insets, so it overflows the
 * reported bounds the way a negative padding would.
 */
package app.voice.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset

class PaddingLayout(
    private val start: Dp,
    private val top: Dp,
    private val end: Dp,
    private val bottom: Dp,
    private val variant: Int
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult = scope.run {
        when (variant) {
            0 -> {
                // Reports a size smaller than the content by the given insets
                val placeable = measurable.measure(constraints)
                val startPx = start.roundToPx()
                val topPx = top.roundToPx()
                val endPx = end.roundToPx()
                val bottomPx = bottom.roundToPx()
                // Example: 100x50 px content with 8 px start and end insets reports width 84.
                // coerceAtLeast keeps the size at zero when the insets exceed the content.
                layout(
                    (placeable.width - startPx - endPx).coerceAtLeast(0),
                    (placeable.height - topPx - bottomPx).coerceAtLeast(0)
                ) {
                    // The negative offset pulls the content's start and top edges outside the
                    // reported box.
                    placeable.place(-startPx, -topPx)
                }
            }
            else -> {
                // Measures the content larger than the incoming constraints by the given insets
                val startPx = start.roundToPx()
                val topPx = top.roundToPx()
                val endPx = end.roundToPx()
                val bottomPx = bottom.roundToPx()
                // offset adds the insets to both the min and max sizes, so the content gets room
                // for them on each axis.
                val placeable = measurable.measure(
                    constraints.offset(startPx + endPx, topPx + bottomPx)
                )
                // With bounded constraints the reported size is the incoming maximum; when
                // unbounded, it is the content size minus the insets.
                layout(
                    if (constraints.hasBoundedWidth) constraints.maxWidth else placeable.width - startPx - endPx,
                    if (constraints.hasBoundedHeight) constraints.maxHeight else placeable.height - topPx - bottomPx
                ) {
                    placeable.place(-startPx, -topPx)
                }
            }
        }
    }
}
