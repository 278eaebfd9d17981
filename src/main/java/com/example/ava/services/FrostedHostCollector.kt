/*
 * Collects a Boolean flow. On false it removes the render-effect blur from the frosted host, or
 * from the clock view when there is no host, and hides the frosted glass. True values are ignored.
 */
package com.example.ava.services

import android.os.Build
import android.view.View
import com.example.ava.ui.FrostedGlassHost
import kotlinx.coroutines.flow.FlowCollector

/** Clears the blur and hides the frosted glass when the flow emits false. */
internal class FrostedHostCollector(
    private val service: DreamClockService,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            val blurTarget: View = service.frostedHost ?: service.clockView ?: return
            // setRenderEffect exists only from API 31 (S).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                blurTarget.setRenderEffect(null)
            }
            val host: FrostedGlassHost? = service.frostedHost
            host?.setFrostedGlassVisible(false)
        }
    }
}
