package app.ai.slice

import android.content.Context
import app.voiceprint.StatusFormatter
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.MicrophoneSettings
import com.example.ava.settings.MicrophoneSettingsStore
import com.example.ava.settings.VoiceSatelliteSettingsStore
import com.example.ava.settings.microphoneSettingsStore
import com.example.ava.settings.voiceSatelliteSettingsStore

/**
 * Resolve the current speaker's name from the voiceprint settings, or null when voiceprints
 * are off or no enrolled speaker can be credited. Sources, in priority order:
 *   1. The only enrolled user matching the active wake-word engine.
 *   2. The recognition carried by the live voiceprint probe (VoiceSatelliteService), when
 *      its id belongs to the active engine.
 *   3. Within two minutes of the probe's capture, the enrolled name equal to its transcript.
 */
internal fun findVoicePrintUserName(context: Context): String? {
    val ctx = context.applicationContext
    // Any failure reading the cached settings is treated the same as voiceprints being off.
    val settings: MicrophoneSettings? =
        runCatching { MicrophoneSettingsStore(ctx.microphoneSettingsStore).getCached() }.getOrNull()
    if (settings == null || !settings.voicePrintEnabled) return null

    val names = settings.voicePrintUserNames
    // Enrolled users matching this engine's classifier — the only ids this frame may credit.
    val matching =
        (0 until 2).filter { StatusFormatter.matchesEngine(ctx, it, settings.wakeWordEngine) }
    if (matching.isEmpty()) return null

    // A single candidate needs no probe.
    if (matching.size == 1) return StatusFormatter.formatUserName(matching[0], names)
    // With both ids matching, a service that isn't running means null.
    val probe = VoiceSatelliteService.getInstance()?.voicePrintProbe() ?: return null
    // The probe's recognition, credited only when its id matches the active engine.
    val reused = probe.userId?.takeIf { it in matching }
    if (reused != null) return StatusFormatter.formatUserName(reused, names)

    // Otherwise match the probe's transcript against the candidates' names. Outside the
    // window, nothing.
    if (probe.ageMs < 0L || probe.ageMs >= 120_000L) return null
    val transcript = probe.text.trim()
    // Exact, case-sensitive comparison against the trimmed transcript; id 0 wins if both names
    // equal it.
    return matching.firstNotNullOfOrNull { id ->
        StatusFormatter.formatUserName(id, names).takeIf { it == transcript }
    }
}

/** This satellite's friendly name, for grounding the mic context (null if unnamed). */
internal fun findSatelliteName(context: Context): String? {
    val name =
        runCatching {
            VoiceSatelliteSettingsStore(context.applicationContext.voiceSatelliteSettingsStore)
                .getCached()
                .name
                .trim()
        }.getOrDefault("")
    // Unreadable settings and blank names both yield null.
    return name.ifBlank { null }
}
