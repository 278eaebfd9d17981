package app.dispatch3

// The cases of app.dispatch3.DispatchRunnable that reach library internals (Compose's accessibility
// delegate, ripple and text input service; Material's button, search bar and text field end icons;
// emoji2's font loader; CameraX's camera and capture session; Microsoft Clarity), moved here
// unchanged. Out of the build: the real libraries hold these internals themselves.

import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.material.ripple.RippleHostView
import androidx.lifecycle.S_2
import camera.CameraImpl
import camera.CameraStates
import camera.CaptureDelegate
import camera.CaptureSession
import camera.ReopenScheduler
import checks.Checks
import com.google.android.material.button.MaterialButton
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout
import completion.Completer
import emoji.EmojiFontLoader
import events.EventBatcher
import files.FontFiles
import holder.ResourceHolder
import java.util.ArrayList
import java.util.LinkedHashSet
import keyboard.KeyboardController
import metadata.EmojiMetadataRepo
import picker.PickerUpdater
import pipeline.OutputSink
import pipeline.SessionProcessor
import queue.QueueDrainer
import resources.ResourceReleaser
import app.support.AvaHelpers
import tasks.ScheduledTask
import textinput.InputCommand
import textinput.TextInputController
import typeface.TypefaceLoader
import usage.UsageSource


/** The library cases of [DispatchRunnable], under the same task ids. */
class DispatchRunnableLibrary(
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
