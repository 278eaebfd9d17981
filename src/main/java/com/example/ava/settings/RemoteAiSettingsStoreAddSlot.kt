/*
 * Appends one slot after those from slotList, numbered by its position, with kind and default base
 * URL taken from the last slot; the new id is written to created.
 */
package com.example.ava.settings

import kotlin.jvm.internal.Ref

internal fun addSlot(
    settings: RemoteAiSettings,
    created: Ref.ObjectRef<String?>,
): RemoteAiSettings {
    val profiles = settings.slotList()
    if (profiles.size >= 5) return settings
    val index = profiles.size + 1
    val template = profiles.last()
    val profile = RemoteAiProfile(
        id = remoteAiSlotId(index),
        displayName = index.toString(),
        baseUrl = defaultBaseUrl(template.kind),
        kind = template.kind,
    )
    created.element = profile.id
    return settings.copy(profiles = profiles + profile)
}
