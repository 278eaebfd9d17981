/*
 * Routes playback, artwork, settings, connection and arbitration callbacks onto one shared
 * VelravoManager, choosing the behaviour by the integer kind each instance is built with and
 * casting the untyped argument to the type that kind expects. Kind 0 checks a reported playback
 * state against the hold, block, client-ready, preseek and reseat windows, then drives the
 * overlay, timeline and playback settings. Kind 4 places the playhead from each audible position
 * and may resync the client. All state lives on the manager, so writes such as trustWindowArmed,
 * the seat fields and the ChaChaUtils.counter deadline (set by kinds 5 and 9, read by kind 10) are
 * seen by handlers of other kinds. Every branch returns Unit.
 */
package velravo

import android.graphics.Bitmap
import android.os.SystemClock
import android.util.Log
import app.bridge3.ChaChaUtils
import app.dispatch.ActionDispatcher
import app.dispatch.ActionHandler
import app.voice2.CommonHelpers
import com.example.ava.services.VinylCoverService
import java.util.Locale
import kotlin.math.abs
import protocol.ClientInitMessage
import protocol.InitHandshake

/**
 * One instance per callback kind; any kind other than 0 to 12 falls into the last branch, which
 * expects a Boolean.
 */
class VelravoEventHandler(
    val manager: VelravoManager,
    val kind: Int,
) : ActionHandler<Any> {

    /**
     * The argument must match the cast of the chosen kind; a mismatched or null argument throws,
     * except in kind 1, which accepts a null Bitmap.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            /* ---- 0: playback state ------------------------------------ */
            0 -> {
                // Declared var because a report that is not trusted is replaced below by a copy
                // with its playing state removed.
                var update: PlaybackState = arg as PlaybackState
                // Snapshot taken before this report changes anything; a ready client counts as
                // playing, and the value is reused later for the pause and idle-stop checks.
                val isPlayingNow = manager.isPlayingFlow.value || manager.isClientReady()
                // A report that says playing ends any earlier distrust.
                if (update.playing == true) {
                    manager.trustWindowArmed = false
                }
                // A pause report while a hold, block, preseek or pending reseat is active
                // is not trusted: arm the trust window and drop the reported state.
                val isTrustWindowActive =
                    update.playing == false &&
                        (
                            manager.isHoldActive() ||
                                manager.isBlockedUntil() ||
                                manager.isClientReady() ||
                                manager.isPreseekWindow() ||
                                (isPlayingNow && manager.reseatPending)
                            )
                // Example: playing=false arrives while isPreseekWindow() is true; the window is
                // armed, a nudge is scheduled and playing becomes null, so the steps below treat
                // the report as carrying no play state.
                if (isTrustWindowActive) {
                    manager.trustWindowArmed = true
                    // Under an active hold the window is armed but no nudge is scheduled.
                    if (!manager.isHoldActive() && (
                            manager.isClientReady() ||
                                manager.reseatPending ||
                                manager.isBlockedUntil() ||
                                manager.isPreseekWindow()
                            )
                    ) {
                        manager.scheduleNudge()
                    }
                    // With playing and stateDetail cleared, isPlayingFlow is left unchanged
                    // further down.
                    update = update.copy(stateDetail = null, playing = null)
                }

                // A distrusted report has playing set to null by now, so this only matches a pause
                // that passed the window checks above.
                val pausedWhilePlaying = isPlayingNow && update.playing == false
                if (pausedWhilePlaying) {
                    // The pause is applied only while the client is not ready and no block is
                    // active; otherwise it is deferred in the same way as a distrusted report.
                    if (!manager.isClientReady() && !manager.isBlockedUntil()) {
                        manager.setPlayheadRunning(false)
                        manager.isPlayingFlow.value = false
                        manager.volumePercentListener?.invoke(false)
                    } else {
                        manager.trustWindowArmed = true
                        if (!manager.isHoldActive()) {
                            manager.scheduleNudge()
                        }
                    }
                }
                // Every later step reads update2, the result of applyTrackChange, never the raw
                // report; the same play-state stripping is applied when the pause was deferred.
                val update2 = manager.applyTrackChange(
                    if (pausedWhilePlaying && (manager.isClientReady() || manager.isBlockedUntil()))
                        update.copy(stateDetail = null, playing = null)
                    else update
                )

                val trackUri = update2.artworkUrl
                // On a rising edge to playing, the seat comes from the reported position, or from
                // the client's current position when the report has none.
                if (!manager.isPlayingFlow.value &&
                    update2.playing == true
                ) {
                    val prog = update2.positionMs
                        ?: manager.velravoClient?.currentPositionMs()
                    manager.adoptSeat(manager.resolveSeat(prog))
                }
                val reportedPlaying = update2.playing
                if (reportedPlaying != null) {
                    if (reportedPlaying) {
                        // The listener is called and the gain baseline reset only on the change
                        // from not playing to playing; rampMs falls back to 1000 when it is zero
                        // or negative.
                        if (!manager.isPlayingFlow.value) {
                            manager.isPlayingFlow.value = true
                            manager.volumePercentListener?.invoke(true)
                            // Reset the gain baseline for the new playback start.
                            manager.gainBaselineAt =
                                SystemClock.elapsedRealtime()
                            if (manager.rampMs <= 0) {
                                manager.rampMs = 1000
                            }
                        }
                    } else if (!manager.isClientReady() && !manager.isBlockedUntil() && manager.isPlayingFlow.value) {
                        manager.isPlayingFlow.value = false
                        manager.volumePercentListener?.invoke(false)
                    }
                }

                // Example: a distrusted pause while isPlayingFlow is still true keeps showPlaying
                // true, so the overlay stays in its playing look.
                val showPlaying =
                    update2.playing == true ||
                        manager.isClientReady() ||
                        (manager.isPlayingFlow.value && isTrustWindowActive)
                val metadataPresent = !update2.title.isNullOrEmpty()
                // The session is marked active here but never cleared by this handler.
                if (metadataPresent || update2.playing != null || manager.isClientReady()) {
                    manager.sessionActiveFlow.value = true
                }

                // initialStateSeen is set on the first report whether or not it returns early, so
                // later empty reports go through the full path.
                if (!manager.initialStateSeen) {
                    manager.initialStateSeen = true
                    // A report with no title, no artwork URL and no play state ends here without
                    // touching the overlay.
                    if (!metadataPresent && trackUri.isNullOrEmpty() && update2.playing == null) {
                        // First update carries nothing to show yet.
                        return Unit
                    }
                }

                // baseTitle holds whether the overlay is currently active.
                val baseTitle = manager.isOverlayActive()
                val allowOverlayCommit = manager.canShowOverlay(VinylCoverService.isAwaitingPipelineRebind())
                val duration = update2.durationMs
                // Zero, negative or missing durations leave the last known duration in place.
                if (duration != null && duration > 0L) {
                    manager.lastDurationMs = duration
                }
                val seekPosition = manager.overridePositionMs()
                // Example: with durationFromPlayer false and a report of durationMs 0, the last
                // positive duration is used.
                val resolvedWallClockE =
                    if (manager.durationFromPlayer) manager.playerDurationMs() else (update2.durationMs?.takeIf { it > 0L } ?: manager.lastDurationMs)

                if (showPlaying) {
                    val sc = manager.velravoClient
                    // While the client is restoring and not yet ready, the overlay is shown paused
                    // and the stop timer and metadata steps are skipped.
                    if (sc != null && sc.restorePending && !manager.isClientReady()) {
                        manager.setOverlayPlaying(false)
                    } else {
                        manager.cancelStopTimer()
                        if (metadataPresent && allowOverlayCommit) {
                            val volumeLevelNow = manager.controlsVisible()
                            val ghostMetricE = manager.resolvePosition(seekPosition)
                            // The artwork URL goes to the service only while no cover bitmap from
                            // kind 1 has been applied.
                            VinylCoverService.show(
                                manager.context,
                                if (!manager.coverBitmapApplied) trackUri else null,
                                update2.title,
                                update2.artist,
                                update2.album,
                                volumeLevelNow,
                                ghostMetricE,
                                resolvedWallClockE,
                                true,
                                manager.positionTimestamp(ghostMetricE),
                            )
                            // Records the controls state used for this show so later changes can
                            // be compared against it.
                            manager.lastControlsVisible = volumeLevelNow
                            manager.refreshTimeline(true, false)
                            VelravoManager.notifyPipelineRebind()
                        } else if (baseTitle) {
                            manager.refreshTimeline(true, false)
                            manager.updateTimeline(seekPosition, resolvedWallClockE)
                            // Signals the pipeline rebind only when the service is waiting for
                            // one.
                            if (VinylCoverService.isAwaitingPipelineRebind()) {
                                manager.publishProgress(true)
                                VelravoManager.notifyPipelineRebind()
                            }
                        }
                        manager.updateArtworkUrl(trackUri)
                        manager.setOverlayPlaying(true)
                    }
                } else if (update2.playing == false &&
                    !manager.isClientReady()
                ) {
                    // This branch runs only for a trusted pause: playing is false and the client
                    // is not ready.
                    manager.setOverlayPlaying(false)
                    if (baseTitle) {
                        manager.refreshTimeline(false, false)
                        manager.updateTimeline(seekPosition, resolvedWallClockE)
                        if (metadataPresent) {
                            val sc = manager.velravoClient
                            // Progress is not published while the client is restoring.
                            if (sc == null || !sc.restorePending) {
                                manager.publishProgress(false)
                            }
                        }
                    }
                    manager.updateArtworkUrl(trackUri)
                    // An idle stop is scheduled only if playback was running before this report
                    // and the suppression deadline, measured in wall-clock time, has passed.
                    if (isPlayingNow &&
                        System.currentTimeMillis() >= manager.stopSuppressedUntil
                    ) {
                        manager.scheduleIdleStop()
                    }
                } else if (baseTitle) {
                    // Reached when the report has no trusted play state; metadata is pushed if
                    // committing is allowed or the live overlay shell is already visible.
                    if (allowOverlayCommit ||
                        VinylCoverService.isLiveOverlayShellVisible()
                    ) {
                        VinylCoverService.updateMetadata(
                            manager.context,
                            update2.title,
                            update2.artist,
                            update2.album,
                            manager.controlsVisible(),
                            manager.resolvePosition(seekPosition),
                            resolvedWallClockE,
                            true
                        )
                    }
                    manager.updateArtworkUrl(trackUri)
                    manager.updateTimeline(seekPosition, resolvedWallClockE)
                    // Progress is published only when the report carries a position or a title.
                    if (update2.positionMs != null ||
                        !update2.title.isNullOrEmpty()
                    ) {
                        manager.publishProgress(false)
                    }
                    // The overlay's play state follows the flow rather than this report, which may
                    // carry none.
                    manager.setOverlayPlaying(manager.isPlayingFlow.value || manager.isClientReady())
                }

                // Non-null settings from the report are kept as the last known values.
                val settingsMode = update2.settingsMode
                if (settingsMode != null) {
                    manager.lastSettingsMode = settingsMode
                }
                val settingsToggle = update2.settingsToggle
                if (settingsToggle != null) {
                    manager.lastSettingsToggle = settingsToggle
                }

                // Precedence is server override, then live value, then last known, then this
                // report; for example, an override mode set by kind 2 wins over any mode in this
                // report.
                VinylCoverService.updatePlaybackSettings(
                    manager.context,
                    null,
                    manager.overrideSettingsMode ?: manager.liveSettingsMode
                    ?: manager.lastSettingsMode ?: settingsMode,
                    manager.overrideSettingsToggle ?: manager.liveSettingsToggle ?: manager.lastSettingsToggle
                    ?: settingsToggle,
                )
            }

            /* ---- 1: artwork ------------------------------------------- */
            1 -> {
                // A missing or recycled bitmap clears the applied flag, so kind 0 sends the
                // artwork URL again on its next overlay show.
                val bmp = arg as Bitmap?
                if (bmp == null || bmp.isRecycled) {
                    manager.coverBitmapApplied = false
                    // With no active overlay the flag is still updated, but nothing is applied and
                    // no cover fetch is retried.
                    if (!manager.isOverlayActive()) return Unit
                    VinylCoverService.applyCoverBitmap(null)
                } else {
                    manager.coverBitmapApplied = true
                    if (!manager.isOverlayActive()) return Unit
                    VinylCoverService.applyCoverBitmap(bmp)
                }
                // A pending cover URL that is not blank triggers another fetch after the bitmap is
                // applied.
                val externalUri = manager.pendingCoverUrl
                if (externalUri != null && !externalUri.isBlank()) {
                    VelravoManager.retryCoverFetch()
                }
            }

            /* ---- 2: server settings ----------------------------------- */
            2 -> {
                val ctx = manager.context
                val settings = arg as ServerSettings
                // Only settings this message actually carries are applied; each one replaces the
                // live value with a server override.
                val applyMode = settings.hasSettingsMode
                val applyToggle = settings.hasSettingsToggle
                var toggle: Boolean? = null
                if (applyMode) {
                    manager.overrideSettingsMode = settings.settingsMode
                    manager.liveSettingsMode = null
                }
                if (applyToggle) {
                    manager.overrideSettingsToggle = settings.settingsToggle
                    manager.liveSettingsToggle = null
                }
                // The theme is pushed only for an active overlay and session, and the value sent
                // comes from currentTheme(), not straight from the message.
                if (settings.hasTheme && settings.theme != null &&
                    manager.isOverlayActive() && manager.sessionActiveFlow.value
                ) {
                    VinylCoverService.updatePlaybackSettings(
                        ctx,
                        manager.currentTheme(),
                    )
                }
                // A server flag is applied only when present and not null.
                if (settings.hasServerFlag) {
                    val flag = settings.serverFlag
                    if (flag != null) {
                        manager.applyServerFlag(flag, false)
                    }
                }
                // Push only the settings this message changed.
                if (manager.isOverlayActive() && (applyMode || applyToggle)) {
                    // A setting that the message did not carry is passed as null.
                    val mode = if (applyMode) manager.overrideSettingsMode ?: manager.lastSettingsMode else null
                    if (applyToggle) {
                        toggle = manager.overrideSettingsToggle ?: manager.lastSettingsToggle
                    }
                    VinylCoverService.updatePlaybackSettings(
                        ctx,
                        null,
                        mode,
                        toggle
                    )
                }
            }

            /* ---- 3: playback state text --------------------------------- */
            3 -> {
                val pbState = arg as String
                // Known aliases are matched on the lowercased text without trimming; anything else
                // is trimmed and lowercased, so " Playing " falls through to the else case and
                // still becomes "playing".
                val normalized = when (pbState.lowercase(Locale.ROOT)) {
                    "stopped", "idle", "stop"                 -> "stopped"
                    "paused", "pause"                         -> "paused"
                    "resume", "playing", "play", "resumed"    -> "playing"
                    else                                      -> pbState.trim().lowercase(Locale.ROOT)
                }

                // Values other than playing, paused or stopped are ignored.
                when (normalized) {
                    "playing" -> {
                        val client = manager.velravoClient
                        // Ignored while the client is reclaiming its session.
                        if (client == null || !client.reclaimState.inFlight) {
                            manager.trustWindowArmed = false
                            // Clearing stopSuppressedUntil lets a later stop report take effect at
                            // once.
                            manager.stopSuppressedUntil = 0L
                            manager.cancelStopTimer()

                            VinylCoverService.endQueueClearedGrace(manager.context)
                            VinylCoverService.cancelPauseIdleTeardown(manager.context)

                            manager.sessionActiveFlow.value = true

                            // The one-time startup work runs only on the change to playing;
                            // coldStartGuardUntil gives kind 4 its tighter 2000 ms seat tolerance
                            // for five seconds.
                            if (!manager.isPlayingFlow.value) {
                                manager.prepareShell()
                                manager.coldStartGuardUntil =
                                    SystemClock.elapsedRealtime() + 5000L
                                val progressMs = manager.velravoClient?.currentPositionMs()
                                manager.adoptSeat(manager.resolveSeat(progressMs))
                                manager.isPlayingFlow.value = true
                                manager.volumePercentListener?.invoke(true)
                                // Reset baseline so the first audible transient
                                // doesn't compute a huge spurious delta.
                                manager.gainBaselineAt =
                                    SystemClock.elapsedRealtime()
                                manager.rampMs = 1000
                                VelravoManager.refreshOverlay()
                            }

                            manager.refreshTimeline(true, false)
                            // The progress publish is flagged as a fresh start only when the
                            // service is waiting for a pipeline rebind.
                            val startedNow = VinylCoverService.isAwaitingPipelineRebind()
                            manager.publishProgress(startedNow)
                            if (startedNow) {
                                VelravoManager.notifyPipelineRebind()
                            }
                        }
                    }
                    "paused"  -> {
                        // A pause stops playback only when no client-ready, hold, block or preseek
                        // window is open; otherwise it arms the trust window and, without a hold,
                        // schedules a nudge.
                        if (!manager.isClientReady() &&
                            !manager.isHoldActive() &&
                            !manager.isBlockedUntil() &&
                            !manager.isPreseekWindow()) {
                            manager.stopPlayback()
                        } else {
                            manager.trustWindowArmed = true
                            if (!manager.isHoldActive()) manager.scheduleNudge()
                        }
                    }
                    "stopped" -> {
                        // A stop report has no effect until the wall-clock suppression deadline
                        // has passed, then follows the same window rules as a pause.
                        if (System.currentTimeMillis() >= manager.stopSuppressedUntil) {
                            if (!manager.isClientReady() &&
                                !manager.isHoldActive() &&
                                !manager.isBlockedUntil() &&
                                !manager.isPreseekWindow()) {
                                manager.stopPlayback()
                            } else {
                                manager.trustWindowArmed = true
                                if (!manager.isHoldActive()) manager.scheduleNudge()
                            }
                        }
                    }
                }
            }

            /* ---- 4: first audible position ---------------------------- */
            4 -> {
                // The position comes from the server and is converted below to an audible
                // position.
                val positionFromServerMs = arg as Long
                val now0 = SystemClock.elapsedRealtime()
                // The preseek start is reset when none is recorded or the previous progress came
                // more than 1500 ms ago; example: 2000 ms since the last call restarts it at now.
                if (manager.isPreseekWindow() &&
                    (manager.preseekStartedAt == 0L || now0 - manager.lastProgressAt > 1500L)
                ) {
                    manager.preseekStartedAt = now0
                }
                // Updated after the gap check, so the gap is always measured from the previous
                // call.
                manager.lastProgressAt = now0
                if (!manager.isPlayingFlow.value) {
                    manager.markPlayheadObserved()
                } else {
                    manager.markPlayheadWhilePlaying()
                }
                // Every comparison below uses this converted position, not the raw server value.
                val wallClockPositionMs =
                    manager.toAudiblePosition(positionFromServerMs)

                // Drop audio that lands far away from a pending seek target.
                if (manager.isSeekSettling()) {
                    // The target is the seek target, then the confirmed seek, then the cold-join
                    // seed; under a hold with none of these, 0 is used.
                    val seekTarget = manager.seekTargetMs
                        ?: manager.seekConfirmedMs
                        ?: manager.coldJoinSeedMs
                        ?: if (manager.isHoldActive()) 0L else null
                    // Example: target 60000 and audible 70000 differ by 10000 > 5000; a fresh seek
                    // reports a mismatch, an old one logs and resyncs to the target with a ramp of
                    // at least 1000 ms.
                    if (seekTarget != null && abs(wallClockPositionMs - seekTarget) > 5000L) {
                        if (manager.isSeekStillFresh(now0, seekTarget)) {
                            manager.onSeekMismatch(wallClockPositionMs, seekTarget)
                            return Unit
                        }
                        CommonHelpers.appendAndLogWarning(
                            StringBuilder("drop leftover audible ").append(wallClockPositionMs).append("ms (seat ")
                                .append(seekTarget),
                            "ms)",
                            "VelravoManager"
                        )
                        manager.velravoClient?.resync(
                            if (manager.rampMs >= 1000) manager.rampMs else 1000,
                            seekTarget,
                        )
                        return Unit
                    }
                }

                // A seat is needed until a first audible seat exists, or whenever a reseat has
                // been requested.
                val needsSeat = manager.firstAudibleSeatMs == null || manager.reseatRequested
                val warpActive = manager.activeSeekWarp() != null
                var seatPos: Long
                if (needsSeat) {
                    val seed = manager.coldJoinSeedMs
                    if (seed != null) {
                        seatPos = seed
                        // The 15000 ms tolerance applies only after the cold-start guard has ended
                        // and no reseat was requested; otherwise it is 2000 ms.
                        val tolerance =
                            if (!manager.reseatRequested &&
                                (manager.coldStartGuardUntil <= 0L ||
                                    SystemClock.elapsedRealtime() >= manager.coldStartGuardUntil)
                            ) 15000L else 2000L
                        // Example: seed 30000, tolerance 2000, audible 33000 exceeds 32000, so the
                        // client is resynced to the seed and seatPos stays at the seed.
                        if (wallClockPositionMs > seed + tolerance) {
                            Log.w(
                                "VelravoManager",
                                "cold-join first audible ${wallClockPositionMs}ms \u226b seed ${seed}ms \u2014 reseat"
                            )
                            manager.velravoClient?.resync(
                                if (manager.rampMs < 1000) 1000 else manager.rampMs,
                                seed,
                            )
                        } else if (!warpActive && seed > 4000L && tolerance + wallClockPositionMs < seed) {
                            Log.w(
                                "VelravoManager",
                                "cold-join first audible ${wallClockPositionMs}ms \u226a seed ${seed}ms \u2014 reseat"
                            )
                            manager.velravoClient?.resync(
                                if (manager.rampMs < 1000) 1000 else manager.rampMs,
                                seed,
                            )
                        } else {
                            seatPos = wallClockPositionMs
                        }
                    } else {
                        seatPos = wallClockPositionMs
                    }
                    if (!warpActive) {
                        val serverSeat = manager.serverSeatMs
                        // Example: server seat 60000 and seat 50000 means the seat lags by more
                        // than 2000 ms, so the client is resynced and the server seat is used.
                        if (serverSeat != null && serverSeat > 4000L && seatPos + 2000L < serverSeat) {
                            manager.velravoClient?.resync(
                                if (manager.rampMs < 1000) 1000 else manager.rampMs,
                                serverSeat,
                            )
                            seatPos = serverSeat
                        }
                    }
                } else {
                    seatPos = wallClockPositionMs
                }

                // Limit small forward drift against the first seat.
                val firstSeat = manager.firstAudibleSeatMs
                // Example: first seat 10000 and seatPos 11200 gives drift 1200, clamped to 10450;
                // a drift of 3000 or a negative drift is left alone.
                if (firstSeat != null && !manager.reseatRequested) {
                    val drift = seatPos - firstSeat
                    if (drift > 450L && drift < 2500L) {
                        seatPos = firstSeat + 450L
                    }
                }

                if (needsSeat) {
                    val confirmed = manager.seekConfirmedMs
                    val serverSeat = manager.serverSeatMs
                    // A confirmed seek always wins the seat; otherwise the server seat is taken
                    // when it has a timestamp, no reseat was requested, and either no reseat is
                    // pending or it lies within 500 ms.
                    if (confirmed != null) {
                        seatPos = manager.toAudiblePosition(confirmed)
                    } else if ((!manager.reseatPending || serverSeat == null || abs(seatPos - serverSeat) < 500L) &&
                        !manager.reseatRequested &&
                        manager.serverSeatAt > 0L && serverSeat != null && manager.serverSeatAt > 0L
                    ) {
                        seatPos = serverSeat
                    }
                    // The seat is committed only when there is no seek anchor or the audible
                    // position is within 5000 ms of it.
                    val anchor = manager.seekTargetMs ?: manager.seekConfirmedMs
                    if (anchor == null || abs(wallClockPositionMs - anchor) <= 5000L) {
                        // Reseat and grace state are cleared before the seat is written to every
                        // position field, so onSeated and commitSeek see the new seat.
                        manager.clearPendingReseat()
                        manager.cancelGrace()
                        manager.reseatPending = false
                        manager.reseatRequested = false
                        manager.serverSeatMs = seatPos
                        manager.serverSeatAt = SystemClock.elapsedRealtime()
                        manager.lastReportedPositionMs = seatPos
                        manager.stablePositionMs = seatPos
                        manager.firstAudibleSeatMs = seatPos
                        manager.onSeated()
                        if (manager.rampMs <= 0) manager.rampMs = 1000
                        val seekTarget = manager.seekTargetMs
                        if (seekTarget != null) {
                            manager.commitSeek(seekTarget, manager.seekIssuedAt)
                        }
                        manager.updateGainBaseline()
                        VelravoManager.refreshOverlay()
                        if (manager.durationFromPlayer) {
                            manager.playerSeatCommitted = true
                        }
                        // The client is resynced to the committed seat after all manager fields
                        // are updated.
                        manager.velravoClient?.resync(
                            if (manager.rampMs < 1000) 1000 else manager.rampMs,
                            seatPos,
                        )
                        manager.setOverlayPlaying(true)
                        val overridePos = manager.overridePositionMs()
                        manager.updateTimeline(overridePos ?: seatPos, manager.lastDurationMs)
                    } else if (manager.isSeekSettling()) {
                        if (manager.isSeekStillFresh(now0, anchor)) {
                            manager.onSeekMismatch(wallClockPositionMs, anchor)
                        } else {
                            manager.velravoClient?.resync(
                                if (manager.rampMs < 1000) 1000 else manager.rampMs,
                                anchor,
                            )
                        }
                    }
                } else {
                    // Already seated: the seat fields follow each audible position, and rampMs is
                    // defaulted to 1000 when unset.
                    manager.clearPendingReseat()
                    manager.cancelGrace()
                    if (manager.serverSeatAt <= 0L && manager.rampMs <= 0) {
                        manager.rampMs = 1000
                    }
                    manager.firstAudibleSeatMs = seatPos
                    manager.serverSeatMs = seatPos
                    manager.serverSeatAt = SystemClock.elapsedRealtime()
                    manager.lastReportedPositionMs = seatPos
                    if (manager.rampMs <= 0) manager.rampMs = 1000
                    // The audible override changes only the stable and timeline positions; the
                    // seat fields above keep the measured value.
                    val audibleOverride = manager.audiblePositionOverride()
                    if (audibleOverride != null) {
                        seatPos = audibleOverride
                    }
                    // Example: stable 42000 and seatPos 800 keeps 42000, so a reading near zero
                    // does not overwrite an established position unless that position is itself
                    // below 1500.
                    if (seatPos >= 1500L || manager.stablePositionMs < 1500L) {
                        manager.stablePositionMs = seatPos
                    }
                    val overridePos = manager.overridePositionMs()
                    manager.updateTimeline(overridePos ?: seatPos, manager.lastDurationMs)
                }
                return Unit
            }

            /* ---- 5 — arbitration candidate closed --------------------- */
            5 -> {
                // Only a handle still listed as a candidate of the current arbiter is cleaned up;
                // its timeout job is cancelled.
                val handle = arg as ClientSocketHandle
                val arbiter = manager.currentArbiter
                if (arbiter != null) {
                    val loser = arbiter.candidates.remove(handle)
                    if (loser != null) {
                        loser.timeoutJob.cancel(null)
                        // Init was sent but never answered: fall back to the legacy hello for a while.
                        if (loser.initRequest != null && loser.initResponse == null) {
                            ChaChaUtils.counter =
                                SystemClock.elapsedRealtime() + 180_000L
                        }
                    }
                }
                return Unit
            }

            /* ---- 6 — text message ------------------------------------- */
            6 -> {
                // With no client the text is dropped.
                val cmd     = arg as String
                val sc      = manager.velravoClient
                sc?.sendText(cmd)
                return Unit
            }

            /* ---- 7 — stream volume ------------------------------------ */
            7 -> {
                // The volume is passed on with the false flag.
                manager.setStreamVolume2(arg as Int, false)
                return Unit
            }

            /* ---- 8 — binary message ----------------------------------- */
            8 -> {
                // With no client the data is dropped.
                val data = arg as ByteArray
                manager.velravoClient?.sendBinary(data)
                return Unit
            }

            /* ---- 9 — connection closed -------------------------------- */
            9 -> {
                val msg = arg as String
                // An unanswered pending init opens the same 180 s legacy window as kind 5 before
                // the client disconnects and is marked DISCONNECTED.
                manager.velravoClient?.let { c ->
                    if (c.pendingInit != null && c.initReply == null) {
                        ChaChaUtils.counter = SystemClock.elapsedRealtime() + 180_000L
                    }
                    c.disconnect("closed: $msg")
                    c.connectionState.value = ConnectionState.DISCONNECTED
                }
                return Unit
            }

            /* ---- 10 — arbitration candidate accepted ------------------
             * While the legacy-hello window is open, answer with the legacy
             * hello; otherwise send client/init and fall back to the legacy
             * hello if that fails.
             */
            10 -> {
                // With no current arbiter the candidate is left untouched.
                val candidate = arg as ClientSocketHandle
                val arbiter = manager.currentArbiter
                if (arbiter != null) {
                    Log.i("VelravoArbiter", "Accepting arbitration candidate ${candidate.id}")

                    val legacyUntil = ChaChaUtils.counter
                    // Zero means no window; a window that has run out is reset to zero, and
                    // client/init is tried instead.
                    if (legacyUntil != 0L) {
                        if (SystemClock.elapsedRealtime() < legacyUntil) {
                            // A failed send closes the candidate with code 1011; a legacy
                            // candidate is registered with no handshake.
                            if (!arbiter.sendLegacyHello(candidate)) {
                                candidate.close(1011, "arbitration_send_failed")
                                return Unit
                            }
                            arbiter.register(
                                candidate,
                                null,
                            )
                            return Unit
                        }
                        ChaChaUtils.counter = 0L
                    }

                    val announce = InitHandshake(
                        ClientInitMessage.build(arbiter.deviceInfo),
                        ActionDispatcher(candidate, 25),
                    )
                    // When client/init fails to send, the legacy window is opened and the legacy
                    // hello tried once; only a successful init registers its handshake.
                    if (!announce.send()) {
                        Log.w("VelravoArbiter", "Failed to send client/init to ${candidate.id}; trying legacy hello")
                        ChaChaUtils.counter = SystemClock.elapsedRealtime() + 180_000L
                        if (!arbiter.sendLegacyHello(candidate)) {
                            candidate.close(1011, "arbitration_send_failed")
                        } else {
                            arbiter.register(
                                candidate,
                                null,
                            )
                        }
                    } else {
                        arbiter.register(candidate, announce)
                    }
                }
                return Unit
            }

            /* ---- 11 — mute / unmute ----------------------------------- */
            11 -> {
                // The mute flag is stored before any callback runs, so the callbacks and
                // notifyMuteChanged read the new value.
                val muted = arg as Boolean
                manager.isMuted = muted
                manager.disconnectCallback?.invoke(muted)
                manager.applyMute(muted)
                VelravoManager.notifyMuteChanged(manager)
                manager.twist?.invoke(muted)
                return Unit
            }

            /* ---- 12 — server id --------------------------------------- */
            12 -> {
                val pct = arg as String
                // An empty string is not forwarded.
                if (pct.isNotEmpty()) {
                    manager.serversidePercent?.invoke(pct)
                }
                return Unit
            }

            /* ---- 13 — foreign group blocked --------------------------- */
            else -> {
                // Only true stops playback; false is ignored.
                if (arg as Boolean) {
                    Log.w("VelravoManager", "foreign Velravo group blocked — ignore server play")
                    manager.stopPlayback()
                }
                return Unit
            }
        }
        // Only kind 0 and kind 3 reach this line; every other branch returns earlier.
        return Unit
    }
}
