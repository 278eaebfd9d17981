package app.dispatch3

import android.hardware.camera2.CameraDevice
import android.os.Looper
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.material.ripple.RippleHostView
import androidx.lifecycle.S_2
import camera.CameraImpl
import camera.CameraStates
import camera.CaptureDelegate
import camera.CaptureSession
import camera.ReopenScheduler
import checks.Checks
import com.example.ava.services.ChorusWakeBlurService
import com.example.ava.ui.components.SystemStyleEdgeHandleView
import com.google.android.material.button.MaterialButton
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout
import completion.Completer
import emoji.EmojiFontLoader
import events.EventBatcher
import files.FontFiles
import holder.ResourceHolder
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.SocketTimeoutException
import java.util.ArrayList
import java.util.LinkedHashSet
import keyboard.KeyboardController
import logging.LogHelper
import metadata.EmojiMetadataRepo
import picker.PickerUpdater
import pipeline.OutputSink
import pipeline.SessionProcessor
import queue.QueueDrainer
import resources.ResourceReleaser
import velravo.DiscoveryManager
import velravo.DiscoveryTask
import strings.StringConcat
import app.support.AvaHelpers
import tasks.ScheduledTask
import textinput.InputCommand
import textinput.TextInputController
import typeface.TypefaceLoader
import usage.UsageSource
import app.wakeword2.WakeWordArbiter

/**
 * Runs one of several small tasks against [target]; [taskId] selects which.
 */
class DispatchRunnable(
    @JvmField val target: Any,
    @JvmField val taskId: Int,
) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                val delegate = target as AccessibilityDelegate
                Trace.beginSection("measureAndLayout")
                try {
                    delegate.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    delegate.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                delegate.checkingForSemanticChanges = false
            }
            1 -> {
                val binding = target as FrameLayout
                binding.visibility = View.GONE
                binding.alpha = 1f
            }
            2 -> {
                val expandedPrompt = target as TextView
                expandedPrompt.visibility = View.GONE
                expandedPrompt.translationY = 0f
                expandedPrompt.alpha = 1f
            }
            3 -> {
                MaterialButton.a(target as MaterialButton)
            }
            4 -> {
                (target as PickerUpdater).refresh(true)
            }
            5 -> {
                SearchBar.a(target as SearchBar)
            }
            6 -> {
                (target as com.google.android.material.textfield.d_2).t(true)
            }
            7 -> {
                val autoCompleteTextView = target as com.google.android.material.textfield.j_2
                val isPopupShowing = autoCompleteTextView.h.isPopupShowing
                autoCompleteTextView.t(isPopupShowing)
                autoCompleteTextView.m = isPopupShowing
            }
            8 -> {
                TextInputLayout.a(target as TextInputLayout)
            }
            // Listens for wake claims, keepalives and session ends from peer devices
            9 -> return (target as DatagramSocket).let { socket ->
                val buf = ByteArray(256)
                while (WakeWordArbiter.running && !socket.isClosed) {
                    try {
                        val pkt = DatagramPacket(buf, buf.size)
                        socket.receive(pkt)
                        val msg = String(pkt.data, 0, pkt.length, Charsets.UTF_8)

                        val sessionEnd = WakeWordArbiter.parseSessionEnd(msg)
                        if (sessionEnd != null) {
                            if (sessionEnd.deviceId != WakeWordArbiter.localDeviceId) {
                                Log.d(
                                    "WakeWordArbiter",
                                    "heard session end: id=${sessionEnd.deviceId} key=${sessionEnd.wakeKey}",
                                )
                                WakeWordArbiter.endSession(sessionEnd.wakeKey)
                            }
                            continue
                        }

                        val keepAlive = WakeWordArbiter.parseMessage(msg, "AVA_WAKE_ALIVE")
                        if (keepAlive != null) {
                            if (keepAlive.deviceId != WakeWordArbiter.localDeviceId &&
                                WakeWordArbiter.chorusSession.hold()
                            ) {
                                Log.d(
                                    "WakeWordArbiter",
                                    "peer chorus session hold from keepalive id=${keepAlive.deviceId}",
                                )
                            }
                            continue
                        }

                        when (val claim = WakeWordArbiter.parseMessage(msg, "AVA_WAKE")) {
                            null -> {}
                            else -> {
                                if (claim.deviceId == WakeWordArbiter.localDeviceId) continue
                                WakeWordArbiter.recordClaim(claim)
                                WakeWordArbiter.handleClaim(claim)
                                val session = WakeWordArbiter.chorusSession
                                val hadHold = session.startPeerSession()
                                if (session.hold()) {
                                    Log.d(
                                        "WakeWordArbiter",
                                        "peer chorus session hold from claim id=${claim.deviceId}",
                                    )
                                }
                                if (hadHold) ChorusWakeBlurService.restartForPeerWake()
                                Log.d(
                                    "WakeWordArbiter",
                                    "heard competitor: id=${claim.deviceId} ts=${claim.timestamp} key=${claim.wakeKey}",
                                )
                            }
                        }
                    } catch (_: SocketTimeoutException) {
                        synchronized(WakeWordArbiter.lock) {
                            WakeWordArbiter.pruneClaims(SystemClock.elapsedRealtime())
                        }
                        if (WakeWordArbiter.chorusSession.expireIfStale()) {
                            Log.d("WakeWordArbiter", "peer chorus session timed out")
                            WakeWordArbiter.endSession("timeout")
                        }
                    } catch (e: Exception) {
                        if (WakeWordArbiter.running && !socket.isClosed) {
                            LogHelper.logWithMessage("listen error: ", e.message, "WakeWordArbiter")
                        }
                    }
                }
            }
            10 -> {
                val loader = target as EmojiFontLoader
                synchronized(loader.lock) {
                    if (loader.callback == null) return
                }
                try {
                    val result = loader.retrieveFontInfo()
                    val resultCode = result.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val emojiRepo = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = loader.context
                        Trace.beginSection(AvaHelpers.traceSectionName("TypefaceCompat.createFromFontInfo"))
                        val createFromFontInfo = try {
                            TypefaceLoader.impl.createFromFontInfo(context, arrayOf(result), 0)
                        } finally {
                            Trace.endSection()
                        }

                        val load = FontFiles.mmap(loader.context, result.uri)
                        if (load == null || createFromFontInfo == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        try {
                            EmojiMetadataRepo(createFromFontInfo, AvaHelpers.readFontMetadata(load))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    synchronized(loader.lock) {
                        loader.callback?.onLoaded(emojiRepo)
                    }
                    loader.cleanUp()
                } catch (t: Throwable) {
                    synchronized(loader.lock) {
                        loader.callback?.onFailed(t)
                    }
                    loader.cleanUp()
                }
            }
            11 -> {
                (target as ScheduledTask).fire()
            }
            12 -> {
                val rippleHostView = target as RippleHostView
                RippleHostView.a(rippleHostView)
            }
            13 -> {
                com.microsoft.clarity.g.L_2.a(target as com.microsoft.clarity.g.L_2)
            }
            // Applies the queued text input commands of one frame
            14 -> {
                val inputService = target as TextInputController
                val inputMethodAccess = inputService.inputMethodAccess
                inputService.frameCallback = null
                val commands = inputService.commandQueue
                val view = inputService.view

                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear()
                        return
                    }
                }

                var startInput: Boolean? = null
                var showIt: Boolean? = null
                val events = commands.content
                val eventCount = commands.size
                for (i in 0 until eventCount) {
                    val event = events[i] as InputCommand
                    when (event.ordinal) {
                        0 -> {
                            startInput = true
                            showIt = startInput
                        }
                        1 -> {
                            startInput = false
                            showIt = startInput
                        }
                        2, 3 -> if (startInput != false) {
                            showIt = event == InputCommand.ShowKeyboard
                        }
                    }
                }
                commands.clear()

                if (startInput == true) {
                    ((inputMethodAccess.lazyManager as Lazy<*>).value as InputMethodManager)
                        .restartInput(inputMethodAccess.view as View)
                }

                if (showIt != null) {
                    val keyboard = (inputMethodAccess.keyboardController as KeyboardController).delegate as KeyboardController
                    if (showIt) {
                        keyboard.show()
                    } else {
                        keyboard.hide()
                    }
                }

                if (startInput == false) {
                    ((inputMethodAccess.lazyManager as Lazy<*>).value as InputMethodManager)
                        .restartInput(inputMethodAccess.view as View)
                }
            }
            15 -> {
                val discoveryManager = target as DiscoveryManager
                discoveryManager.refreshRunnable = null
                if (!discoveryManager.stopped && discoveryManager.advertisedPort != null) {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        val port = discoveryManager.advertisedPort
                            ?: discoveryManager.defaultPort
                            ?: return
                        val name = discoveryManager.advertisedName
                            ?: discoveryManager.defaultName
                            ?: return
                        Log.i(
                            "VelravoDiscovery",
                            StringConcat.concat(port, "Refreshing velravo advertise after network change (", name, ":", ")"),
                        )
                        DiscoveryManager.stopAdvertising(discoveryManager, false)
                        discoveryManager.startAdvertising(port, name)
                    } else {
                        discoveryManager.handler.post(DiscoveryTask(discoveryManager, 1))
                    }
                }
            }
            16 -> {
                com.microsoft.clarity.i.M_2.a(target as com.microsoft.clarity.i.M_2)
            }
            17 -> {
                com.microsoft.clarity.i.r_2.b(target as com.microsoft.clarity.i.r_2)
            }
            18 -> {
                val camera = target as CameraImpl
                camera.configuringForClose = false
                camera.openingForConfig = false
                camera.debugLog("OpenCameraConfigAndClose is done, state: " + CameraStates.stateName(camera.state), null)
                when (CameraStates.stateOrdinal(camera.state)) {
                    1, 4 -> {
                        Checks.checkState(null, camera.pendingSessions.isEmpty())
                        camera.finishClose()
                    }
                    6 -> {
                        val errorCode = camera.errorCode
                        if (errorCode != 0) {
                            camera.debugLog("OpenCameraConfigAndClose in error: " + CameraImpl.errorName(errorCode), null)
                            camera.stateCallback.scheduleReopen()
                        } else {
                            camera.tryOpenCamera(false)
                        }
                    }
                    else -> camera.debugLog("OpenCameraConfigAndClose finished while in state: " + CameraStates.stateName(camera.state), null)
                }
            }
            19 -> {
                (target as CameraDevice).close()
            }
            20 -> {
                val request = target as S_2
                if (!request.b) {
                    val state = (request.d as ReopenScheduler).camera.state
                    Checks.checkState(null, state == 7 || state == 6)
                    if ((request.d as ReopenScheduler).shouldForceOpen()) {
                        (request.d as ReopenScheduler).camera.tryForceOpenCamera(true)
                    } else {
                        (request.d as ReopenScheduler).camera.tryOpenCamera(true)
                    }
                }
            }
            21 -> {
                (target as CaptureDelegate).callback.notifyDone()
            }
            22 -> {
                (target as QueueDrainer).drain()
            }
            23 -> {
                drainPendingQueue()
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                for (session in target as LinkedHashSet<CaptureSession>) {
                    session.onClosed(session)
                }
            }
            25 -> {
                ResourceReleaser.release((target as ResourceHolder).resource)
            }
            26 -> {
                val usageSource = target as UsageSource
                val completer = usageSource.pendingCompleter as Completer?
                if (completer != null) {
                    completer.complete(null)
                    usageSource.pendingCompleter = null
                }
            }
            27 -> {
                resetPendingSession()
            }
            28 -> {
                (target as OutputSink).release()
            }
            else -> {
                SystemStyleEdgeHandleView.runHideAnimation(target as SystemStyleEdgeHandleView)
            }
        }
    }

    // Hands the queued items to the batcher in one go, then empties the queue
    private fun drainPendingQueue() {
        val batcher = target as EventBatcher
        synchronized(batcher.lock) {
            @Suppress("UNCHECKED_CAST")
            val pending = batcher.pending as ArrayList<Any?>
            if (pending.isNotEmpty()) {
                try {
                    batcher.dispatch(pending)
                } finally {
                    pending.clear()
                }
            }
        }
    }

    private fun resetPendingSession() {
        val processor = target as SessionProcessor
        synchronized(processor.lock) {
            processor.pendingTask = null
            val request = processor.pendingRequest
            if (request != null) {
                processor.pendingRequest = null
                processor.submit(request)
            }
        }
    }
}
