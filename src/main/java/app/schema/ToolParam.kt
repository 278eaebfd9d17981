package app.schema

/**
 * Equality includes type, so it relies on the ParamType subclass's equals, as in EnumType.
 */
data class ToolParam(
    val name: String,
    val type: ParamType,
    val description: String,
    val required: Boolean,
)
