/*
 * Handles one press on a queue item. With hasError set, it only raises errorState. Otherwise it
 * writes the item's queue item id into textState and launches, on the given scope, the Function5
 * from VoiceStreamStarter.getClearPendingOnFailure with the item, onPlay, index and the same text
 * state.
 */
package app.voice.ui;

import androidx.compose.runtime.MutableState;
import app.jalnovia.MassQueueItem;
import app.voice.VoiceStreamStarter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class StateUpdater implements Function0 {
    public final int index;

    public final MutableState textState;

    public final boolean hasError;

    public final MassQueueItem item;

    public final CoroutineScope scope;

    public final MutableState errorState;

    public final Function2 onPlay;

    public StateUpdater(boolean hasError, MassQueueItem item, CoroutineScope scope, MutableState errorState, MutableState textState, Function2 onPlay, int index) {
        this.hasError = hasError;
        this.item = item;
        this.scope = scope;
        this.errorState = errorState;
        this.textState = textState;
        this.onPlay = onPlay;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // hasError is fixed at construction, so the branch is the same on every invoke; the error
        // branch neither touches textState nor launches anything.
        if(this.hasError) {
            kotlin.Lazy icon = RailContent.getNowPlayingIcon();
            this.errorState.setValue(Boolean.valueOf(true));
        } else {
            MassQueueItem queueItem = this.item;
            String queueItemId = queueItem.getQueueItemId();
            kotlin.Lazy icon = RailContent.getNowPlayingIcon();
            MutableState text = this.textState;
            // Written before the launch, so the id is already in textState before the coroutine
            // runs.
            text.setValue(queueItemId);
            int position = this.index;
            Function2 playCallback = this.onPlay;
            VoiceStreamStarter starter = new VoiceStreamStarter();
            Function5 clearPending = starter.getClearPendingOnFailure(starter);
            // launch returns at once and the job is not kept, so invoke does not wait for the
            // coroutine; the fifth Function5 argument is the coroutine's continuation.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> clearPending.invoke(queueItem, playCallback, position, text, continuation));
        }

        return Unit.INSTANCE;
    }
}
