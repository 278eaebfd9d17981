/*
 * Coroutine body that sets artworkStyleState to ArtworkDefaults.Dim when enabled is false or
 * imageBytesState holds null, and otherwise leaves it alone. It never suspends. invoke builds a
 * fresh copy with create and runs it to completion.
 */
package app.voice.ui;

public final class ToggleCoverageAction extends D5.j_2 implements L5.e_2 {
    public final boolean enabled;
    public final q0.b0_2 imageBytesState;
    public final q0.b0_2 artworkStyleState;

    public ToggleCoverageAction(boolean enabled, q0.b0_2 imageBytesState, q0.b0_2 artworkStyleState, B5.f_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.imageBytesState = imageBytesState;
        this.artworkStyleState = artworkStyleState;
    }

    @Override
    public final B5.f_2 create(Object obj, B5.f_2 continuation) {
        return new ToggleCoverageAction(this.enabled, this.imageBytesState, this.artworkStyleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToggleCoverageAction toggleCoverageAction = (ToggleCoverageAction) create((X5.z_2) obj, (B5.f_2) obj2);
        w5.y_2 unit = w5.y_2.a;
        toggleCoverageAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C5.a_2 suspended = C5.a_2.COROUTINE_SUSPENDED;
        n0.c_2.q(obj);
        // Example: enabled true with bytes present keeps the current style. Enabled true with null
        // bytes, or enabled false with any bytes, sets Dim. No branch sets the style back.
        if (!this.enabled || this.imageBytesState.getValue() == null) {
            this.artworkStyleState.setValue(ArtworkDefaults.Dim);
        }
        return w5.y_2.a;
    }
}
