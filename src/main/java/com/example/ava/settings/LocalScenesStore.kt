/*
 * Keeps local scenes in a DataStore, with lookup by id, insert-or-replace, delete and copying from
 * a NotificationScene; every write goes through update on the whole settings object.
 */
package com.example.ava.settings

import androidx.datastore.core.DataStore
import app.icons.NotificationScene
import java.util.UUID
import kotlinx.coroutines.flow.map

class LocalScenesStore(
    store: DataStore<LocalScenesSettings>
) : SettingsStoreImpl<LocalScenesSettings>(store, LocalScenesSettings()) {
    /**
     * Observable list whose setter replaces the entire list.
     */
    val scenes = SettingState(
        getFlow().map { it.scenes },
        { value -> update { it.copy(scenes = value) } }
    )

    suspend fun list(): List<LocalSceneEntry> = get().scenes

    suspend fun getById(id: String): LocalSceneEntry? = list().firstOrNull { it.id == id }

    suspend fun upsert(entry: LocalSceneEntry) {
        update { uassignedSettings ->
            val updated = uassignedSettings.scenes.toMutableList()
            // Dropping entries with the same id first keeps ids unique; e.g. upserting b into [a,
            // b, c] yields [b, a, c].
            updated.removeAll { it.id == entry.id }
            updated.add(0, entry)
            uassignedSettings.copy(scenes = updated)
        }
    }

    suspend fun delete(id: String) {
        update { it.copy(scenes = it.scenes.filterNot { scene -> scene.id == id }) }
    }

    suspend fun copyFrom(scene: NotificationScene): LocalSceneEntry {
        // Id is local_ plus the first eight UUID characters.
        val newId = "local_${UUID.randomUUID().toString().take(8)}"
        val entry = LocalSceneEntry.from(scene, newId)
        upsert(entry)
        return entry
    }
}
