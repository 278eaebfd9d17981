/*
 * Runs as a click action that resolves an identifier from the MassPlaylist held in draftState.
 * When the identifier is usable, it builds a RepositoryQueryCall for it and passes that, the
 * playlist name, the captured scope, two states and two callbacks to RailContent.triggerSelection.
 * draftState is read separately for the uri, the itemId and the name rather than once.
 */
package app.voice.ui;

import app.jalnovia.JalnoViaManager;
import app.jalnovia.MassPlaylist;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Click action that selects the playlist in draftState through RailContent.triggerSelection.
 * Nothing happens when hasDraft is false, when both identifiers fail the isBlank check, or when
 * draftStore is null.
 */
public final class SendDraftAction implements Function0 {
    public final boolean hasDraft;
    public final JalnoViaManager draftStore;
    public final MutableState draftState;
    public final CoroutineScope scope;
    public final MutableState stateA;
    public final MutableState stateB;
    public final Function1 onSent;
    public final Function0 onDone;

    /**
     * Arguments are stored without checks, so a null draftStore shows up only as invoke doing
     * nothing.
     */
    public SendDraftAction(boolean z, JalnoViaManager jalnoViaManager, MutableState mutableState2, CoroutineScope coroutineScope, MutableState mutableState22, MutableState mutableState23, Function1 actionHandler, Function0 clickAction) {
        this.hasDraft = z;
        this.draftStore = jalnoViaManager;
        this.draftState = mutableState2;
        this.scope = coroutineScope;
        this.stateA = mutableState22;
        this.stateB = mutableState23;
        this.onSent = actionHandler;
        this.onDone = clickAction;
    }

    @Override // Function0
    public final Object invoke() {
        // When hasDraft is false, draftState is never read, so it may hold any value at that time.
        if (this.hasDraft) {
            MutableState mutableState2 = this.draftState;
            // Whenever hasDraft is true, draftState must hold a MassPlaylist, or this cast throws.
            String str = ((MassPlaylist) mutableState2.getValue()).getUri();
            // uri is preferred. itemId is used only when uri fails the isBlank check.
            if (StringsKt.isBlank(str)) {
                str = ((MassPlaylist) mutableState2.getValue()).getItemId();
            }
            String str2 = str;
            if (!StringsKt.isBlank(str2)) {
                JalnoViaManager jalnoViaManager = this.draftStore;
                if (jalnoViaManager != null) {
                    // The resolved identifier goes in with null and 0, whereas SendDraftTask
                    // passes its key with null and 1.
                    RepositoryQueryCall repositoryQueryCall = new RepositoryQueryCall(jalnoViaManager, str2, null, 0);
                    String str3 = ((MassPlaylist) mutableState2.getValue()).getName();
                    // The seventh argument is null here, while SendDraftTask passes the track
                    // identifier in that position.
                    RailContent.triggerSelection(jalnoViaManager, this.scope, this.stateA, this.stateB, this.onSent, this.onDone, null, repositoryQueryCall, str3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
