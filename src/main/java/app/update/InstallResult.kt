/*
 * Result of an install: success flag, nullable method, message text and silent flag.
 */
package app.update

data class InstallResult(
    val success: Boolean,
    val method: InstallMethod?,
    val message: String,
    val silent: Boolean,
) {
    override fun toString(): String =
        "Result(success=$success, method=$method, message=$message, silent=$silent)"
}
