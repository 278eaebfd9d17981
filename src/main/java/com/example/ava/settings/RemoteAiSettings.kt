package com.example.ava.settings

import kotlinx.serialization.Serializable

@Serializable
data class RemoteAiProfile(
    val id: String = remoteAiSlotId(1),
    val displayName: String = "1",
    val label: String = "",
    val baseUrl: String = defaultBaseUrl(RemoteAiKind.OPENAI),
    val kind: RemoteAiKind = RemoteAiKind.OPENAI,
    val token: String = "",
    val model: String = "",
) {
    /** A profile can be used once it has an address and a model. */
    fun ready(): Boolean = baseUrl.isNotBlank() && model.isNotBlank()

    /** The 1-based slot number of a slot id, or null for another id. */
    fun slotIndexOrNull(): Int? = id.removePrefix(REMOTE_AI_SLOT_PREFIX).takeIf { id.startsWith(REMOTE_AI_SLOT_PREFIX) }?.toIntOrNull()
}

@Serializable
data class RemoteAiSettings(
    val profiles: List<RemoteAiProfile> = emptyList(),
    val selectedId: String? = null,
    val secretsVersion: Int = 0,
    val extraPrompt: String = "",
    val instructionName: String = "",
    val historyTurns: Int = 6,
    val fallbackEnabled: Boolean = false,
    val streaming: Boolean = false,
    val thinking: Boolean = false,
    val toolsHa: Boolean = false,
    val toolsMusic: Boolean = false,
    val toolsPhone: Boolean = false,
    val toolsSelf: Boolean = false,
    val toolsVoice: Boolean = false,
    val toolsWeb: Boolean = false,
)

const val REMOTE_AI_SLOT_PREFIX = "slot_"

fun remoteAiSlotId(index: Int): String = "$REMOTE_AI_SLOT_PREFIX$index"

/** Base URL a new profile of [kind] starts with; it points at this machine until the user sets one. */
fun defaultBaseUrl(kind: RemoteAiKind): String = when (kind) {
    RemoteAiKind.OLLAMA -> "http://localhost:11434"
    else -> ""
}

/** The stored profiles, or one empty slot 1 when none is stored. */
fun RemoteAiSettings.slotList(): List<RemoteAiProfile> = profiles.ifEmpty { listOf(RemoteAiProfile()) }

private val REMOTE_HISTORY_TURN_STEPS = listOf(0, 2, 4, 6, 8, 10, 15, 20)

/** Snaps a turn count to the nearest offered step. */
fun Int.snapRemoteHistoryTurns(): Int = REMOTE_HISTORY_TURN_STEPS.minBy { kotlin.math.abs(it - this) }

/** The profile in use: the selected one, else the first slot. */
private fun RemoteAiSettings.selectedProfile(): RemoteAiProfile =
    slotList().firstOrNull { it.id == selectedId } ?: slotList().first()

/** Changes whenever the voice wire has to be set up anew: another profile, provider, address, model or token. */
fun voiceWireKey(settings: RemoteAiSettings): String =
    settings.selectedProfile().let { "${it.id}|${it.kind}|${it.baseUrl}|${it.model}|${it.token.hashCode()}" }

/** The wire's profile for the log, without its token. */
fun wireLabel(settings: RemoteAiSettings): String =
    settings.selectedProfile().let { "${it.displayName} ${it.kind} ${it.model}" }
