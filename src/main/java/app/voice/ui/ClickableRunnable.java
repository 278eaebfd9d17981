/*
 * Supplies a Compose DisposableEffectResult that carries an integer variant id given at
 * construction, and its dispose and both private methods have empty bodies, so disposal changes no
 * state.
 */
package app.voice.ui;

public final class ClickableRunnable implements androidx.compose.runtime.DisposableEffectResult {
    public final int $r8$classId;

    public ClickableRunnable(int $r8$classId) {
        this.$r8$classId = $r8$classId;
    }

    private final void disposeNothing() {
    }

    private final void releaseNothing() {
    }

    @Override
    public final void dispose() {
        // Nothing to clean up for any variant.
        int classId = this.$r8$classId;
    }
}
