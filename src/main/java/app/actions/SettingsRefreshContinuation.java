package app.actions;

/**
 * Continuation for owner.isWeatherToggleOff. It keeps only the result.
 */
public final class SettingsRefreshContinuation extends D5.c_2 {
    public final OverlayVisibilitySync owner;

    public Object result;

    public int resultFlags;

    public SettingsRefreshContinuation(OverlayVisibilitySync owner, D5.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, not a fresh call.
        resultFlags |= Integer.MIN_VALUE;
        return owner.isWeatherToggleOff(null, this);
    }
}
