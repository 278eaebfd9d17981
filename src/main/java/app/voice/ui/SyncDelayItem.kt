/*
 * Renders a settings block headed by the this-device sync-delay label, in one of two forms picked
 * by the public constructor that built it. The Context form shows a lyrics-offset slider and a
 * device sync-delay control, each fed by its own state. The scope-and-store form shows a band
 * slider fed by band gains. Both forms keep their change callbacks in remember, so recompositions
 * reuse one callback until its keys change.
 */
package app.voice.ui

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.example.ava.R
import com.example.ava.settings.VelravoSettingsStore

/**
 * The fields are untyped so both forms can share them. kind records which form was built and tells
 * Item how to cast host, source and delay back.
 */
class SyncDelayItem private constructor(
    private val kind: Int,
    private val style: EqualizerDimens,
    private val host: Any,
    private val source: Any,
    private val delay: State<*>,
) {
    constructor(
        style: EqualizerDimens,
        scope: X5.z_2,
        settingsStore: VelravoSettingsStore,
        delay: State<Q2.BandGains>,
    ) : this(1, style, scope, settingsStore, delay)

    constructor(
        style: EqualizerDimens,
        context: Context,
        delay: State<Long>,
        syncDelay: State<Int>,
    ) : this(0, style, context, syncDelay, delay)

    @Composable
    fun LazyItemScope.Item() {
        // kind is only ever 0 or 1, because the constructor that sets it is private and the two
        // public ones pass exactly those values. So else always means the band-gain form.
        if (kind == 0) {
            val context = host as Context
            val syncDelay = source as State<*>
            Text(
                text = stringResource(R.string.mass_api_rail_sync_delay_this_device),
                modifier = Modifier.padding(bottom = style.sectionSpacing),
                color = SectionLabelColor,
                fontSize = style.labelFontSize,
                fontWeight = q1.k_2.f,
            )
            val lyricsOffsetLabel = stringResource(R.string.mass_api_rail_lyrics_offset)
            // The Long state is narrowed to Int for the slider. Long.toInt keeps only the low 32
            // bits, so a value beyond the Int range wraps rather than clamps.
            val lyricsOffsetMs = (delay.value as Number).toLong().toInt()
            val onLyricsOffsetChange = remember(context) { D3.ContextSettingCallback(context, 3) }
            SyncDelaySlider(
                label = lyricsOffsetLabel,
                deltaMs = lyricsOffsetMs,
                minMs = -500,
                maxMs = 500,
                percentStep = 50,
                onValueChange = onLyricsOffsetChange,
                labelMaxLines = 1,
                repeatDelayMs = 110L,
            )
            val syncDelayMs = (syncDelay.value as Number).toInt()
            // Keyed only on context, like the lyrics callback, so a new callback is created only
            // when the Context changes.
            val onSyncDelayChange = remember(context) { D3.ContextSettingCallback(context, 4) }
            DeviceSyncDelayControl(syncDelayMs, onSyncDelayChange)
        } else {
            val scope = host as X5.z_2
            val settingsStore = source as VelravoSettingsStore
            Text(
                text = stringResource(R.string.mass_api_rail_sync_delay_this_device),
                modifier = Modifier.padding(bottom = style.sectionSpacing),
                color = SectionLabelColor,
                fontSize = style.labelFontSize,
                fontWeight = q1.k_2.f,
            )
            val bandGains = delay.value as Q2.BandGains
            val onBandGainsChange =
                remember(scope, settingsStore) { D3.ScopedSettingsCallback(scope, settingsStore, 17) }
            BandSlider(bandGains, onBandGainsChange)
        }
    }
}
