package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ForegroundStateObserver implements LifecycleEventObserver {
    public final SavedStateController state;

    public ForegroundStateObserver(SavedStateController savedStateController) {
        this.state = savedStateController;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Restore is enabled only between ON_START and ON_STOP. Every other event leaves the flag
        // as it was.
        if (event == Lifecycle.Event.ON_START) {
            this.state.restoreEnabled = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.state.restoreEnabled = false;
        }
    }
}
