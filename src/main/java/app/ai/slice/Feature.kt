/*
 * Holds a name, id and kind triple, compared and hashed by value.
 */
package app.ai.slice

data class Feature(val name: String, val id: String, val kind: String)
