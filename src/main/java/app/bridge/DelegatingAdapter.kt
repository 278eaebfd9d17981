package app.bridge

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import app.camera.FrameSampler
import logging.ErrorLog

// One class for many small callbacks: `kind` selects what the captured `target` is and which of its
// members a callback forwards to. The library callbacks are in DelegatingAdapter.library.kt.
class DelegatingAdapter(val target: Any?, val kind: Int) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        val analyzer = target as FrameSampler
        val currentTimeMillis = System.currentTimeMillis()
        // A frame is processed only if at least intervalMillis have passed since the last
        // processed one. With an interval of 500, a last frame at 1000 and now at 1400, the frame
        // is skipped.
        if (analyzer.enabled && currentTimeMillis - analyzer.lastFrameTime >= analyzer.intervalMillis) {
            // The timestamp is updated before conversion, so a frame whose conversion throws still
            // counts toward the interval.
            analyzer.lastFrameTime = currentTimeMillis
            try {
                val bytes = analyzer.toByteArray(image)
                if (bytes != null) {
                    analyzer.onFrame?.invoke(bytes)
                }
            } catch (e: Throwable) {
                // Errors from conversion or the frame callback are reported and swallowed, so the
                // close below still runs.
                ErrorLog.report(e)
            }
        }
        // The image is closed on every path: skipped, processed or failed.
        image.close()
    }
}
