package app.voice.ui;

import app.jalnovia.JalnoViaManager;
import app.jalnovia.MassPlaylistTrack;
import L5.Function0;
import L5.Function1;
import X5.CoroutineScope;
import q0.b0_2;
import w5.Unit;

/**
 * Click action that selects one playlist track. Unlike SendDraftAction, it has no null or J0 guard
 * and always calls triggerSelection.
 */
public final class SendDraftTask implements Function0 {
    public final MassPlaylistTrack draft;
    public final JalnoViaManager store;
    public final String key;
    public final CoroutineScope scope;
    public final b0_2 stateA;
    public final b0_2 stateB;
    public final Function1 onSent;
    public final Function0 onDone;

    public SendDraftTask(MassPlaylistTrack massPlaylistTrack, JalnoViaManager jalnoViaManager, String str, CoroutineScope coroutineScope, b0_2 mutableState2, b0_2 mutableState22, Function1 actionHandler, Function0 clickAction) {
        this.draft = massPlaylistTrack;
        this.store = jalnoViaManager;
        this.key = str;
        this.scope = coroutineScope;
        this.stateA = mutableState2;
        this.stateB = mutableState22;
        this.onSent = actionHandler;
        this.onDone = clickAction;
    }

    @Override // L5.Function0
    public final Object invoke() {
        MassPlaylistTrack massPlaylistTrack = this.draft;
        // uri is used unless it fails the J0 check, in which case itemId is used. Either value is
        // sent as the track argument, even if both fail.
        String str = massPlaylistTrack.uri;
        if (U5.s_2.J0(str)) {
            str = massPlaylistTrack.itemId;
        }
        // Here key, not the track id, goes into RepositoryQueryCall, with last argument 1.
        RepositoryQueryCall repositoryQueryCall = new RepositoryQueryCall(this.store, this.key, null, 1);
        String str2 = massPlaylistTrack.name;
        RailContent.triggerSelection(this.store, this.scope, this.stateA, this.stateB, this.onSent, this.onDone, str, repositoryQueryCall, str2);
        return Unit.INSTANCE;
    }
}
