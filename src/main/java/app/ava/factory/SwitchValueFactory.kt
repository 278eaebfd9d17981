package app.ava.factory

import java.util.concurrent.Executors

/**
 * Initial values of lazy properties, picked by [kind]. Kinds 20 and 21 are the audio input's two
 * single-thread work queues (primary and secondary), made on first use.
 */
class SwitchValueFactory(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        20 -> Executors.newSingleThreadExecutor { Thread(it, "vs-audio-primary").apply { isDaemon = true } }
        else -> Executors.newSingleThreadExecutor { Thread(it, "vs-audio-secondary").apply { isDaemon = true } }
    }
}
