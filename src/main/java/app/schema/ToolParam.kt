package app.schema

import app.ava.util.AvaSupport

/**
 * Equality includes type, so it relies on the AvaSupport subclass's equals, as in EnumType.
 */
data class ToolParam(
    val name: String,
    val type: AvaSupport,
    val description: String,
    val required: Boolean,
)
