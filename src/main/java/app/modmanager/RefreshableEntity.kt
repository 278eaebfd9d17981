/*
 * Pairs an entity with an optional refresh callback and an optional interval in milliseconds.
 */
package app.modmanager

import app.entity.Entity

data class RefreshableEntity(
    val entity: Entity,
    val refresh: (() -> Any?)?,
    val refreshIntervalMs: Long?
)
