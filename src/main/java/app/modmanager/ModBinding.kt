/*
 * Pairs a mod id with a manager class, its name and an instance.
 */
package app.modmanager

data class ModBinding(val modId: String, val managerClassName: String, val managerClass: Class<*>, val instance: Any)
