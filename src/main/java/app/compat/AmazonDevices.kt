package app.compat

import android.os.Build
import java.util.Locale

/**
 * Utility class for Amazon devices
 */
object AmazonDevices {
    /**
     * The list of possible reference names for amazon devices
     */
    private val knownDeviceNames: List<String> = listOf("crown", "checkers", "cronos", "rook")

    /**
     * Cached result of [isAmazonDevice]
     */
    private var cachedResult: Boolean? = null

    /**
     * If the current device is an Amazon device
     *
     * @return true if the current device is an Amazon device
     */
    fun isAmazonDevice(): Boolean {
        // The first result is reused for the life of the process, including a false caused by a
        // failed check. Nothing synchronizes this, so two first calls may each compute it; both
        // get the same value.
        cachedResult?.let { return it }

        val result = try {
            // Null fields become "" and all fields are lowercased with Locale.ROOT, so every term
            // matched below must be lowercase.
            val model = Build.MODEL?.lowercase(Locale.ROOT) ?: ""
            val board = Build.BOARD?.lowercase(Locale.ROOT) ?: ""
            val device = Build.DEVICE?.lowercase(Locale.ROOT) ?: ""
            val product = Build.PRODUCT?.lowercase(Locale.ROOT) ?: ""
            val manufacturer = Build.MANUFACTURER?.lowercase(Locale.ROOT) ?: ""

            val deviceIdentifiers = listOf(model, board, device, product)

            // A reference name matches as a substring of model, board, device or product, but
            // never of manufacturer.
            val knownMatch = knownDeviceNames.any { knownName ->
                deviceIdentifiers.any { it.containsText(knownName) }
            }

            knownMatch ||
                    model.containsText("amazon") ||
                    (model.containsText("echo") && model.containsText("show")) ||
                    (manufacturer.containsText("amazon") &&
                            (model.containsText("echo") ||
                                    device.containsText("echo") ||
                                    product.containsText("echo")))
        } catch (e: Exception) {
            // Any exception while reading Build counts as not Amazon, and that false is cached.
            false
        }

        cachedResult = result
        return result
    }

    /**
     * Case-sensitive; it relies on the receiver already being lowercased.
     */
    private infix fun String.containsText(other: String): Boolean {
        return contains(other, ignoreCase = false)
    }
}
