package app.voice.ui;

import app.jalnovia.JalnoViaManager;
import app.jalnovia.MassPlaylistTrack;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Click action that selects one playlist track. Unlike SendDraftAction, it has no null or isBlank guard
 * and always calls triggerSelection.
 */
public final class SendDraftTask implements Function0 {
    public final MassPlaylistTrack draft;
    public final JalnoViaManager store;
    public final String key;
    public final CoroutineScope scope;
    public final MutableState stateA;
    public final MutableState stateB;
    public final Function1 onSent;
    public final Function0 onDone;

    public SendDraftTask(MassPlaylistTrack massPlaylistTrack, JalnoViaManager jalnoViaManager, String str, CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState22, Function1 actionHandler, Function0 clickAction) {
        this.draft = massPlaylistTrack;
        this.store = jalnoViaManager;
        this.key = str;
        this.scope = coroutineScope;
        this.stateA = mutableState2;
        this.stateB = mutableState22;
        this.onSent = actionHandler;
        this.onDone = clickAction;
    }

    @Override // Function0
    public final Object invoke() {
        MassPlaylistTrack massPlaylistTrack = this.draft;
        // uri is used unless it fails the isBlank check, in which case itemId is used. Either value is
        // sent as the track argument, even if both fail.
        String str = massPlaylistTrack.getUri();
        if (StringsKt.isBlank(str)) {
            str = massPlaylistTrack.getItemId();
        }
        // Here key, not the track id, goes into RepositoryQueryCall, with last argument 1.
        RepositoryQueryCall repositoryQueryCall = new RepositoryQueryCall(this.store, this.key, null, 1);
        String str2 = massPlaylistTrack.getName();
        RailContent.triggerSelection(this.store, this.scope, this.stateA, this.stateB, this.onSent, this.onDone, str, repositoryQueryCall, str2);
        return Unit.INSTANCE;
    }
}
