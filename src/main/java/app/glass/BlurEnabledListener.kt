/*
 * Copies each reported cross-window blur state into LiquidGlass.crossWindowBlurEnabled.
 */
package app.glass

import java.util.function.Consumer

class BlurEnabledListener : Consumer<Boolean> {
    override fun accept(enabled: Boolean) {
        LiquidGlass.crossWindowBlurEnabled = enabled
    }
}
