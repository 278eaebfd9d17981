/*
 * Holds only an entity's id, name, domain and state, all as non-null strings.
 */
package entity.state

data class HaEntitySummary(
    val entityId: String,
    val name: String,
    val domain: String,
    val state: String
)
