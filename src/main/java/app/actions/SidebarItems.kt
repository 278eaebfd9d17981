package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.glass.GlassStyle
import app.sidebar.SidebarState
import com.example.ava.R
import com.example.ava.settings.BrowserSettings
import com.example.ava.settings.PlayerSettings
import com.example.ava.settings.SidebarItemKey
import com.example.ava.settings.SidebarSettings
import com.example.ava.settings.customLabel
import kotlin.math.roundToInt

/** The browser settings the sidebar reads. */
fun browserSettings(state: State<BrowserSettings>): BrowserSettings = state.value

/** The player settings the sidebar reads. */
fun playerSettings(state: State<PlayerSettings>): PlayerSettings = state.value

/** The sidebar settings held in [state]. */
fun sidebarSettings(state: MutableState<*>): SidebarSettings = state.value as SidebarSettings

/** The glass style of the sidebar whose [SidebarState] is held in [state]. */
fun sidebarGlass(state: MutableState<*>): GlassStyle = (state.value as SidebarState).glass

/** The user's label for [key], else the string [defaultRes]. */
@Composable
fun sidebarLabel(settings: SidebarSettings, key: SidebarItemKey, defaultRes: Int): String =
    settings.customLabel(key) ?: stringResource(defaultRes)

/**
 * Reports the sidebar content's scroll range (content height minus the viewport, never below 0)
 * into [maxScroll].
 */
class SidebarSizeReporter(private val kind: Int, private val maxScroll: MutableIntState) : (Int) -> Unit {
    override fun invoke(range: Int) {
        if (maxScroll.intValue != range) maxScroll.intValue = range
    }
}

/**
 * Measures the glass sidebar's content at its full height, keeps the viewport at the incoming
 * height and shifts the content up by the scroll [offset]. [itemSizes] gets the content height
 * (0) and the viewport height (1).
 */
class SidebarMeasure(
    private val itemSizes: IntArray,
    private val onSizeChanged: (Int) -> Unit,
    private val offset: Float,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity))
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else placeable.height
        if (itemSizes.size > 1) {
            itemSizes[0] = placeable.height
            itemSizes[1] = height
        }
        val range = (placeable.height - height).coerceAtLeast(0)
        onSizeChanged(range)
        val shift = offset.coerceIn(0f, range.toFloat()).roundToInt()
        return scope.layout(placeable.width, height) {
            placeable.place(0, -shift)
        }
    }
}

/**
 * The browser card's page zoom row: minus and plus change the zoom by 10 percent; 0 is the
 * automatic zoom.
 */
@Composable
fun SidebarPageZoom(
    contentColor: Long,
    backgroundColor: Long,
    isDark: Boolean,
    scale: Float,
    initialScale: Int,
    onChange: (Any?) -> Unit,
) {
    val color = Color(contentColor)
    val label = if (initialScale <= 0) stringResource(R.string.browser_sidebar_page_zoom_auto) else "$initialScale%"
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).padding(horizontal = 12.dp, vertical = 8.dp * scale),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            Icons.Filled.Remove, null,
            Modifier.size(20.dp * scale).clickable { onChange(if (initialScale <= 0) 90 else (initialScale - 10).coerceAtLeast(10)) },
            tint = color,
        )
        Text(label, Modifier.weight(1f).padding(horizontal = 8.dp), color = color, fontSize = (14 * scale).sp)
        Icon(
            Icons.Filled.Add, null,
            Modifier.size(20.dp * scale).clickable { onChange(if (initialScale <= 0) 110 else (initialScale + 10).coerceAtMost(500)) },
            tint = color,
        )
    }
}
