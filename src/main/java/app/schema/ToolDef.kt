/*
 * Immutable value pairing a tool's name and description with its parameters and allowed argument
 * cases.
 */
package app.schema

data class ToolDef(
    val name: String,
    val description: String,
    val params: List<ToolParam>,
    val argumentCases: List<ToolArgumentCase>,
)
