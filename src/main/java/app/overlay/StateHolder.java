/*
 * Wraps one KeepAliveSettings instance as a BaseState, fixed at construction.
 */
package app.overlay;

import app.settings.KeepAliveSettings;

public final class StateHolder extends BaseState {
    public final KeepAliveSettings state;

    public StateHolder(KeepAliveSettings state) {
        this.state = state;
    }
}
