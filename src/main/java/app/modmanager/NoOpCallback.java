package app.modmanager;

import function.ActionHandler;

/**
 * Shared handler that ignores its argument and always returns null.
 */
public final class NoOpCallback implements ActionHandler {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final Object invoke(Object it) {
        return null;
    }
}
