// Stand-in for GeckoView (Mozilla's browser engine, not served here and not rebuilt): only the
// members the app calls. A result completes once; listeners added later see the value at once.
package org.mozilla.geckoview;

import java.util.ArrayList;
import java.util.List;

public class GeckoResult<T> {
    public interface OnValueListener<T, U> {
        GeckoResult<U> onValue(T value) throws Throwable;
    }

    public interface Consumer<T> {
        void accept(T value);
    }

    private boolean complete;
    private T value;
    private Throwable error;
    private final List<Runnable> waiting = new ArrayList<>();

    public GeckoResult() {
    }

    public static <U> GeckoResult<U> fromValue(U value) {
        GeckoResult<U> result = new GeckoResult<>();
        result.complete(value);
        return result;
    }

    public static GeckoResult<AllowOrDeny> allow() {
        return fromValue(AllowOrDeny.ALLOW);
    }

    public static GeckoResult<AllowOrDeny> deny() {
        return fromValue(AllowOrDeny.DENY);
    }

    public synchronized void complete(T value) {
        if (complete) throw new IllegalStateException("result is already complete");
        this.value = value;
        complete = true;
        runWaiting();
    }

    public synchronized void completeExceptionally(Throwable error) {
        if (complete) throw new IllegalStateException("result is already complete");
        this.error = error;
        complete = true;
        runWaiting();
    }

    private void runWaiting() {
        for (Runnable r : waiting) r.run();
        waiting.clear();
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized T poll() {
        return value;
    }

    public <U> GeckoResult<U> then(OnValueListener<T, U> listener) {
        GeckoResult<U> next = new GeckoResult<>();
        Runnable run = () -> {
            if (error != null) {
                next.completeExceptionally(error);
                return;
            }
            try {
                GeckoResult<U> r = listener.onValue(value);
                if (r == null) next.complete(null);
                else r.then(v -> { next.complete(v); return null; });
            } catch (Throwable t) {
                next.completeExceptionally(t);
            }
        };
        synchronized (this) {
            if (!complete) {
                waiting.add(run);
                return next;
            }
        }
        run.run();
        return next;
    }
}
