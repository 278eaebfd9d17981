package app.voice.ui;

import app.jalnovia.JalnoViaManager;
import app.jalnovia.MassPlaylist;
import L5.Function0;
import L5.Function1;
import X5.CoroutineScope;
import q0.b0_2;
import w5.Unit;

/**
 * Click action that selects the playlist in draftState through RailContent.triggerSelection.
 * Nothing happens when hasDraft is false, when both identifiers fail the J0 check, or when
 * draftStore is null.
 */
public final class SendDraftAction implements Function0 {
    public final boolean hasDraft;
    public final JalnoViaManager draftStore;
    public final b0_2 draftState;
    public final CoroutineScope scope;
    public final b0_2 stateA;
    public final b0_2 stateB;
    public final Function1 onSent;
    public final Function0 onDone;

    public SendDraftAction(boolean z, JalnoViaManager jalnoViaManager, b0_2 mutableState2, CoroutineScope coroutineScope, b0_2 mutableState22, b0_2 mutableState23, Function1 actionHandler, Function0 clickAction) {
        this.hasDraft = z;
        this.draftStore = jalnoViaManager;
        this.draftState = mutableState2;
        this.scope = coroutineScope;
        this.stateA = mutableState22;
        this.stateB = mutableState23;
        this.onSent = actionHandler;
        this.onDone = clickAction;
    }

    @Override // L5.Function0
    public final Object invoke() {
        if (this.hasDraft) {
            b0_2 mutableState2 = this.draftState;
            String str = ((MassPlaylist) mutableState2.getValue()).uri;
            // uri is preferred. itemId is used only when uri fails the J0 check.
            if (U5.s_2.J0(str)) {
                str = ((MassPlaylist) mutableState2.getValue()).itemId;
            }
            String str2 = str;
            if (!U5.s_2.J0(str2)) {
                JalnoViaManager jalnoViaManager = this.draftStore;
                if (jalnoViaManager != null) {
                    // The chosen id goes into RepositoryQueryCall with last argument 0, and null
                    // is passed as the track argument. SendDraftTask does this the other way
                    // round.
                    RepositoryQueryCall repositoryQueryCall = new RepositoryQueryCall(jalnoViaManager, str2, null, 0);
                    String str3 = ((MassPlaylist) mutableState2.getValue()).name;
                    RailContent.triggerSelection(jalnoViaManager, this.scope, this.stateA, this.stateB, this.onSent, this.onDone, null, repositoryQueryCall, str3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
