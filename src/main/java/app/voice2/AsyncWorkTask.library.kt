// Out of the build (build-excludes.txt): the functions of app.voice2.AsyncWorkTask that copy library
// internals, moved unchanged: Compose's lifecycle, snapshot-flow, produce-state and apply-notification
// coroutines, bring-into-view requests, text-field state and the text-selection toolbar, pointer input,
// kotlinx.coroutines' channel-flow and semaphore helpers, and DataStore's read and update actors. They
// call obfuscated members that the real libraries do not expose.
package app.voice2

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.security.KeyChain
import android.util.Log
import api.ApiClient
import assist.AssistController
import assist.AssistMode
import assist.AssistSession
import assist.AssistStateHolder
import chat.MessageStatus
import com.example.ava.mods.BleAdvHostApi
import com.example.ava.settings.BrowserPowerMode
import com.example.ava.settings.BrowserSettingsStore
import com.example.ava.settings.DreamClockFlipStyle
import com.example.ava.settings.JalnoViaSettings
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.ui.HomeNavMode
import com.example.esphomeproto.api.HomeassistantServiceMap
import com.example.esphomeproto.api.HomeassistantServiceResponse
import java.io.File
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import app.jalnovia.JalnoViaManager
import remote.RemoteClient
import remote.RemoteImage
import web.WebBridge

object AsyncWorkTaskLibrary {

    suspend fun runOnLifecycle(scope: X5.z_2, lifecycle: androidx.lifecycle.o_2, block: q0.O0_2) {
        X5.C_2.F(c6.n_2.a.f, X.i(lifecycle, scope, block, null))
    }

    suspend fun emitChannelFlow(scope: X5.z_2, collector: a6.h_2, channelFlow: b6.e_2) {
        val channel = channelFlow.g(scope)
        a6.n_2.m(collector, channel, true)
    }

    suspend fun collectThenRelease(flow: a6.g, collector: b6.x, permit: g6.h_2) {
        try {
            flow.collect(collector)
        } finally {
            // The permit is released even when collection fails or is cancelled.
            permit.b()
        }
    }

    suspend fun invokeFlowBlock(scope: X5.z_2, block: a6.m_2, collector: a6.h_2) {
        block.invoke(scope, collector)
    }

    // Consumes the channel; every element triggers a pending snapshot apply notification.
    suspend fun sendApplyNotifications(channel: Z5.h_2) {
        val receiveChannel: Z5.w_2 = channel
        try {
            val iterator = Z5.c_2(channel)
            while (iterator.a()) {
                iterator.c()
                // The flag is reset before the observers are checked. A signal arriving during the
                // check then sets it again rather than being lost.
                c1.s0_2.b.set(false)
                val pending = synchronized(A0.q_2.c) {
                    val observers = A0.q_2.j.h
                    observers != null && observers.h()
                }
                if (pending) {
                    A0.q_2.a()
                }
            }
            // On normal completion the channel is closed with no cause.
            receiveChannel.e(null)
        } catch (failure: Throwable) {
            // A failure that is not a cancellation is wrapped as the cause of one, so consumers of
            // the channel see a cancellation. The original failure is still rethrown.
            var cancellation = failure as? CancellationException
            if (cancellation == null) {
                cancellation = CancellationException("Channel was consumed, consumer had failed")
                cancellation.initCause(failure)
            }
            receiveChannel.e(cancellation)
            throw failure
        }
    }

    suspend fun bringIntoView(node: e0.f_2, coordinates: b1.f0_2, rect: G0.c_2) {
        val container = node.o
        val boundsProvider = e0.d_2(node, coordinates, rect)
        val bounds = boundsProvider.invoke() as I0.c_2?
        if (bounds == null || container.z0(bounds, container.v)) {
            return
        }
        suspendCancellableCoroutine<Unit> { continuation ->
            val request = X.g(boundsProvider, continuation)
            val queue = container.r
            val requests = queue.a
            val requestBounds = boundsProvider.invoke() as I0.c_2?
            if (requestBounds == null) {
                continuation.resumeWith(Result.success(Unit))
            } else {
                // The cancellation handler is registered before the request is queued.
                continuation.invokeOnCancellation(C0.y_2(queue, request, 16))
                val range = N5.a_2.V0(0, requests.c)
                val first = range.a
                var index = range.b
                // Newest requests are checked first; the new one is queued behind the first that contains it.
                run insert@{
                    // The walk goes from the last queued request back to the first.
                    if (first <= index) {
                        while (true) {
                            val otherBounds = (requests.a[index] as X.g).a.invoke() as I0.c_2?
                            if (otherBounds != null) {
                                val intersection = requestBounds.c(otherBounds)
                                // If intersecting with the other bounds leaves the new bounds
                                // unchanged, the new rect lies inside the other one. It is queued
                                // right after that request, and the walk stops.
                                if (intersection == requestBounds) {
                                    requests.a(index + 1, request)
                                    return@insert
                                }
                                // If neither rect contains the other, the queued calls are
                                // cancelled with this cause.
                                if (intersection != otherBounds) {
                                    val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                    var other = requests.c - 1
                                    if (index <= other) {
                                        while (true) {
                                            (requests.a[other] as X.g).b.j(cause)
                                            if (other == index) {
                                                break
                                            }
                                            other--
                                        }
                                    }
                                }
                            }
                            if (index == first) {
                                break
                            }
                            index--
                        }
                    }
                    // If no queued request contains the new one, it goes to the front.
                    requests.a(0, request)
                }
                // container.A0 is started only while container.w is false.
                if (!container.w) {
                    container.A0()
                }
            }
        }
    }

    suspend fun loadIntoState(state: q0.b0_2, manager: app.text.selection.I) {
        state.value = ui.textfield.P_2.t(manager)
    }

    suspend fun readData(collector: a6.h_2, store: i2.A_2) {
        val current = X5.C_2.F(store.c.coroutineContext, i2.n_2(store, null, 2)) as i2.J_2
        // A cached value is emitted first. The update flow below still follows it.
        if (current is i2.e_2) {
            collector.emit(current.b)
        } else {
            if (current is i2.K_2) {
                throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            // A stored read failure is rethrown to the collector.
            if (current is i2.D_2) {
                throw current.b
            }
            if (current is i2.B_2) {
                // In this state the flow ends without emitting.
                return
            }
        }
        val updates = store.h.b as a6.b0_2
        val reader = i2.n_2(store, null, 0)
        val combined = Y2.c_2(reader, updates)
        val filter = A3.d_2(2, 7, null)
        val filtered = Y2.c_2(combined, filter, 12)
        val start = S2.x(10, null, current)
        val started = a6.t_2(filtered, start, 1)
        val mapped = a6.j_2(started, 4)
        val completion = i2.o_2(store, null)
        val flow = a6.q_2(mapped, completion)
        a6.n_2.l(collector, flow)
    }

    suspend fun updateData(scope: X5.z_2, store: i2.A_2, transform: L5.e_2): Any? {
        val ack = X5.C_2.a()
        val state = store.h.F()
        val message = i2.C_2(transform, ack, state, scope.coroutineContext)
        val actor = store.l
        val sendResult = (actor.c as Z5.h_2).l(message)
        // A closed channel rethrows its close cause. Without a cause, a "closed normally" error is
        // thrown.
        if (sendResult is Z5.m_2) {
            throw sendResult.a ?: Y6.r_2("Channel was closed normally")
        }
        if (sendResult is Z5.n_2) {
            throw IllegalStateException("Check failed.")
        }
        // Only the send that moves the counter from 0 launches the consumer. Later sends rely on
        // the consumer already running.
        if ((actor.d as i2.a_2).a.getAndIncrement() == 0) {
            X5.C_2.v(actor.a as X5.z_2, null, b3.x(23, null, actor), 3)
        }
        // The call suspends until the consumer completes the ack.
        return ack.w()
    }

    suspend fun collectSnapshotFlow(scope: X5.z_2, state: q0.T0_2, target: U.d_2) {
        val flow = q0.x.D(l0.x(state, 1))
        flow.collect(Y2.b_2(target, scope, 20))
    }

    // Builds the toolbar actions for the current selection and shows or refreshes the action mode.
    suspend fun showSelectionToolbar(manager: app.text.selection.I) {
        if (!manager.i()) {
            return
        }
        val fieldState = manager.d
        if (fieldState != null && !(fieldState.q.value as Boolean)) {
            return
        }
        val copy = if (!m1.L_2.b(manager.k().b)) app.text.selection.G_2(manager, 1) else null
        val cut = if (!m1.L_2.b(manager.k().b) && manager.h()) app.text.selection.G_2(manager, 2) else null
        var paste: app.text.selection.G_2? = null
        if (manager.h()) {
            val clipboard = manager.h
            if (clipboard != null) {
                val primaryClip = (clipboard as c1.g).a.a.primaryClip
                val clip = if (primaryClip != null) c1.j0_2(primaryClip) else null
                // Paste is offered only when the primary clip declares a text MIME type.
                if (clip != null && clip.a.description.hasMimeType("text/*")) {
                    paste = app.text.selection.G_2(manager, 3)
                }
            }
        }
        val selectAll = if (m1.L_2.c(manager.k().b) != manager.k().a.b.length) app.text.selection.G_2(manager, 4) else null
        val autofill = if (manager.h() && m1.L_2.b(manager.k().b)) app.text.selection.G_2(manager, 0) else null
        // Without a toolbar nothing is shown. The actions built above are then dropped.
        val toolbar = manager.j ?: return
        val currentState = manager.d
        val visibleState = if (currentState != null && !currentState.p) currentState else null
        val rect = if (visibleState != null) {
            // The selection range is packed into one Long: start in the high 32 bits, end in the
            // low 32 bits.
            val start = manager.b.a((manager.k().b shr 32).toInt())
            val end = manager.b.a((manager.k().b and 0xffffffffL).toInt())
            val startPosition = manager.d?.c()?.E(manager.j(true)) ?: 0L
            val endPosition = manager.d?.c()?.E(manager.j(false)) ?: 0L
            val startTop = manager.d?.c()?.let { layoutCoordinates ->
                val layout = visibleState.d()
                val top = if (layout != null) layout.a.c(start).b else 0.0f
                Float.fromBits(
                    (layoutCoordinates.E((0.0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
                        and 0xffffffffL).toInt()
                )
            } ?: 0.0f
            val endTop = manager.d?.c()?.let { layoutCoordinates ->
                val layout = visibleState.d()
                val top = if (layout != null) layout.a.c(end).b else 0.0f
                Float.fromBits(
                    (layoutCoordinates.E((0.0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
                        and 0xffffffffL).toInt()
                )
            } ?: 0.0f
            val startX = Float.fromBits((startPosition shr 32).toInt())
            val endX = Float.fromBits((endPosition shr 32).toInt())
            // Min and max keep the rectangle well-formed when the selection end lies before its
            // start.
            val left = Math.min(startX, endX)
            val right = Math.max(startX, endX)
            val top = Math.min(startTop, endTop)
            val bottom = Math.max(
                Float.fromBits((startPosition and 0xffffffffL).toInt()),
                Float.fromBits((endPosition and 0xffffffffL).toInt())
            )
            // The bottom edge is pushed down by 25 * density. At density 2 that adds 50 px.
            I0.c_2(left, top, right, visibleState.a.g.density * 25 + bottom)
        } else {
            I0.c_2.e
        }
        val textToolbar = toolbar as app.dispatch3.X_2
        val view = textToolbar.a
        val callback = textToolbar.c
        callback.b = rect
        callback.c = copy
        callback.e = cut
        callback.d = paste
        callback.f = selectAll
        callback.g_2 = autofill
        val actionMode = textToolbar.b
        // The first call creates the action mode. Later calls keep it and invalidate it, so the
        // callback's new items and rect are picked up.
        if (actionMode == null) {
            textToolbar.d = app.dispatch3.Y0_2.Shown
            // API 23 and above create the action mode through a separate path.
            textToolbar.b = if (Build.VERSION.SDK_INT >= 23) {
                app.dispatch3.X0_2.a(view, e1.a_2(callback))
            } else {
                view.startActionMode(e1.c_2(callback))
            }
            return
        }
        actionMode.invalidate()
    }

    suspend fun runBlock(scope: X5.z_2, block: q0.u0_2, argument: q0.X_2) {
        block.invoke(scope, argument)
    }

    suspend fun collectIntoState(producer: q0.o0_2, context: B5.k_2, flow: a6.g) {
        // With this context, collection runs in the current coroutine. Any other context switches
        // before collecting.
        if (context == B5.l_2.a) {
            flow.collect(q0.N0_2(producer, 0))
        } else {
            X5.C_2.F(context, q0.O0_2(flow, producer, null, 0))
        }
    }

    suspend fun collectWithLifecycle(producer: q0.o0_2, lifecycle: androidx.lifecycle.o_2, flow: a6.g) {
        val block = q0.O0_2(flow, producer, null, 2)
        // A destroyed lifecycle never moves again, so no collection is started.
        if ((lifecycle as androidx.lifecycle.w_2).d == androidx.lifecycle.n_2.DESTROYED) {
            return
        }
        X5.C_2.j { runOnLifecycle(this, lifecycle, block) }
    }

    suspend fun handlePointerInput(scope: X5.z_2, input: V0.z_2, onEvent: L5.a_2) {
        (input as V0.L_2).x0(A3.m_2(scope, onEvent, null))
    }

}
