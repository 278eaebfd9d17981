/*
 * Runs a scene refresh for AudioBuffer in one of two modes, chosen by which constructor built the
 * task. Mode 0 retries AudioBuffer.refreshScenes up to three times with pauses between tries. If
 * the final result has ordinal 2, it registers one network callback per generation under
 * AudioBuffer.networkLock. The other mode loops refreshes while AudioBuffer.refreshPending keeps
 * being set, and publishes the collected scenes on success. Its finally block clears
 * refreshInFlight and may schedule a follow-up task. Both modes stop as soon as the task's
 * generation no longer matches AudioBuffer.currentGeneration, so a newer generation's work is
 * never overwritten.
 */
package app.icons;

import app.residual.DataHolder;
import errors.UnmatchedBranchException;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SceneRefreshTask implements Runnable {
    /**
     * Generation the task was created for; compared against AudioBuffer.currentGeneration to
     * detect stale work.
     */
    public final int generation;
    public final String sceneKey;
    public final int mode;

    /**
     * The (int, String) argument order selects mode 1, the one-shot pending-aware refresh.
     */
    public SceneRefreshTask(int generation, String sceneKey) {
        this.mode = 1;
        this.sceneKey = sceneKey;
        this.generation = generation;
    }

    /**
     * The (String, int) argument order selects mode 0, the timed retry path with network fallback.
     */
    public SceneRefreshTask(String sceneKey, int generation) {
        this.mode = 0;
        this.generation = generation;
        this.sceneKey = sceneKey;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                String sceneKey = this.sceneKey;
                int generation = this.generation;
                // Pause after each failed attempt, indexed by attempt - 1: attempts 1 and 2 sleep
                // 2000 ms and 5000 ms, and attempt 3 finds no entry and leaves the loop without
                // sleeping.
                long[] retryDelaysMs = {2000L, 5000L};
                AudioFocusHolder result = AudioFocusHolder.RETRY;
                for (int attempt = 1; attempt < 4; attempt++) {
                    // A newer generation has started, so this run ends as DONE and never reaches
                    // the network-wait branch.
                    if (generation != AudioBuffer.currentGeneration.get()) {
                        result = AudioFocusHolder.DONE;
                        break;
                    }
                    result = AudioBuffer.refreshScenes(generation, attempt, sceneKey);
                    if (result != AudioFocusHolder.RETRY) break;
                    if (attempt <= retryDelaysMs.length) {
                        try {
                            Thread.sleep(retryDelaysMs[attempt - 1]);
                        } catch (InterruptedException e) {
                            // An interrupted sleep ends the retries at once with RETRY, which then
                            // takes the same path as exhausted attempts.
                            result = AudioFocusHolder.RETRY;
                            break;
                        }
                    }
                }

                int ordinal = result.ordinal();
                // Ordinals 0 and 1 need no further action; any ordinal other than 0, 1 or 2 is
                // treated as an unreachable branch.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        throw new UnmatchedBranchException(0);
                    }
                    // Retry once a network with internet access becomes available
                    Context appContext = AudioBuffer.appContext;
                    if (appContext != null) {
                        Object obj = appContext.getSystemService("connectivity");
                        // getSystemService returns Object, so the cast is guarded and a missing
                        // service simply skips the wait.
                        ConnectivityManager cm = obj instanceof ConnectivityManager ? (ConnectivityManager) obj : null;
                        if (cm != null) {
                            NetworkReadyCallback callback = new NetworkReadyCallback(sceneKey, generation);
                            synchronized (AudioBuffer.networkLock) {
                                // Rechecked under the lock so a generation change, or another task
                                // that already registered a watch, prevents a second callback.
                                if (generation == AudioBuffer.currentGeneration.get() && AudioBuffer.networkWatch == null) {
                                    try {
                                        cm.registerNetworkCallback(
                                                new NetworkRequest.Builder()
                                                        .addCapability(12)
                                                        .build(),
                                                callback);
                                        AudioBuffer.networkWatch = new DataHolder(generation, callback, 11);
                                        Log.d("NotificationScenes", "Waiting for network to refresh custom scenes");
                                    } catch (Exception e) {
                                        Log.w("NotificationScenes", "Could not watch network for custom scenes", e);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            default:
                int generation2 = this.generation;
                String sceneKey2 = this.sceneKey;
                AtomicInteger generationRef = AudioBuffer.currentGeneration;
                AtomicBoolean refreshPendingRef = AudioBuffer.refreshPending;
                AtomicBoolean refreshInFlightRef = AudioBuffer.refreshInFlight;
                AtomicInteger refreshGenerationRef = AudioBuffer.refreshGeneration;

                boolean successfulRefresh = false;
                try {
                    while (true) {
                        if (generation2 != generationRef.get()) {
                            return;
                        }
                        // Cleared before refreshing so a request arriving during this refresh sets
                        // it again and triggers another pass.
                        refreshPendingRef.set(false);
                        int resultOrdinal = AudioBuffer.refreshScenes(generation2, 0, sceneKey2).ordinal();
                        if (resultOrdinal == 0 || resultOrdinal == 1) {
                            successfulRefresh = true;
                            AudioBuffer.publishScenes(AudioBuffer.collectScenes(generation2));
                            return;
                        }
                        if (resultOrdinal != 2) {
                            throw new UnmatchedBranchException(0);
                        }
                        // Run again only if another refresh was requested in the meantime
                        if (!refreshPendingRef.get()) {
                            return;
                        }
                    }
                } finally {
                    // Only the task whose generation matches refreshGeneration releases the
                    // in-flight flag, and it reschedules if a request is still pending for the
                    // current generation, including one that arrived after a success.
                    if (refreshGenerationRef.get() == generation2) {
                        refreshInFlightRef.set(false);
                        if (refreshPendingRef.getAndSet(false)
                                && generation2 == generationRef.get()) {
                            AudioBuffer.scheduleRefresh(generation2, sceneKey2);
                        }
                    }
                }
        }
    }

}
