/*
 * Watches a satellite session for silence and drops it when pings go unanswered. Every 30 s it
 * compares time since the last traffic against a timeout that depends on whether a hello has
 * arrived and whether the display stayed on. Past that timeout it sends pings, counting them in
 * the controller's pingProbeCount, and after enough probes it closes the connection and resets the
 * session fields.
 */
package app.actions

import android.os.SystemClock
import android.util.Log
import app.voice2.SatelliteController
import com.example.esphomeproto.api.PingRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

public class ConnectionWatchdog {
    /**
     * Runs until the scope is cancelled, and the first check comes 30 s after the call;
     * cancellation during delay ends the loop by exception.
     */
    public suspend fun watchConnection(satelliteController: SatelliteController, coroutineScope: CoroutineScope) {
        var displayWasOn = satelliteController.isDisplayOn()
        while (coroutineScope.isActive) {
            delay(30000L)
            // A zero sessionId is treated as no session, so the probe count and display snapshot
            // are reset and nothing else is checked.
            if (satelliteController.sessionId == 0L) {
                satelliteController.pingProbeCount = 0
                displayWasOn = satelliteController.isDisplayOn()
                continue
            }
            val idleTime = SystemClock.elapsedRealtime() - satelliteController.lastTrafficTime
            val displayOn = satelliteController.isDisplayOn()
            // A display that is off or has just been woken up gets a longer idle allowance
            val wakeGrace = !(displayOn && displayWasOn)
            // Example: with a hello received and the display on at both checks the timeout is
            // 120000 ms; if the display was off at either check it is 180000 ms; before any hello
            // it is 30000 ms whatever the display.
            val timeout = if (!satelliteController.helloReceived) 30000L else if (wakeGrace) 180000L else 120000L
            if (idleTime < timeout) {
                satelliteController.pingProbeCount = 0
            } else {
                satelliteController.pingProbeCount = satelliteController.pingProbeCount + 1
                // With a hello, the count goes 1 and 2 with a ping each, then 3 drops the session,
                // so there are two pings over two 30 s ticks; without a hello, one ping is sent
                // and then the session drops.
                val maxProbes = if (satelliteController.helloReceived) 3 else 2
                if (satelliteController.pingProbeCount < maxProbes) {
                    val sessionId = satelliteController.sessionId
                    val probe = satelliteController.pingProbeCount
                    val reason = if (!satelliteController.helloReceived) {
                        " (no HelloRequest yet)"
                    } else if (wakeGrace) {
                        " (display off / wake grace)"
                    } else {
                        ""
                    }
                    Log.i("ElsaBexDevice", "No HA traffic for " + idleTime + "ms on session " + sessionId + "; ping probe " + probe + "/" + maxProbes + " before drop" + reason)
                    satelliteController.sendMessage(PingRequest.getDefaultInstance())
                } else {
                    val sessionId = satelliteController.sessionId
                    satelliteController.pingProbeCount = 0
                    Log.w("ElsaBexDevice", "No HA traffic for " + idleTime + "ms and no ping response on session " + sessionId + "; dropping stale client")
                    // The connection is closed, then cleared only if the holder still has this
                    // same object, so a connection stored meanwhile stays in place.
                    val stateHolder = satelliteController.session.connection
                    val clientConnection = stateHolder.value
                    if (clientConnection != null) {
                        clientConnection.close()
                        stateHolder.compareAndSet(clientConnection, null)
                    }
                    // Only reset if no new session was started in the meantime
                    if (satelliteController.sessionId == sessionId) {
                        satelliteController.sessionId = 0L
                        satelliteController.helloReceived = false
                        satelliteController.handleSessionDropped()
                    }
                }
            }
            // Saved after each check of a live session so the next tick can tell that the display
            // was only just woken.
            displayWasOn = displayOn
        }
    }
}
