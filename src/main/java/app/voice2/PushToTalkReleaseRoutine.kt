/*
 * Handles the release of a push-to-talk button. It waits for the controller to reach Listening,
 * stops the listen job and finishes push-to-talk, then either keeps the stream open for splicing
 * or sends the audio end. Every step reads and writes state held on the owner controller, and
 * speech timer reads take owner.lock. If the speech timer stops reporting the timestamp captured
 * at release as current, the routine returns without ending the stream.
 */
package app.voice2

import android.util.Log
import kotlinx.coroutines.delay

class PushToTalkReleaseRoutine {

    suspend fun run(owner: SatelliteController) {
        // Wait up to 2 s for the pipeline to reach the listening state
        var waitedForListeningMs = 0L
        while (owner.state.value != Listening && waitedForListeningMs < 2000L) {
            // Processing or Idle means the session has already ended or moved on, so there is
            // nothing left to release.
            if (owner.state.value == Processing || owner.state.value == Idle) {
                return
            }
            delay(40L)
            waitedForListeningMs += 40L
        }
        if (owner.state.value != Listening) {
            return
        }

        owner.listenJob?.cancel()
        owner.listenJob = null
        // This value is captured once under the lock, and each later isCurrent check compares
        // against it to detect a newer speech session.
        val lastSpeechMs = synchronized(owner.lock) { owner.speechTimer.lastMs }
        if (owner.machine.pushToTalkActive) {
            owner.pttTimeoutJob?.cancel()
            owner.pttTimeoutJob = null
            owner.finishPushToTalk("push-to-talk release", lastSpeechMs)
        }

        // Let the current session run for up to 2 s more before ending the audio stream
        var waitedMs = 0L
        while (owner.state.value == Listening && !owner.pttCancelled && waitedMs < 2000L) {
            val stillCurrent = synchronized(owner.lock) { owner.speechTimer.isCurrent(lastSpeechMs) }
            if (!stillCurrent) {
                return
            }
            delay(40L)
            waitedMs += 40L
        }

        if (owner.state.value != Listening) {
            return
        }
        // A zero start time means unset, and MAX_VALUE makes the under-1000 ms test fail.
        val timeSincePtt = if (owner.pttStartedAtMs == 0L) Long.MAX_VALUE else System.currentTimeMillis() - owner.pttStartedAtMs
        // With splice enabled and ready, a start 600 ms ago keeps the stream open even if
        // cancelled, while 1500 ms and cancelled does not. If not cancelled, the stream stays open
        // at any age.
        val keepOpen = owner.spliceEnabled && owner.spliceReady && ((0L <= timeSincePtt && timeSincePtt < 1000L) || !owner.pttCancelled)
        val machine = owner.machine
        machine.pushToTalkHeld = false
        machine.notifyChanged()
        machine.pendingListen = false
        machine.heardSpeech = false
        machine.endOfSpeech = false
        if (!keepOpen) {
            machine.spliceOpen = false
        }
        // This path moves to Processing without calling sendAudioEnd.
        if (keepOpen) {
            owner.audioInput.setMuted(false)
            owner.state.value = Processing
            Log.d("VoiceSatellite", "push-to-talk: skip audio end, splice window still opening")
            return
        }
        // After the pause the timer is checked again, so a session started meanwhile is not ended.
        delay(120L)
        val stillCurrent = synchronized(owner.lock) { owner.speechTimer.isCurrent(lastSpeechMs) }
        if (!stillCurrent) {
            return
        }
        owner.audioInput.setMuted(false)
        // When sendAudioEnd returns false, the state is left at Listening.
        if (!owner.sendAudioEnd(lastSpeechMs)) {
            return
        }
        owner.state.value = Processing
        Log.d("VoiceSatellite", "push-to-talk: audio end sent after ${waitedMs}ms wait")
    }
}
