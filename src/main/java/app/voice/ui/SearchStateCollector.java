/*
 * Flow collector that reacts to Boolean emissions by draining a pending queue through
 * RailContent.drainPendingQueue. It holds the state delegates, repository, ArrayDeque,
 * LinkedHashSet and scope the drain needs, and passes all of them on every call. On a true value
 * it checks three delegates first. It drains only when $api$delegate and $attachments$delegate are
 * both false and the list in $youtubeAttachments$delegate is non-empty. Otherwise, and on false,
 * it completes with the unit value.
 */
package app.voice.ui;

import app.jalnovia.JalnoViaManager;
import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.List;

public final class SearchStateCollector implements a6.h_2 {
    public final q0.b0_2 $api$delegate;
    public final q0.b0_2 $attachments$delegate;
    public final q0.b0_2 $youtubeAttachments$delegate;
    public final JalnoViaManager $repository;
    public final ArrayDeque $queue;
    public final LinkedHashSet $youtubeDateWindowIndex;
    public final q0.b0_2 $showYoutubeOnboarding$delegate;
    public final q0.g0_2 $scope;
    public final q0.b0_2 $searchApi$delegate;
    public final q0.b0_2 $youtubeQuery$delegate;

    public SearchStateCollector(q0.b0_2 $api$delegate, q0.b0_2 $attachments$delegate, q0.b0_2 $youtubeAttachments$delegate, JalnoViaManager $repository, ArrayDeque $queue, LinkedHashSet $youtubeDateWindowIndex, q0.b0_2 $showYoutubeOnboarding$delegate, q0.g0_2 $scope, q0.b0_2 $searchApi$delegate, q0.b0_2 $youtubeQuery$delegate) {
        this.$api$delegate = $api$delegate;
        this.$attachments$delegate = $attachments$delegate;
        this.$youtubeAttachments$delegate = $youtubeAttachments$delegate;
        this.$repository = $repository;
        this.$queue = $queue;
        this.$youtubeDateWindowIndex = $youtubeDateWindowIndex;
        this.$showYoutubeOnboarding$delegate = $showYoutubeOnboarding$delegate;
        this.$scope = $scope;
        this.$searchApi$delegate = $searchApi$delegate;
        this.$youtubeQuery$delegate = $youtubeQuery$delegate;
    }

    public final Object emit(Object value, B5.f_2 continuation) {
        // The emitted value is cast and unboxed as a Boolean, so a null value or one of another
        // type throws.
        if (((Boolean) value).booleanValue()) {
            w5.n_2 nowPlayingIcon = RailContent.nowPlayingIcon;
            // Example: with api false, attachments false and a two-entry list, the queue is
            // drained; with api true or an empty list, the emission is ignored.
            if (!((Boolean) this.$api$delegate.getValue()).booleanValue()
                    && !((Boolean) this.$attachments$delegate.getValue()).booleanValue()
                    && !((List) this.$youtubeAttachments$delegate.getValue()).isEmpty()) {
                Object drainPendingQueue = RailContent.drainPendingQueue(this.$repository, this.$queue, this.$youtubeDateWindowIndex, this.$attachments$delegate, this.$api$delegate, this.$youtubeAttachments$delegate, this.$showYoutubeOnboarding$delegate, this.$scope, this.$searchApi$delegate, this.$youtubeQuery$delegate, continuation);
                // If the drain suspends, its marker is returned so the caller can resume
                // collection later; any other drain result is dropped and the unit value is
                // returned.
                if (drainPendingQueue == C5.a_2.COROUTINE_SUSPENDED) {
                    return drainPendingQueue;
                }
            }
        }
        return w5.y_2.a;
    }
}
