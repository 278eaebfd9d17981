/*
 * Holds one tool listing entry: identity, version, author, text, an optional group and four status
 * flags.
 */
package app.ai.slice

data class ToolRow(
    val id: String,
    val name: String,
    val version: String,
    val author: String,
    val description: String,
    val detail: String,
    val group: String?,
    val installed: Boolean,
    val enabled: Boolean,
    val update: Boolean,
    val imported: Boolean,
) {
    /**
     * Prints under the name Row, not ToolRow; equality and hashing still come from the data class.
     */
    override fun toString(): String =
        "Row(id=$id, name=$name, version=$version, author=$author, description=$description, " +
            "detail=$detail, group=$group, installed=$installed, enabled=$enabled, update=$update, " +
            "imported=$imported)"
}
