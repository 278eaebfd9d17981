/*
 * Read-only wrapper that exposes a fixed list of tools through getTools.
 */
package app.schema

class ToolList(private val tools: List<Any?>) {
    fun getTools(): List<Any?> {
        return tools
    }
}
