package app.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import com.example.ava.R

/** Runs onClose (the sidebar closes), then the row's own action. kind only tells the rows apart. */
class CloseThenRun(
    private val onClose: () -> Unit,
    private val action: (() -> Unit)?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onClose()
        action?.invoke()
    }
}

/** Closes the sidebar, then hands the route of the row (kind 1 settings, 2 device control) to onSelect. */
class CloseThenSelect(
    private val onClose: () -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onClose()
        onSelect(if (kind == 2) "settings/service/device_control" else "settings")
    }
}

/** The header of the expanded sidebar: the app logo and name. */
@Composable
fun SidebarHeader(isDark: Boolean, contentColor: Long, scale: Float, compact: Boolean) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(R.drawable.ic_ava_logo), null, Modifier.size((if (compact) 28 else 36).dp * scale))
        Spacer(Modifier.width(12.dp))
        Text(stringResource(R.string.app_name), color = Color(contentColor), fontSize = (18 * scale).sp)
    }
}

/**
 * One sidebar row: optional icon, the label and, for rows with a state, a dot that is filled while
 * checked. selected rows get the background colour, rows inside the browser card are smaller.
 */
@Composable
fun SidebarItem(
    label: String,
    contentColor: Long,
    backgroundColor: Long,
    isDark: Boolean,
    scale: Float,
    showState: Boolean,
    checked: Boolean,
    onClick: () -> Any?,
    icon: ImageVector?,
    selected: Boolean,
    inCard: Boolean,
) {
    val color = Color(contentColor)
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
            .background(if (selected) Color(backgroundColor) else Color.Transparent)
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = (if (inCard) 8 else 12).dp * scale),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(icon, null, Modifier.size(20.dp * scale), tint = color)
            Spacer(Modifier.width(12.dp))
        }
        Text(label, Modifier.weight(1f), color = color, fontSize = ((if (inCard) 14 else 16) * scale).sp)
        if (showState) {
            Spacer(
                Modifier.size(8.dp).clip(CircleShape)
                    .background(if (checked) color else color.copy(alpha = if (isDark) 0.25f else 0.2f)),
            )
        }
    }
}

/** A sidebar row with a switch; the row and the switch both call onCheckedChange with the new state. */
@Composable
fun SidebarSwitchItem(
    label: String,
    contentColor: Long,
    backgroundColor: Long,
    scale: Float,
    glass: Boolean,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
            .background(if (glass) Color.Transparent else Color(backgroundColor).copy(alpha = 0f))
            .clickable { onCheckedChange(!checked) }
            .padding(horizontal = 12.dp, vertical = 6.dp * scale),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f), color = Color(contentColor), fontSize = (16 * scale).sp)
        Switch(checked, onCheckedChange)
    }
}

/** The dock under the sidebar panel: Home and Settings buttons, in a row when expanded. */
@Composable
fun SidebarDock(
    items: List<HomeSidebarDockButton>,
    isDark: Boolean,
    tintColor: Long,
    backgroundTint: Long,
    scale: Float,
    expanded: Boolean,
) {
    val content: @Composable (HomeSidebarDockButton) -> Unit = { item ->
        val tint = Color(tintColor)
        Column(
            Modifier.clip(RoundedCornerShape(16.dp))
                .background(if (item.liveServiceStatus) Color(backgroundTint) else Color.Transparent)
                .clickable(onClick = item.onClick).padding(8.dp * scale),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(painterResource(item.iconRes), item.label, Modifier.size(24.dp * scale), tint = tint)
            if (expanded) Text(item.label, color = tint, fontSize = (12 * scale).sp)
        }
    }
    if (expanded) {
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            items.forEach { content(it) }
        }
    } else {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            items.forEach { content(it) }
        }
    }
}

/**
 * Draws a fade of [color] over the top (atTop) or bottom edge while [visible], [size] dp tall.
 */
fun edgeShadow(modifier: Modifier, atTop: Boolean, visible: Boolean, color: Color, size: Float): Modifier =
    if (!visible) {
        modifier
    } else {
        modifier.drawWithContent {
            drawContent()
            val height = size * density
            val colors = if (atTop) listOf(color, Color.Transparent) else listOf(Color.Transparent, color)
            val top = if (atTop) 0f else this.size.height - height
            drawRect(
                Brush.verticalGradient(colors, top, top + height),
                Offset(0f, top),
                Size(this.size.width, height),
            )
        }
    }
