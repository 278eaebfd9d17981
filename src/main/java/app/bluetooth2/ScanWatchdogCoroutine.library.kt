package app.bluetooth2

// runHost of app.bluetooth2.ScanWatchdogCoroutine, moved here unchanged: Compose's long-press
// timeout (BluetoothHost and ProxyHandle are its pointer-input node and pending press entry,
// TimingLocals.config the view configuration's long-press timeout), a copy of library internals.
// Out of the build.

import app.dispatch3.TimingLocals
import app.node.resolveLocal
import kotlinx.coroutines.delay

    // Flags the pending entry after 40 ms, then fires the timeout callback once the configured timeout has elapsed.
    suspend fun runHost(host: BluetoothHost, entryId: Long) {
        // Read before the first delay, so a config change during the wait has no effect. A timeout
        // under 40 ms gives a non-positive second delay, which returns at once.
        val timeoutMs = resolveLocal(host, TimingLocals.config).timeoutMillis()
        delay(40L)
        // An absent entry yields null and is skipped. A non-null entry of another type makes this
        // cast throw.
        val entry = host.entries.get(entryId) as ProxyHandle?
        entry?.started = true
        delay(timeoutMs - 40L)
        host.onTimeout()
    }
