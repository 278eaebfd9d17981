/*
 * Carries runScan's saved locals (scanner, callback, lock, holders, wake lock, counters and
 * timings) between suspensions, so runScan can resume with them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.voice2

import android.bluetooth.le.BluetoothLeScanner
import android.os.PowerManager
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class BleScanContinuation2(
    val owner: BluetoothPresenceScanner,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var scanner: BluetoothLeScanner? = null
    var callback: BleScanCallback? = null
    var lock: Any? = null
    var foundFlag: Ref.BooleanRef? = null
    var errorHolder: Ref.IntRef? = null
    var scanCount = 0
    var wakeLock: PowerManager.WakeLock? = null
    var startTime = 0L
    var elapsed = 0L
    var result: Any? = null
    var state = 0

    /**
     * Stores the resume value, sets the top bit of state while keeping its low bits, and re-enters
     * runScan with this object.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        state = state or Int.MIN_VALUE
        return BluetoothPresenceScanner.runScan(owner, this)
    }
}
