/*
 * Captures one installer status broadcast into the shared reference, then counts down the latch so
 * a thread blocked on it can read the SessionStatus; afterwards the receiver unregisters itself.
 */
package app.update

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

class StatusReceiver(
    private val resultRef: AtomicReference<SessionStatus?>,
    private val latch: CountDownLatch,
) : BroadcastReceiver() {

    override fun onReceive(ctx: Context, intent: Intent) {
        // An intent without a status extra is treated as STATUS_FAILURE.
        val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
        val message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE).orEmpty()
        val confirm = HaConnectionHelper.confirmIntent(intent)
        // The result is set before countDown, so a thread released by the latch finds it already
        // stored.
        resultRef.set(SessionStatus(status, message, confirm))
        latch.countDown()
        // Unregistering throws if the receiver is no longer registered; that case is ignored.
        try {
            ctx.unregisterReceiver(this)
        } catch (_: Exception) {
            // ignored
        }
    }
}
