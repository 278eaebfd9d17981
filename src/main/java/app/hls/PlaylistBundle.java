/*
 * Tracks one HLS media playlist: it loads the playlist, merges each fresh copy with the previous
 * one and schedules the next refresh. Loads run on loader, whose callbacks come back to this
 * object. onLoadCompleted passes a parsed MediaPlaylist to updateMediaPlaylist. That method
 * decides whether the copy is newer and carries start time and discontinuity sequence over from
 * the older copy. For the primary playlist it also rebuilds the timeline and posts it to every
 * caller. Stale or frozen playlists raise errors; errors may blacklist this URL for a while and,
 * through blacklistAndSwitch, move the tracker's primary URL to another variant.
 */
package app.hls;

import app.media.ContentParseException;
import app.media.Overlay;
import app.media.TimeUnits;
import app.media.TimelineUpdate;

import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import androidx.lifecycle.M_2;
import androidx.recyclerview.widget.r_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.audio.AudioBuffer;

import app.os.HandlerHolder;

import app.pipeline.InstallMethod;
import app.pipeline.AudioChunk;
import app.pipeline.PipelineErrorEvent;
import app.pipeline.Loadable;
import app.pipeline.UpdatePhase;

import app.retry.RetryAction;

import app.runtime.ActivityRunnable;

import app.stream.StreamManifest;
import app.stream.StreamPeriod;
import app.stream.StreamSource;

public final class PlaylistBundle implements PipelineErrorEvent, Runnable {
    public final Uri playlistUrl;
    public final UpdatePhase loader;
    public final InstallMethod loadTask;
    public final PlaylistTracker tracker;
    public MediaPlaylist latestPlaylist;
    /**
     * Elapsed-realtime ms until which this playlist is skipped when a new primary is chosen;
     * scheduleLoad resets it to 0.
     */
    public long blacklistUntilMs;
    public long lastRequestTimeMs;
    /**
     * Time the playlist last changed; it is compared against 3.5 target durations to detect a
     * playlist that stopped advancing.
     */
    public long lastPlaylistChangeMs;
    /**
     * Earliest elapsed-realtime ms at which scheduleLoad may start the next load.
     */
    public long nextRefreshTimeMs;
    /**
     * True while a delayed run of this bundle is posted, so scheduleLoad never posts a second one.
     */
    public boolean loadPending;
    /**
     * Latest load or update error; a newly arrived playlist clears it.
     */
    public IOException playlistError;

    public PlaylistBundle(PlaylistTracker tracker, Uri playlistUrl) {
        this.tracker = tracker;
        this.playlistUrl = playlistUrl;
        this.loader = new UpdatePhase("DefaultHlsPlaylistTracker:MediaPlaylist");
        // The same load task is reused for every refresh. The cast requires the tracker's factory
        // delegate to be an UpdatePhase.
        this.loadTask = new InstallMethod(((UpdatePhase) tracker.dataSourceFactory.delegate).createDataSource(), playlistUrl, tracker.playlistParser);
    }

    @Override
    public final void run() {
        // Clears the pending flag first so a later scheduleLoad can post again. It then starts the
        // load with the same priority and start event as scheduleLoad's immediate path.
        this.loadPending = false;
        InstallMethod loadTask = this.loadTask;
        int priority = loadTask.type == 7 ? 6 : 3;
        this.loader.startLoading(loadTask, this, priority);
        // The value -9223372036854775807 serves throughout as "no time", as the comparisons later
        // in this class show.
        this.tracker.eventDispatcher.F(loadTask.dataSpec, loadTask.type, null, -9223372036854775807L, -9223372036854775807L);
    }

    /**
     * Replaces latestPlaylist with a merged view of the loaded copy, or keeps the old one when the
     * load is not newer. It notifies the tracker and its listeners, flags stale or frozen
     * playlists, and sets the next refresh time.
     */
    public final void updateMediaPlaylist(MediaPlaylist loadedPlaylist) {
        MediaPlaylist oldPlaylist = this.latestPlaylist;
        long now = SystemClock.elapsedRealtime();
        this.lastRequestTimeMs = now;
        PlaylistTracker tracker = this.tracker;
        MediaPlaylist newPlaylist;
        resolved: {
            loadedIsNewer: {
                if (oldPlaylist != null) {
                    boolean oldHasEndTag = oldPlaylist.hasEndTag;
                    long loadedSequence = loadedPlaylist.mediaSequence;
                    boolean loadedHasEndTag = loadedPlaylist.hasEndTag;
                    long oldSequence = oldPlaylist.mediaSequence;
                    // The loaded copy counts as newer when its media sequence is higher, or equal
                    // with more segments, or equal in count with only the loaded copy ending.
                    // Example: old at sequence 10 with 5 segments and loaded at 10 with 6 gives
                    // newer; loaded at 9 keeps the old copy. With no old copy, the loaded one
                    // always wins.
                    if (loadedSequence <= oldSequence) {
                        if (loadedSequence >= oldSequence) {
                            int loadedCount = loadedPlaylist.segments.size();
                            int oldCount = oldPlaylist.segments.size();
                            if (loadedCount > oldCount || loadedCount == oldCount && loadedHasEndTag && !oldHasEndTag) {
                                break loadedIsNewer;
                            }
                        }
                        // Not newer: keep the old snapshot, taking over an end tag that just appeared
                        if (loadedHasEndTag && !oldHasEndTag) {
                            // Copies the old playlist with hasEndTag forced true, so the known
                            // segments stay but the playlist is no longer refreshed or checked for
                            // staleness.
                            newPlaylist = new MediaPlaylist(oldPlaylist.playlistType, oldPlaylist.baseUri, oldPlaylist.tags,
                                    oldPlaylist.startOffsetUs, oldPlaylist.startTimeUs, oldPlaylist.hasDiscontinuitySequence,
                                    oldPlaylist.discontinuitySequence, oldPlaylist.mediaSequence, oldPlaylist.version,
                                    oldPlaylist.targetDurationUs, oldPlaylist.hasIndependentSegments, true,
                                    oldPlaylist.hasProgramDateTime, oldPlaylist.protectionSchemes, oldPlaylist.segments);
                            break resolved;
                        }
                        // Keeping the same object makes newPlaylist equal oldPlaylist below, which
                        // is how the rest of the method sees that nothing changed.
                        newPlaylist = oldPlaylist;
                        break resolved;
                    }
                }
            }
            long loadedSequence = loadedPlaylist.mediaSequence;
            long startTimeUs;
            // Start time comes from the playlist itself when it has program date time. Otherwise
            // it comes from the primary snapshot, or from the old copy at the segment where the
            // new one begins. Example: old at sequence 100 and loaded at 103 gives an offset of 3,
            // so the start becomes the old start plus segment 3's relative start. If the old copy
            // had exactly 3 segments, it becomes the old start plus the old duration.
            if (loadedPlaylist.hasProgramDateTime) {
                startTimeUs = loadedPlaylist.startTimeUs;
            } else {
                MediaPlaylist primarySnapshot = tracker.primaryMediaPlaylistSnapshot;
                startTimeUs = primarySnapshot != null ? primarySnapshot.startTimeUs : 0L;
                if (oldPlaylist != null) {
                    List oldSegments = oldPlaylist.segments;
                    int oldCount = oldSegments.size();
                    // The offset is never negative here, because only a loaded sequence at or
                    // above the old one reaches this point.
                    int offset = (int) (loadedSequence - oldPlaylist.mediaSequence);
                    Segment firstOverlapping;
                    if (offset < oldSegments.size()) {
                        firstOverlapping = (Segment) oldSegments.get(offset);
                    } else {
                        firstOverlapping = null;
                    }
                    if (firstOverlapping != null) {
                        startTimeUs = oldPlaylist.startTimeUs + firstOverlapping.relativeStartTimeUs;
                    } else if (oldCount == loadedSequence - oldPlaylist.mediaSequence) {
                        startTimeUs = oldPlaylist.startTimeUs + oldPlaylist.durationUs;
                    }
                }
            }
            int discontinuitySequence;
            if (loadedPlaylist.hasDiscontinuitySequence) {
                discontinuitySequence = loadedPlaylist.discontinuitySequence;
            } else {
                MediaPlaylist primarySnapshot = tracker.primaryMediaPlaylistSnapshot;
                discontinuitySequence = primarySnapshot != null ? primarySnapshot.discontinuitySequence : 0;
                if (oldPlaylist != null) {
                    int offset = (int) (loadedSequence - oldPlaylist.mediaSequence);
                    List oldSegments = oldPlaylist.segments;
                    Segment firstOverlapping;
                    if (offset < oldSegments.size()) {
                        firstOverlapping = (Segment) oldSegments.get(offset);
                    } else {
                        firstOverlapping = null;
                    }
                    if (firstOverlapping != null) {
                        // The new value is the old base plus the overlapping segment's relative
                        // count, minus that of the loaded first segment, so both copies agree on
                        // absolute numbers. Example: base 4, overlap relative 2 and loaded first
                        // relative 0 give 6.
                        discontinuitySequence = oldPlaylist.discontinuitySequence + firstOverlapping.relativeDiscontinuitySequence
                                - ((Segment) loadedPlaylist.segments.get(0)).relativeDiscontinuitySequence;
                    }
                }
            }
            // The rebuilt copy marks hasDiscontinuitySequence true, since the value has now been
            // resolved.
            newPlaylist = new MediaPlaylist(loadedPlaylist.playlistType, loadedPlaylist.baseUri, loadedPlaylist.tags,
                    loadedPlaylist.startOffsetUs, startTimeUs, true, discontinuitySequence, loadedPlaylist.mediaSequence,
                    loadedPlaylist.version, loadedPlaylist.targetDurationUs, loadedPlaylist.hasIndependentSegments,
                    loadedPlaylist.hasEndTag, loadedPlaylist.hasProgramDateTime, loadedPlaylist.protectionSchemes,
                    loadedPlaylist.segments);
        }
        long startTimeUs = newPlaylist.startTimeUs;
        boolean hasEndTag = newPlaylist.hasEndTag;
        this.latestPlaylist = newPlaylist;
        Uri playlistUrl = this.playlistUrl;
        // Identity comparison: only a rebuilt or patched playlist counts as a change.
        if (newPlaylist != oldPlaylist) {
            this.playlistError = null;
            this.lastPlaylistChangeMs = now;
            ArrayList listeners = tracker.listeners;
            if (playlistUrl.equals(tracker.primaryMediaPlaylistUrl)) {
                // The first primary snapshot fixes isLive and initialStartTimeUs; later snapshots
                // leave them unchanged.
                if (tracker.primaryMediaPlaylistSnapshot == null) {
                    tracker.isLive = !hasEndTag;
                    tracker.initialStartTimeUs = startTimeUs;
                }
                tracker.primaryMediaPlaylistSnapshot = newPlaylist;
                StreamSource source = tracker.primaryPlaylistListener;
                PlaylistTracker sourceTracker = source.playlistTracker;
                boolean hasProgramDateTime = newPlaylist.hasProgramDateTime;
                long durationUs = newPlaylist.durationUs;
                long windowStartTimeMs;
                // A window start in ms exists only with program date time, and a presentation
                // start only for playlist types 1 and 2.
                if (hasProgramDateTime) {
                    windowStartTimeMs = TimeUnits.usToMs(startTimeUs);
                } else {
                    windowStartTimeMs = -9223372036854775807L;
                }
                int playlistType = newPlaylist.playlistType;
                long presentationStartTimeMs;
                if (playlistType != 2 && playlistType != 1) {
                    presentationStartTimeMs = -9223372036854775807L;
                } else {
                    presentationStartTimeMs = windowStartTimeMs;
                }
                long defaultStartPositionUs = newPlaylist.startOffsetUs;
                Object manifestTag = StreamManifest.sharedTag;
                // Fails fast when no multivariant playlist has been loaded
                sourceTracker.masterPlaylist.getClass();
                StreamManifest manifest = new StreamManifest();
                AudioBuffer timeline;
                if (sourceTracker.isLive) {
                    long offsetFromInitialStartUs = startTimeUs - sourceTracker.initialStartTimeUs;
                    // In a live stream the window is offset from the first primary start time. The
                    // period duration stays unset until the end tag appears.
                    long periodDurationUs = hasEndTag ? offsetFromInitialStartUs + durationUs : -9223372036854775807L;
                    List segments = newPlaylist.segments;
                    if (defaultStartPositionUs == -9223372036854775807L) {
                        if (!segments.isEmpty()) {
                            // Start at least three segments and two target durations from the live edge
                            int index = Math.max(0, segments.size() - 3);
                            long minStartPositionUs = durationUs - newPlaylist.targetDurationUs * 2L;
                            // Walks back while a segment starts after that limit. Example: 10
                            // segments of 6 s with a 6 s target gives a limit of 48 s; the search
                            // starts at index 7 (42 s), which already fits, so playback starts at
                            // 42 s.
                            for (; index > 0 && ((Segment) segments.get(index)).relativeStartTimeUs > minStartPositionUs; index--) {}
                            defaultStartPositionUs = ((Segment) segments.get(index)).relativeStartTimeUs;
                        } else {
                            defaultStartPositionUs = 0L;
                        }
                    }
                    Object timelineTag = AudioBuffer.defaultTag;
                    long windowDurationUs = newPlaylist.durationUs;
                    timeline = new AudioBuffer(presentationStartTimeMs, windowStartTimeMs, periodDurationUs, windowDurationUs,
                            offsetFromInitialStartUs, defaultStartPositionUs, !hasEndTag, true, manifest);
                } else {
                    // Without live mode, an unset start becomes 0 and the period and window both
                    // span the whole playlist.
                    long startPositionUs = defaultStartPositionUs == -9223372036854775807L ? 0L : defaultStartPositionUs;
                    Object timelineTag = AudioBuffer.defaultTag;
                    long windowDurationUs = newPlaylist.durationUs;
                    timeline = new AudioBuffer(presentationStartTimeMs, windowStartTimeMs, windowDurationUs, windowDurationUs,
                            0L, startPositionUs, false, false, manifest);
                }
                source.timeline = timeline;
                ArrayList callers = source.callers;
                // The count is read once, so callers added during the loop are not notified. Each
                // caller gets its own TimelineUpdate sent through its handler.
                int callerCount = callers.size();
                int index = 0;
                while (index < callerCount) {
                    Object caller = callers.get(index);
                    index++;
                    HandlerHolder handlerHolder = ((Overlay) caller).handlerHolder;
                    TimelineUpdate update = new TimelineUpdate(source, timeline);
                    // Message 8 hands the refreshed timeline to the caller's thread
                    ((Handler) handlerHolder.handler).obtainMessage(8, update).sendToTarget();
                }
            }
            // Every tracker listener is told of the refresh, whether or not this bundle is the
            // primary playlist.
            int listenerCount = listeners.size();
            for (int index = 0; index < listenerCount; index++) {
                StreamPeriod period = (StreamPeriod) listeners.get(index);
                period.callback.onPlaylistRefreshed(period);
            }
        } else if (!hasEndTag) {
            // End sequence is the media sequence plus the segment count. Example: sequence 50 with
            // 4 segments gives 54.
            long loadedEndSequence = loadedPlaylist.mediaSequence + loadedPlaylist.segments.size();
            MediaPlaylist latest = this.latestPlaylist;
            if (loadedEndSequence < latest.mediaSequence) {
                // The loaded playlist ends before the current media sequence
                this.playlistError = new ActivityRunnable();
                // This path passes no blacklist duration, so no variant switch follows.
                PlaylistTracker.notifyPlaylistError(tracker, playlistUrl, -9223372036854775807L);
            } else if (now - this.lastPlaylistChangeMs > TimeUnits.usToMs(latest.targetDurationUs) * 3.5) {
                // The playlist has not changed for too long
                this.playlistError = new ActivityRunnable();
                long blacklistDurationMs = M_2.q(this.playlistError);
                PlaylistTracker.notifyPlaylistError(tracker, playlistUrl, blacklistDurationMs);
                // Only a duration other than the "no time" value triggers blacklisting and a
                // primary switch.
                if (blacklistDurationMs != -9223372036854775807L) {
                    this.blacklistAndSwitch(blacklistDurationMs);
                }
            }
        }
        // Example: a 6 s target puts the next refresh 6000 ms ahead when the playlist changed, and
        // 3000 ms ahead when it did not.
        MediaPlaylist latest = this.latestPlaylist;
        // Refresh after a full target duration when the playlist changed, else after half of it
        this.nextRefreshTimeMs = TimeUnits.usToMs(latest != oldPlaylist ? latest.targetDurationUs : latest.targetDurationUs / 2L) + now;
        // Only the primary playlist reschedules itself, and only while it has no end tag; other
        // bundles load when scheduleLoad is called on them.
        if (playlistUrl.equals(tracker.primaryMediaPlaylistUrl) && !this.latestPlaylist.hasEndTag) {
            this.scheduleLoad();
        }
    }

    /**
     * Clears any blacklist, then either starts a load now or posts this bundle to run at
     * nextRefreshTimeMs. It does nothing while a post is pending, a load is running or loader
     * holds a fatal error.
     */
    public final void scheduleLoad() {
        this.blacklistUntilMs = 0;
        if (!this.loadPending) {
            if (this.loader.currentTask != null) {
                return;
            }

            if (this.loader.fatalError != null) {
                return;
            }

            long now = SystemClock.elapsedRealtime();
            long nextRefresh = this.nextRefreshTimeMs;
            // Example: now 1000 and next refresh 1600 posts the run with a 600 ms delay.
            if (now < nextRefresh) {
                this.loadPending = true;
                this.tracker.playlistRefreshHandler.postDelayed(this, nextRefresh - now);
            } else {
                InstallMethod loadTask = this.loadTask;
                this.loader.startLoading(loadTask, this, loadTask.type == 7 ? 6 : 3);
                this.tracker.eventDispatcher.F(loadTask.dataSpec, loadTask.type, null, -9223372036854775807L, -9223372036854775807L);
            }
        }
    }

    /**
     * Returns true only when this is the primary playlist and every variant is blacklisted. It
     * returns false when another variant took over or when this playlist was not primary.
     */
    public final boolean blacklistAndSwitch(long blackoutDurationMs) {
        this.blacklistUntilMs = SystemClock.elapsedRealtime() + blackoutDurationMs;
        PlaylistTracker tracker = this.tracker;
        Uri primaryUrl = tracker.primaryMediaPlaylistUrl;
        if (this.playlistUrl.equals(primaryUrl)) {
            // Switch the primary playlist to the first variant that is not blacklisted
            List variants = tracker.masterPlaylist.variants;
            int count = variants.size();
            long now = SystemClock.elapsedRealtime();
            for (int index = 0; index < count; index++) {
                // Each variant URL must have a bundle in playlistBundles. This bundle is in the
                // scan too, but a positive blackout keeps it out.
                PlaylistBundle bundle = (PlaylistBundle) tracker.playlistBundles.get(((Variant) variants.get(index)).url);
                if (now > bundle.blacklistUntilMs) {
                    tracker.primaryMediaPlaylistUrl = bundle.playlistUrl;
                    // The new primary's scheduleLoad clears its blacklist and loads it.
                    bundle.scheduleLoad();
                    return false;
                }
            }

            return true;
        }
        return false;
    }

    @Override
    public final void onLoadCanceled(Loadable task, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        InstallMethod loadTask = (InstallMethod) task;
        r_2 eventDispatcher = this.tracker.eventDispatcher;
        AudioChunk dataSpec = loadTask.dataSpec;
        // Reports the cancellation using the URI the load last opened.
        eventDispatcher.C(loadTask.statsSource.lastOpenedUri, 4, null, -9223372036854775807L, -9223372036854775807L);
    }

    @Override
    public final RetryAction onLoadError(Loadable task, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        InstallMethod loadTask = (InstallMethod) task;
        int type = loadTask.type;
        long blacklistDurationMs = M_2.q(error);
        boolean shouldBlacklist = blacklistDurationMs != -9223372036854775807L;
        PlaylistTracker tracker = this.tracker;
        boolean blacklistingFailed = PlaylistTracker.notifyPlaylistError(tracker, this.playlistUrl, blacklistDurationMs) || !shouldBlacklist;
        // A retry is chosen when notifyPlaylistError returns true, when no blacklist duration
        // applies, or when blacklistAndSwitch finds every variant blacklisted. Otherwise the error
        // ends with noRetry.
        RetryAction action;
        // The non-short-circuit "|" always runs blacklistAndSwitch when blacklisting applies
        if (shouldBlacklist ? blacklistingFailed | this.blacklistAndSwitch(blacklistDurationMs) : blacklistingFailed) {
            long retryDelayMs = M_2.r(error, errorCount);
            // With no retry delay available, the error becomes fatal.
            if (retryDelayMs != -9223372036854775807L) {
                action = new RetryAction(0, retryDelayMs);
            } else {
                action = UpdatePhase.fatalNoRetry;
            }
        } else {
            action = UpdatePhase.noRetry;
        }

        r_2 eventDispatcher = tracker.eventDispatcher;
        int actionType = action.type;
        // Action types 0 and 1 count as retrying; the event's final flag is true when the load
        // will not be retried.
        boolean willRetry = actionType == 0 || actionType == 1;
        eventDispatcher.E(loadTask.statsSource.lastOpenedUri, 4, null, -9223372036854775807L, -9223372036854775807L, error, !willRetry);
        return action;
    }

    @Override
    public final void onLoadCompleted(Loadable task, long elapsedRealtimeMs, long loadDurationMs) {
        InstallMethod loadTask = (InstallMethod) task;
        Object result = loadTask.result;
        // Any other result sets playlistError and schedules no refresh, so loading resumes only on
        // a later scheduleLoad call.
        if (result instanceof MediaPlaylist) {
            this.updateMediaPlaylist((MediaPlaylist) result);
            this.tracker.eventDispatcher.D(loadTask.statsSource.lastOpenedUri, 4, null, -9223372036854775807L, -9223372036854775807L);
            return;
        }
        this.playlistError = new ContentParseException("Loaded playlist has unexpected type.");
    }
}
