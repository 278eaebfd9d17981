/*
 * Bundles one run's exit code, found hits, transport label and error text.
 */
package app.bluetooth

data class NativeRun(
    val exitCode: Int,
    val hits: List<Hit>,
    val transport: String,
    val stderr: String,
)
