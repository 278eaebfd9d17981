/*
 * One allowed argument shape, optionally tied to an action, naming its fields and its required,
 * exactly-one and at-least-one groups.
 */
package app.schema

data class ToolArgumentCase(
    val action: String? = null,
    val fields: Set<String>,
    val required: Set<String> = emptySet(),
    val exactlyOne: Set<String> = emptySet(),
    val atLeastOne: Set<String> = emptySet(),
)
