package app.sync

import app.entity.Entity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The entities the device API serves. Entities come and go while the satellite runs (a tracked
 * Bluetooth device, a diagnostic sensor); [flow] gives the list again on every change.
 */
class EntityRegistry {
    private val entities = MutableStateFlow<List<Entity>>(emptyList())

    val flow: StateFlow<List<Entity>> = entities.asStateFlow()

    /** Adds [entity] unless an entity with its key is already there. */
    fun addEntity(entity: Entity) {
        entities.update { list -> if (list.any { it.key == entity.key }) list else list + entity }
    }

    fun register(entity: Entity) = addEntity(entity)

    fun removeEntity(entity: Entity) {
        entities.update { list -> list - entity }
    }
}
