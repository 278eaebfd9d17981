/*
 * Returns content for a BoxWithConstraints that lays out equal-width tabs over a sliding pill.
 * Each tab's width is maxWidth divided by the number of tabs, and the pill's x offset animates to
 * selectedIndex × tabWidth over 260 ms. For example, 360dp with 3 tabs gives 120dp per tab, and
 * selectedIndex 2 moves the pill to 240dp. Two inputs describe the selection: the pill follows
 * `selectedIndex` while the label styling follows `selectedTab`, so the caller must keep them
 * pointing at the same tab.
 */
package app.voice.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Tab row with an animated pill that slides behind the selected tab.
 */
internal fun railTabRow(
    tabs: List<Pair<TabStyle, String>>,
    selectedIndex: Int,
    tabColors: MassRailPalette,
    selectedTab: TabStyle,
    onTabSelected: (TabStyle) -> Unit,
    tabStyle: EqualizerDimens,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val tabWidth = maxWidth / tabs.size
    val animatedOffset by animateDpAsState(
        targetValue = selectedIndex * tabWidth,
        animationSpec = tween(durationMillis = 260, easing = FastOutSlowInEasing),
        label = "railTabPill",
    )
    Box(modifier = Modifier.fillMaxWidth()) {
        // matchParentSize takes the outer Box's size as measured from the Row, so the pill height
        // tracks the tab height including its vertical padding. Declaring this layer first draws
        // it behind the labels.
        Box(modifier = Modifier.matchParentSize()) {
            // Animated selection pill — sits behind the selected tab's label.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset(x = animatedOffset, y = 0.dp)
                    .width(tabWidth)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(999.dp))
                    .background(tabColors.pillColor),
            )
        }
        // Every tab gets weight 1f, which splits the width the same way as tabWidth, so each label
        // sits centred over its pill slot.
        Row(modifier = Modifier.fillMaxWidth()) {
            for ((style, label) in tabs) {
                // The match is by equality against `selectedTab`, not by position, so duplicate
                // styles in `tabs` would all render as selected.
                val isSelected = selectedTab == style
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(onClick = { onTabSelected(style) })
                        .padding(vertical = tabStyle.radioTabPadding),
                    contentAlignment = Alignment.Center,
                ) {
                    // Unselected labels fall back to RailTextPrimary at 72% alpha with SemiBold
                    // weight.
                    Text(
                        text = label,
                        color = if (isSelected) tabColors.accent else RailTextPrimary.copy(alpha = 0.72f),
                        fontSize = tabStyle.titleSp,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.SemiBold,
                    )
                }
            }
        }
    }
}
