/*
 * Runs audio playback for a streaming client as one suspend loop over a shared client object,
 * which each pass reads and changes. Each pass publishes a queue snapshot. While the writer is not
 * ready, the pass waits out backoff, codec support and buffering, trims stale chunks, builds or
 * resets the Opus or FLAC decoder and configures the writer. Once the clock sync is usable, each
 * pass polls one ready chunk and decodes it by codec. It then applies the late-chunk policies
 * (drop, catch-up, handoff, resync), adjusts the offset correction and writes the PCM. The write
 * result decides whether timing state is kept, re-armed or cleared for a restart.
 */
package velravo

import actions.StateAction
import android.os.SystemClock
import android.util.Log
import app.voice.OpusDecoder
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PlaybackSyncCoroutine(private val client: VelravoClient, private val scope: CoroutineScope) {
    /**
     * Returns only through the break at the top of the loop, when the scope is no longer active or
     * client.running is false. Every other path ends a pass with continue or falls through to the
     * next iteration.
     */
    suspend fun run() {
        // Clears any pending start deadline, so the first pass may try to start at once.
        client.resyncDeadlineUs = 0L
        // Milliseconds to wait after a failed start. It doubles after each failure up to 3000 and
        // returns to 200 after a successful start.
        var errorBackoff = 200L
        var errorCount = 0
        while (true) {
            if (!scope.isActive || !client.running.get()) {
                break
            }

            // awaitingSync is time-boxed. Once nowUs reaches awaitingSyncUntilUs the flag is
            // cleared here, which re-enables the late-drop and catch-up branches further down.
            if (client.awaitingSync && client.nowUs() >= client.awaitingSyncUntilUs) {
                client.awaitingSync = false
            }
            // The snapshot is taken before dispatch, so StateAction sees the queue as it was at
            // the start of this pass. The start path takes a fresh snapshot after trimming.
            val qSnap = client.chunkQueue.snapshot()
            client.lastLoopMs = System.currentTimeMillis()
            client.dispatch(StateAction(qSnap, client))
            // Start path, entered only while the writer reports not ready. Once it is ready,
            // passes go straight to the clock check.
            if (!client.writer.ready.get()) {
                val now = client.nowUs()
                if (client.resyncDeadlineUs > now) {
                    // Example: a deadline 35,000 µs ahead gives 35 ms. One 4,000 µs ahead gives 4,
                    // raised to the 10 ms floor so the loop never spins.
                    val delayMs = (client.resyncDeadlineUs - now) / 1000
                    delay(if (delayMs < 10) { 10L } else { delayMs })
                    continue
                }
                val s = client.codec
                if (!client.supportedCodecs.contains(s)) {
                    // Codec not supported yet.
                    delay(50)
                    continue
                }

                // Not buffered enough yet: chunks past a 100 ms (100000 µs) horizon are trimmed so
                // the buffer fills with current audio, and the loop polls again every 25 ms.
                if (!client.hasBufferedEnough()) {
                    if (qSnap.size > 0) {
                        client.chunkQueue.dropStale(client.nowUs(), 100000L)
                    }
                    delay(25)
                    continue
                }
                val writerDelayUs = client.writer.delayUs()
                val latencyUs = writerDelayUs + client.clockOffsetUs()
                // Start window is clock-sync delay plus writer delay plus clock offset, clamped to
                // 80–350 ms. For example 30 ms + 60 ms + 5 ms gives 95 ms, and a sum of 500 ms
                // becomes 350 ms.
                val queueTargetUs = (client.clockSync.delayUs + latencyUs).coerceIn(80000L, 350000L)
                // During a resync only half the window is kept, so more of the old backlog is
                // discarded.
                if (client.resyncing) {
                    client.chunkQueue.dropStale(client.nowUs(), queueTargetUs / 2)
                } else if (qSnap.size > 0) {
                    client.chunkQueue.dropStale(client.nowUs(), queueTargetUs)
                }
                // Re-snapshot after trimming, so the head timestamp and size reflect the trimmed
                // queue.
                val snap = client.chunkQueue.snapshot()
                val ts = snap.headTimestampUs
                if (ts == null) {
                    delay(10)
                    continue
                }
                // scheduledStart is the local time at which writing must begin for the head chunk
                // to be heard at chunkLocal after the writer's own delay.
                val chunkLocal = client.toLocalUs(ts)
                val scheduledStart = chunkLocal - writerDelayUs
                val now2 = client.nowUs()
                // If the head is already older than the window and no sync is pending, the queue
                // is trimmed to half the window and retried after 1 ms instead of starting on
                // stale audio.
                if (!client.awaitingSync && now2 - chunkLocal > queueTargetUs) {
                    client.chunkQueue.dropStale(now2, queueTargetUs / 2)
                    delay(1)
                    continue
                }
                // Guard of 20–120 ms. With too few chunks queued and the start more than the guard
                // away, the loop sleeps in 1–10 ms slices. Example: start 70 ms away, guard 20 ms
                // gives sleepUs 50,000, and 50 ms is clamped to 10.
                val jitterGuardUs = (client.clockOffsetUs() + client.jitterUs).coerceIn(20000L, 120000L)
                // Opus needs three queued chunks before starting; every other codec needs two.
                val minChunksToStart = if (client.codec == "opus") { 3 } else { 2 }
                if (snap.size < minChunksToStart && scheduledStart - now2 > jitterGuardUs) {
                    errorCount += 1
                    val sleepUs = scheduledStart - now2 - jitterGuardUs
                    val sleepMs = (sleepUs / 1000).coerceIn(1L, 10L)
                    delay(sleepMs)
                    continue
                }
                // Defaults to the stream's bitDepth. The Opus branch overrides it with 16 and the
                // FLAC branch with the decoder's reported depth.
                var sourceBits = client.bitDepth
                if (client.codec == "opus") {
                    // Decoder key from sample rate and channels. For example 48000 and 2 give
                    // "48000:2". A change in either builds a new decoder; a matching key keeps the
                    // existing one and only resets it.
                    val decKey = "${client.sampleRate}:${client.channels}"
                    val dec = client.opusDecoder
                    val decoderUsable = dec != null && client.opusKey == decKey
                    if (!decoderUsable) {
                        // The old decoder is released and the field nulled before construction, so
                        // a failing constructor leaves no stale decoder behind.
                        dec?.release()
                        client.opusDecoder = null
                        try {
                            client.opusDecoder = OpusDecoder(client.sampleRate, client.channels)
                            client.opusKey = decKey
                        } catch (e: Exception) {
                            Log.e("VelravoClient", "Failed to create Opus decoder", e)
                            // On failure the pass ends before the writer is configured: decoders
                            // are released, a fault is reported and the loop pauses 100 ms.
                            client.releaseDecoders()
                            client.reportFault("opus_decoder_failed")
                            delay(100)
                            continue
                        }
                    } else {
                        client.opusDecoder!!.reset()
                    }
                    sourceBits = 16
                } else if (client.codec == "flac") {
                    // The FLAC key also covers bit depth and header text, with an empty string
                    // when the header is null, so a changed header rebuilds the decoder.
                    val flacKey = "${client.sampleRate}:${client.channels}:${client.bitDepth}:${client.flacHeader ?: ""}"
                    if  (client.flacDecoder == null || client.flacKey != flacKey) {
                        client.flacDecoder?.release()
                        client.flacDecoder = null
                        // Peeks at the head under the queue's monitor without removing it. The
                        // chunk stays queued for pollReady later.
                        val preview = synchronized(client.chunkQueue.queue) {
                            client.chunkQueue.queue.peek()
                        }
                        // The head is passed to the decoder as its first frame only if it has at
                        // least 13 bytes and bytes 9–12 spell "fLaC"; otherwise null is passed.
                        val firstFlacFrame = preview?.let {
                            val bytes = it.data
                            val len = it.length
                            val fromByte = if (len >= 13 && bytes.size >= 13 && bytes[9] == 'f'.code.toByte() && bytes[10] == 'L'.code.toByte() && bytes[11] == 'a'.code.toByte() && bytes[12] == 'C'.code.toByte()) {
                                it.pcm()
                            } else {
                                null
                            }
                            fromByte
                        }
                        try {
                            client.flacDecoder = FlacDecoder(
                                client.sampleRate,
                                client.channels,
                                client.bitDepth,
                                client.flacHeader,
                                firstFlacFrame
                            )
                            client.flacKey = flacKey
                        } catch (t: Throwable) {
                            Log.e("VelravoClient", "Failed to create FLAC decoder; falling back to PCM", t)
                            client.releaseDecoders()
                            client.fallBackToPcm("flac_decoder_failed", restartStream = false)
                            client.reportFault("flac_decoder_failed")
                            delay(100)
                            continue
                        }
                    } else {
                        client.flacDecoder!!.reset()
                    }
                    // The decoder's reported bit depth and output encoding set sourceBits,
                    // flacOutputBits and the writer format. These can differ from the stream's
                    // declared bitDepth.
                    sourceBits = client.flacDecoder!!.bitDepth
                    client.flacOutputBits = client.flacDecoder!!.outputEncoding
                    client.writer.format = SourceFormat(client.flacDecoder!!.bitDepth, client.flacDecoder!!.outputEncoding)
                }
                // For every codec other than FLAC the writer format is built from sourceBits: 16
                // for Opus, the stream bitDepth otherwise.
                if (client.codec != "flac") {
                    client.writer.format = SourceFormat(sourceBits, 2, 0)
                }
                val srcStream = client.activeStream
                // With an active stream, its gain filter is set and applied first. applyConfig
                // runs again after configure, so both the gain and the new rate and channels take
                // effect.
                if (srcStream != null) {
                    client.writer.filter = srcStream.source.gain()
                    client.writer.applyConfig()
                }
                client.writer.configure(client.sampleRate, client.channels)
                client.writer.applyConfig()
                client.clockState.lastUpdateTimeMs = System.currentTimeMillis()
                client.clockState.seeded = true
                // ready is read again after configuration; its value decides whether playback
                // starts.
                val startWorks = client.writer.ready.get()
                if (startWorks) {
                    client.anchorUs = client.nowUs()
                    client.audioFocus.requestFocus()
                    // pendingSettle is read and cleared here, so it affects only this one start.
                    // The rate controller gets the new anchor, NaN smoothed values and a zero
                    // lastSetTime.
                    val controlledStart = client.pendingSettle
                    client.pendingSettle = false
                    val rc = client.rateController
                    rc.anchorTime = client.anchorUs
                    rc.smoothedOffset = Double.NaN
                    rc.smoothedDelta = Double.NaN
                    rc.lastSetTime = 0L
                    rc.settled = controlledStart
                    client.onLatencyChanged()
                    client.resyncDeadlineUs = 0L
                    errorBackoff = 200L
                    errorCount = 0
                } else {
                    // Start failed: anchor and controller are cleared and the next attempt waits
                    // errorBackoff. Repeated failures wait 200, 400, 800, 1600, 3000, 3000 ms and
                    // so on.
                    client.anchorUs = 0L
                    client.rateController.reset()
                    client.reportFault("start_failed")
                    client.resyncDeadlineUs = client.nowUs() + errorBackoff * 1000L
                    errorBackoff = (errorBackoff * 2).coerceAtMost(3000L)
                    errorCount = 0
                    continue
                }
            }

            // Playback needs at least two clock samples and a finite offset. abs of NaN or
            // Infinity is never <= Double.MAX_VALUE, so either case also waits 10 ms.
            if (client.clockSync.sampleCount < 2 || !(abs(client.clockSync.offsetSec) <= Double.MAX_VALUE)) {
                delay(10)
                continue
            }
            val latencyOut = client.writer.delayUs()
            val localHorizonUs = latencyOut + client.clockOffsetUs()
            // y is the late horizon for the rest of the pass, clamped to 150–400 ms, wider than
            // the start window. Example: 20 + 100 + 10 ms gives 130 ms, raised to 150 ms.
            val y = (client.clockSync.delayUs + localHorizonUs).coerceIn(150000L, 400000L)
            val chunk = client.chunkQueue.pollReady(client.nowUs(), y)
            // No chunk is ready: the missed tick is counted, focus and output are kept going while
            // the writer is ready, and the loop retries after 1 ms.
            if (chunk == null) {
                client.missedTicks++
                if (client.writer.ready.get()) {
                    if (!client.skipFocus && !client.audioFocus.focused) {
                        client.audioFocus.requestFocus()
                    }
                    client.writer.ensurePlaying()
                }
                delay(1)
                continue
            }
            val pcm = when (client.codec) {
                "opus" -> {
                    val bytes = chunk.data
                    val len = chunk.length
                    // Sanity: catch FLAC mislabeled as Opus
                    val likelyFlac = if (len <= 0) {
                        false
                    } else {
                        if (len >= 13 && bytes.size >= 13 &&
                        bytes[9]  == 'f'.code.toByte() &&
                        bytes[10] == 'L'.code.toByte() &&
                        bytes[11] == 'a'.code.toByte() &&
                        bytes[12] == 'C'.code.toByte()
                        ) true
                        else {
                            len >= 11 && bytes.size >= 11 &&
                                bytes[9] == 0xFF.toByte() &&
                                (bytes[10].toInt() and 0xFE) == 0xF8    // sync 0xFFF8/0xFFF9
                        }
                    }
                    // The codec is switched to flac and the writer and Opus decoder are released.
                    // The chunk polled in this pass is not played.
                    if (likelyFlac) {
                        Log.w("VelravoClient", "FLAC payload while codec=opus; correcting to flac")
                        client.codec = "flac"
                        client.writer.release()
                        client.opusDecoder?.release()
                        client.opusDecoder = null
                        continue
                    }
                    client.decodeOpus(chunk)
                }
                "flac" -> {
                    val decoded = client.decodeFlac(chunk)
                    // Counts consecutive non-empty chunks that decode to nothing. Twelve in a row
                    // request the PCM fallback and restart the count; any chunk that decodes to
                    // output resets it.
                    if (decoded.isNotEmpty()) {
                        client.emptyFlacFrames = 0
                    } else if (chunk.length > 0) {
                        client.emptyFlacFrames++
                        if (client.emptyFlacFrames >= 12) {
                            Log.w("VelravoClient", "FLAC decode produced no PCM for ${client.emptyFlacFrames} frames; requesting PCM fallback")
                            client.fallBackToPcm("flac_empty_decode", restartStream = false)
                            client.emptyFlacFrames = 0
                        }
                    }
                    decoded
                }
                else -> chunk.pcm()
            }
            if (pcm.isEmpty()) {
                // Nothing decoded for this chunk
                continue
            }
            // Positive lastEarlyUs means the chunk is due in the future, negative means it is
            // late. A play time 50 ms behind now gives -50,000.
            val playAt = client.toLocalUs(chunk.timestampUs)
            client.lastEarlyUs = playAt - client.nowUs()
            client.lastLatencyUs = latencyOut
            // The rate controller is fed only in auto mode (targetMs 0), and only when the chunk
            // is more than 8 ms later than the writer latency covers. Example: early 20 ms with 30
            // ms latency gives -10 ms.
            if (client.lastEarlyUs - latencyOut < -8000L) {
                if (client.targetMs == 0L) {
                    client.rateController.update(
                        client.nowUs(),
                        client.clockSync.errorSec * 1E06,
                        client.lastEarlyUs, // already in μs
                        latencyOut
                    )
                }
            }

            // Handle old late chunk: drop
            if (client.lastEarlyUs < -y) {
                client.chunkQueue.dropStale(client.nowUs(), y)
            }

            // Catch-up pass
            if (client.catchUpUs > 0L) {
                if (client.targetMs != 0L) {
                    client.catchUpUs = 0L // cancel catch-up when a fixed target is set
                } else if (!client.resyncing && !client.awaitingSync) {
                    // Catch-up ends once the chunk is within 20 ms of due. Otherwise each pass
                    // lowers catchUpUs by 20 ms, so an armed 150 ms ends after at most eight
                    // passes: 150, 130, …, 10, then 0.
                    if (client.lastEarlyUs >= -20000L) {
                        client.catchUpUs = 0L // caught up
                    } else {
                        val target = if (client.targetMs != 0L) {
                            client.targetMs * 1000L
                        } else {
                            client.offsetCorrectionUs + client.baselineUs
                        }
                        // Drop chunks more than 40ms past the target
                        val dropThreshold = target + 40000L - (client.clockSync.driftMs * 1000.0).toLong()
                        // When dropStale reports any drops, a writer flush is requested and
                        // lateFrameCount rises by one per pass, not by the number dropped.
                        if (client.chunkQueue.dropStale(client.nowUs(), dropThreshold) > 0) {
                            client.writer.flushRequested.set(true)
                            client.lateFrameCount++
                        }
                        client.catchUpUs = (client.catchUpUs - 20000L).coerceAtLeast(0L)
                    }
                }
            }
            if (client.clockSync.isStable()) {
                val now = client.nowUs()
                // Alignment is checked at most every 500 ms while the clock is stable. The first
                // check runs at once because lastAlignCheckUs starts at 0.
                if (client.lastAlignCheckUs == 0L || now - client.lastAlignCheckUs >= 500000L) {
                    client.lastAlignCheckUs = now
                    val latencyUsAlign = client.writer.delayUs()
                    val clockOffsetUs = client.clockOffsetUs()
                    val earlyThreshold = clockOffsetUs + latencyUsAlign + client.clockSync.delayUs
                    // The unary minus applies after the clamp, so the threshold is a negative
                    // value from -150 to -600 ms. For example, a sum of 100 ms yields -150 ms.
                    val lateThreshold = -(earlyThreshold + client.clockSync.spreadUs / 4L).coerceIn(150000L, 600000L)
                    if (client.lastEarlyUs <= lateThreshold) {
                        client.lateRunCount++
                    } else {
                        client.lateRunCount = 0
                    }
                    // Four consecutive late checks, spanning at least 1.5 s at the 500 ms spacing,
                    // report a fault and restart the count.
                    if (client.lateRunCount >= 4) {
                        Log.w("VelravoClient", "Severely late for extended period, triggering resync: early=${client.lastEarlyUs / 1000}ms")
                        client.reportFault("alignment_monitor_late")
                        client.lateRunCount = 0
                    }
                }
            }

            // Resync cleanup
            if (client.resyncing) {
                if (client.lastEarlyUs < -y) {
                    client.chunkQueue.dropStale(client.nowUs(), y)
                }
                // && binds tighter than ||. The resync ends once a chunk lands between -y and
                // about 120 ms early, or when nowUs reaches resyncUntilUs.
                if (-y <= client.lastEarlyUs && client.lastEarlyUs < 120001L || client.nowUs() >= client.resyncUntilUs) {
                    client.resyncing = false
                    client.resyncUntilUs = 0L
                }
            }

            // Late-chunk handling: arm catch-up, hand off, or drop and resync
            val now = System.currentTimeMillis()
            val dropMs = (now - client.lastDropMs)
            // Lateness in whole ms, 0 for on-time or early chunks. lastEarlyUs -150,000 gives 150.
            val lateByMs = ((-client.lastEarlyUs).coerceAtLeast(0)) / 1000L
            // In auto mode with nothing pending, 100–220 ms lateness builds a streak. Ten in a
            // row, with no catch-up active and more than 5 s since the last one, arm catch-up with
            // the current lateness. Any other pass resets the streak.
            if (client.targetMs == 0L
                && !client.resyncing
                && !client.awaitingSync
                && lateByMs > 100L && lateByMs <= 220L) {
                client.lateStreak++
                if (client.lateStreak >= 10
                    && client.catchUpUs == 0L
                    && now - client.lastCatchUpMs > 5000) {
                    client.lateStreak = 0
                    client.lastCatchUpMs = now
                    client.catchUpUs = lateByMs * 1000L
                    Log.w("VelravoClient", "Emergency catch-up armed: ${lateByMs}ms late")
                }
            } else {
                client.lateStreak = 0
            }
            // At 220–500 ms late the chunk goes to handleLateChunk with horizon y and is not
            // played here.
            if (lateByMs > 220L && lateByMs <= 500L) {
                client.handleLateChunk(y)
                continue
            }
            // Beyond 500 ms, with no sync or resync pending and more than 2 s since the last such
            // drop: flush, clear timing state, report a fault and set a deadline 100 ms past the
            // current playback position.
            if (!client.awaitingSync && !client.resyncing &&  lateByMs > 500L && dropMs > 2000L) {
                client.writer.flush()
                client.anchorUs = 0L
                client.rateController.reset()
                client.reportFault("audio_out_of_sync_late_drop")
                client.lastDropMs = now
                client.resyncDeadlineUs = client.currentPlaybackUs() + 100000L
                continue
            }

            // Inner late-chunk catch-up
            var chunkToPlay = chunk
            var pcmToPlay = pcm
            // Inner loop: while the chunk is later than y, up to 50 replacements are polled. Each
            // one's PCM replaces pcmToPlay, but lateness is re-measured only for non-empty output.
            // The loop stops early when nothing is ready.
            var chunkPlayAt = client.toLocalUs(chunkToPlay.timestampUs)
            var early = chunkPlayAt - client.nowUs()
            val maxDrop = 50
            var dropCount = 0
            while (early < -y && dropCount < maxDrop) {
                val next = client.chunkQueue.pollReady(client.nowUs(), y)
                if (next == null) {
                    break
                }
                dropCount++
                pcmToPlay = when (client.codec) {
                    "pcm" -> next.pcm()
                    "opus" -> client.decodeOpus(next)
                    "flac" -> client.decodeFlac(next)
                    else -> next.pcm()
                }
                if (pcmToPlay.isNotEmpty()) {
                    chunkPlayAt = client.toLocalUs(next.timestampUs)
                    early = chunkPlayAt - client.nowUs()
                }
                chunkToPlay = next
            }
            // lateFrameCount grows by the number of chunks polled in the inner loop, and a writer
            // flush is requested.
            if (dropCount > 0) {
                client.lateFrameCount += dropCount
                client.writer.flushRequested.set(true)
            }
            // If the last polled chunk decoded to nothing, the pass ends without writing.
            if (pcmToPlay.isEmpty()) {
                continue
            }
            // Recomputed from the chunk that will actually be written, which may be one whose
            // empty decode skipped re-measurement.
            chunkPlayAt = client.toLocalUs(chunkToPlay.timestampUs)

            // Apply sync correction and play.
            client.currentPlaybackUs()

            // A change in the queue's drop counter since the last seen value requests a writer
            // flush.
            val dc = client.chunkQueue.droppedCount.get()
            if (dc != client.lastDroppedCount) {
                client.lastDroppedCount = dc
                client.writer.flushRequested.set(true)
            }
            client.drainUntil(chunkPlayAt)

            val latencyUsTmp = client.writer.delayUs()
            val actualUs = client.currentPlaybackUs()
            // Measured against the playback position from currentPlaybackUs, not nowUs, after
            // draining up to the chunk's play time.
            val earlyUs = (chunkPlayAt - actualUs)
            run {
                val autoSync = client.targetMs == 0L
                // Offset correction runs only in auto mode with a valid clock (same finiteness
                // test as above), no resync and |earlyUs| ≤ 1 s. Checks are throttled to every 50
                // ms once nowUs reaches syncStartUs.
                if (autoSync && client.clockSync.sampleCount >= 2 && abs(client.clockSync.offsetSec) <= Double.MAX_VALUE) {
                    val stable = client.clockSync.isStable()
                    if (!client.resyncing && abs(earlyUs) <= 1000000L) {
                        var a = 0.1
                        val nowSync = client.nowUs()
                        if (nowSync >= client.syncStartUs) {
                            if (client.lastSyncCheckUs == 0L || nowSync - client.lastSyncCheckUs >= 50000L) {
                                client.lastSyncCheckUs = nowSync
                                // recentAnchor is true when the anchor was set within the last 12
                                // s; it selects the smoothing weights below.
                                val recentAnchor = client.anchorUs > 0L && nowSync - client.anchorUs < 12000000L
                                var measuredErrorUs: Long? = null
                                // The measured path needs an anchor at least 750 ms old, no
                                // pending sync, sample.second true, and sample.first not below minPlayUs.
                                // Long.MIN_VALUE means there is no floor.
                                if (!client.awaitingSync && client.anchorUs > 0L && nowSync - client.anchorUs >= 750000L) {
                                    val sample = client.latestTimeSample()
                                    if (sample != null && sample.second) {
                                        if (client.minPlayUs == Long.MIN_VALUE || sample.first >= client.minPlayUs) {
                                            // Predicted local time of the sample from the linear clock model
                                            val model = client.clockSync.model
                                            // playUs is now minus (baseUs + slope·elapsed +
                                            // intercept + sample.first). Example: now 10,000,000,
                                            // baseUs 9,000,000, fitted 200,000, sample.first
                                            // 790,000 gives 10,000. It is kept only if within ±1
                                            // s.
                                            val elapsed = (nowSync - model.refUs).toDouble()
                                            val fitted = model.slope * elapsed + model.intercept
                                            val playUs = nowSync - (model.baseUs + fitted.toLong() + sample.first)
                                            if (abs(playUs) <= 1000000L) {
                                                measuredErrorUs = playUs
                                            }
                                        }
                                    }
                                }
                                if (measuredErrorUs != null) {
                                    var desired = 0L
                                    // Errors under 4 ms count as zero, and larger ones are clamped
                                    // to ±80 ms before smoothing.
                                    if (abs(measuredErrorUs) >= 4000L) {
                                        desired = measuredErrorUs.coerceIn(-80000L, 80000L)
                                    }
                                    // Weight is 0.06 on an unstable clock, 0.08 when stable with
                                    // an old anchor, 0.1 when stable with a recent one. The first
                                    // measurement seeds smoothedOffset directly.
                                    a = if (!stable) { 0.06 } else if (!recentAnchor) { 0.08 } else { 0.1 }
                                    if (!client.offsetSeeded) {
                                        client.smoothedOffset = desired.toDouble()
                                        client.offsetSeeded = true
                                    } else {
                                        // Example: weight 0.1, desired 20,000, previous 10,000
                                        // gives 0.1·20,000 + 0.9·10,000 = 11,000.
                                        client.smoothedOffset = a * desired + (1.0 - a) * client.smoothedOffset
                                    }
                                    // Correction is the negated smoothed value clamped to ±250 ms,
                                    // applied only when it moves by at least 2 ms. For example,
                                    // smoothed 11,000 gives -11,000.
                                    val newOffsetUs = (-client.smoothedOffset).toLong().coerceIn(-250000L, 250000L)
                                    if (abs(newOffsetUs - client.offsetCorrectionUs) >= 2000L) {
                                        client.offsetCorrectionUs = newOffsetUs
                                        client.applyOffset()
                                    }
                                } else {
                                    // Fallback estimate: earlyUs minus writer latency clamped to
                                    // 40 ms–2 s. earlyUs 30,000 with latency 60,000 gives -30,000.
                                    var desired = earlyUs - latencyUsTmp.coerceIn(40000L, 2000000L)
                                    val earlyPlayRaw = client.chunkQueue.size() > 30
                                    // With more than 30 chunks queued, estimates below -80 ms are
                                    // ignored entirely.
                                    if (desired >= -80000L || !earlyPlayRaw) {
                                        // Negative estimate with a deep queue: clamp to -45..50
                                        // ms, weight 0.07, 0.11 or 0.13. Unstable clock: clamp to
                                        // ±50 ms, weight 0.1. Otherwise unclamped, weight 0.3 or
                                        // 0.35.
                                        if (desired < 0L && earlyPlayRaw) {
                                            desired = desired.coerceIn(-45000L, 50000L)
                                            a = if (!stable) { 0.07 } else if (!recentAnchor) { 0.11 } else { 0.13 }
                                        } else if (!stable) {
                                            desired = desired.coerceIn(-50000L, 50000L)
                                        } else {
                                            a = if (!recentAnchor) { 0.3 } else { 0.35 }
                                        }
                                        // smoothedCorrection is separate from smoothedOffset, so
                                        // the measured and fallback paths keep separate histories
                                        // behind the same 2 ms apply threshold.
                                        client.smoothedCorrection = a * desired + (1.0 - a) * client.smoothedCorrection
                                        val newOffsetUs = (-client.smoothedCorrection).toLong().coerceIn(-250000L, 250000L)
                                        if (abs(newOffsetUs - client.offsetCorrectionUs) >= 2000L) {
                                            client.offsetCorrectionUs = newOffsetUs
                                            client.applyOffset()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // A focus failure is only logged; the write below still goes ahead.
            if (!client.skipFocus && !client.audioFocus.focused && !client.audioFocus.requestFocus()) {
                Log.w("VelravoClient", "audio focus not held; retrying ensurePlaying")
            }

            // Write PCM to AudioTrack
            var wrote = false
            if (client.writer.ensurePlaying()) {
                // Counters are read before the write, so lastSample pairs the chunk timestamp with
                // the writer position at the moment the chunk entered it.
                val wf = client.writer.writtenFrames.get()
                val pf = client.writer.playedFrames.get()
                wrote = client.writer.write(pcmToPlay)
                if (wrote) {
                    client.lastSample = EntitySync(chunkToPlay.timestampUs, wf, pf)
                }
            }

            if (wrote) {
                client.framesWritten++
                client.lastWriteRealtimeMs = SystemClock.elapsedRealtime()
                // onPlaybackTick is throttled to once per 250 ms of elapsedRealtime.
                if (client.lastWriteRealtimeMs - client.lastNotifyMs >= 250L) {
                    client.lastNotifyMs = client.lastWriteRealtimeMs
                    client.onPlaybackTick()
                }
                client.recordPlayed(chunkToPlay.timestampUs)
                val currentLatency = client.writer.latencyUs()
                // Latency is reported only when it is at least 40 ms and either nothing has been
                // reported yet (negative stored value) or it has moved by 80 ms.
                if (currentLatency >= 40000L && (client.lastReportedLatencyUs < 0 || abs(currentLatency - client.lastReportedLatencyUs) >= 80000L)) {
                    client.lastReportedLatencyUs = currentLatency
                    client.onLatencyChanged()
                }
            } else if (client.writer.ready.get()) {
                // Write failed while the writer is still ready: rate back to 1.0, anchor moved to
                // the playback position, and controller state cleared with settled always false.
                Log.w("VelravoClient", "pcm write failed (recoverable); re-arming speed controller")
                if (!client.skipFocus && !client.audioFocus.focused) {
                    client.audioFocus.requestFocus()
                }
                client.writer.setPlaybackRate(1.0f)
                client.anchorUs = client.currentPlaybackUs()
                val rc = client.rateController
                rc.anchorTime = client.anchorUs
                rc.smoothedOffset = Double.NaN
                rc.smoothedDelta = Double.NaN
                rc.lastSetTime = 0L
                rc.settled = false
            } else {
                // Write failed and the writer is not ready: timing state is cleared and
                // resyncDeadlineUs is set 80 ms past the playback position. The start path
                // compares that deadline with nowUs before retrying.
                Log.w("VelravoClient", "pcm write failed; output stopped — will recreate AudioTrack")
                if (!client.skipFocus && !client.audioFocus.focused) {
                    client.audioFocus.requestFocus()
                }
                client.anchorUs = 0L
                client.rateController.reset()
                client.resyncDeadlineUs = client.currentPlaybackUs() + 80000L
            }
        }
    }
}
