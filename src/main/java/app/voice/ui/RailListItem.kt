/*
 * Renders one row of a lazy list, chosen by an integer kind fixed at construction. The row is a
 * section label, a thin divider, an empty-playlist message or a loading-more message, each sized
 * and spaced from the EqualizerDimens values.
 */
package app.voice.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.example.ava.R

class RailListItem(
    private val style: EqualizerDimens,
    private val kind: Int,
) {
    @Composable
    fun LazyItemScope.Item() {
        // Kinds 0, 2 and 3 produce the same label with the same string and styling. Kind 1 and
        // every value outside 0 to 5, negatives included, produce the same divider.
        when (kind) {
            0 -> Text(
                text = stringResource(R.string.mass_api_rail_sync_delay_other_device),
                modifier = Modifier.padding(top = style.sectionTopSpacing, bottom = style.sectionSpacing),
                color = SectionLabelColor,
                fontSize = style.labelFontSize,
                fontWeight = q1.k_2.f,
            )
            // Padding comes before height and background, so only the inner 1.dp strip is filled
            // with DividerColor. The 10.dp horizontal inset and the sectionSpacing above and below
            // stay transparent.
            1 -> Box(
                Modifier.fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = style.sectionSpacing)
                    .height(1.dp)
                    .background(DividerColor, RectangleShape)
            )
            2 -> Text(
                text = stringResource(R.string.mass_api_rail_sync_delay_other_device),
                modifier = Modifier.padding(top = style.sectionTopSpacing, bottom = style.sectionSpacing),
                color = SectionLabelColor,
                fontSize = style.labelFontSize,
                fontWeight = q1.k_2.f,
            )
            3 -> Text(
                text = stringResource(R.string.mass_api_rail_sync_delay_other_device),
                modifier = Modifier.padding(top = style.sectionTopSpacing, bottom = style.sectionSpacing),
                color = SectionLabelColor,
                fontSize = style.labelFontSize,
                fontWeight = q1.k_2.f,
            )
            4 -> {
                // A centred, full-width hint in HintTextColor that uses emptyFontSize, while the
                // loading row below reuses labelFontSize.
                Text(
                    text = stringResource(R.string.mass_api_rail_playlist_empty),
                    modifier = Modifier.fillMaxWidth().padding(vertical = style.messagePadding),
                    color = HintTextColor,
                    fontSize = style.emptyFontSize,
                    textAlign = TextAlign.Center,
                )
            }
            5 -> {
                // Same layout, colour and centring as the empty-playlist message; only the string
                // and the font size differ.
                Text(
                    text = stringResource(R.string.mass_api_rail_loading_more),
                    modifier = Modifier.fillMaxWidth().padding(vertical = style.messagePadding),
                    color = HintTextColor,
                    fontSize = style.labelFontSize,
                    textAlign = TextAlign.Center,
                )
            }
            else -> Box(
                Modifier.fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = style.sectionSpacing)
                    .height(1.dp)
                    .background(DividerColor, RectangleShape)
            )
        }
    }
}
