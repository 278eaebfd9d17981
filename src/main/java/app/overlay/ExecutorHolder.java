/*
 * Keeps one shared single-thread executor, built when the class loads, so tasks submitted to it
 * run one at a time.
 */
package app.overlay;

import app.compat.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ExecutorHolder {
    public static final ExecutorService executor;
    /**
     * Nullable volatile Boolean, so it starts as null.
     */
    public static volatile Boolean flag;

    static {
        ExecutorService executorService = Executors.newSingleThreadExecutor(new NamedThreadFactory(1));
        executor = executorService;
    }
}
