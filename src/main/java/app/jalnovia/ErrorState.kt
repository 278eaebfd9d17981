/*
 * Connection state that carries an error message and prints it as Error(message=...).
 */
package app.jalnovia

data class ErrorState(
    val message: String
) : ConnectionState() {
    override fun toString(): String = "Error(message=$message)"
}
