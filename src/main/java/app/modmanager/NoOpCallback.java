/*
 * Single shared Function1 that ignores its argument and always returns null.
 */
package app.modmanager;

import kotlin.jvm.functions.Function1;

public final class NoOpCallback implements Function1 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final Object invoke(Object it) {
        return null;
    }
}
