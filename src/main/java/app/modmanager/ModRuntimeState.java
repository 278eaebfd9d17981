/*
 * Holds process-wide mod runtime state: an active flag, a shared cache map and a lazily created
 * single-thread executor. Turning the flag off queues a DeferredActionRunnable on the executor and
 * then empties the cache while holding the cache's lock.
 */
package app.modmanager;

import android.content.Context;

import app.compat.DeferredActionRunnable;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ModRuntimeState {
    public static final HashMap cache = new HashMap();
    public static final AtomicBoolean active;
    public static final Lazy<ExecutorService> executor;

    static {
        new AtomicBoolean(false);
        active = new AtomicBoolean(false);
        // The executor is created on first use and runs queued tasks one at a time, in the order
        // they were submitted.
        executor = LazyKt.lazy(Executors::newSingleThreadExecutor);
    }

    public static void setActive(Context context, boolean enabled) {
        active.set(enabled);
        if (!enabled) {
            ((ExecutorService) executor.getValue()).execute(new DeferredActionRunnable(14));
            synchronized (cache) {
                cache.clear();
            }
        }
    }
}
