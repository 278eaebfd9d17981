package app.actions;

/**
 * Holds screen state. Its fields are set once here and never reassigned.
 */
public final class ScreenState {
    public final q0.a0_2 dialogState;
    public final X5.z_2 scope;
    public final q0.a0_2 pagerState;
    public final q0.a0_2 menuState;
    public final q0.a0_2 sheetState;

    public final V.z0_2 listState;

    public final int[] indices;

    public final boolean compact;

    public final q0.a0_2 overlayState;

    public ScreenState(q0.a0_2 sheetState, q0.a0_2 dialogState, q0.a0_2 menuState, q0.a0_2 overlayState, X5.z_2 scope, boolean compact, int[] indices, V.z0_2 listState, q0.a0_2 pagerState) {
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
