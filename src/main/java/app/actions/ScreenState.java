package app.actions;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds screen state. Its fields are set once here and never reassigned.
 */
public final class ScreenState {
    public final MutableState dialogState;
    public final CoroutineScope scope;
    public final MutableState pagerState;
    public final MutableState menuState;
    public final MutableState sheetState;

    public final ScrollState listState;

    public final int[] indices;

    public final boolean compact;

    public final MutableState overlayState;

    public ScreenState(MutableState sheetState, MutableState dialogState, MutableState menuState, MutableState overlayState, CoroutineScope scope, boolean compact, int[] indices, ScrollState listState, MutableState pagerState) {
        this.sheetState = sheetState;
        this.dialogState = dialogState;
        this.menuState = menuState;
        this.overlayState = overlayState;
        this.scope = scope;
        this.compact = compact;
        // Keeps the caller's array itself, so later writes to that array show up here too.
        this.indices = indices;
        this.listState = listState;
        this.pagerState = pagerState;
    }
}
