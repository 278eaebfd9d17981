/*
 * Adapts an Android Handler or a single-thread ExecutorService to Executor, chosen by mode. Mode 0
 * posts the task and throws if the handler refuses it. Mode 1 posts and ignores the result. Any
 * other mode, such as the 2 set by the no-argument constructor, runs the task on the executor.
 */
package app.compat2;

import android.os.Handler;

import app.concurrent.SimpleThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class CompatExecutor implements Executor {
    public static volatile CompatExecutor sharedInstance;

    public final Object target;
    public final int mode;

    public CompatExecutor(Handler handler, int mode) {
        this.mode = mode;
        this.target = handler;
    }

    public CompatExecutor() {
        this.mode = 2;
        this.target = Executors.newSingleThreadExecutor(new SimpleThreadFactory(0));
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0: {
                Handler handler = (Handler) target;
                // Rejects null explicitly, so mode 0 fails with NullPointerException before
                // anything is posted.
                if (runnable == null) {
                    throw new NullPointerException();
                }
                // Handler.post returns false when its looper is quitting and the task would never
                // run, so that case becomes a RejectedExecutionException.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            }
            case 1: {
                ((Handler) target).post(runnable);
                return;
            }
            default: {
                ((ExecutorService) target).execute(runnable);
            }
        }
    }

}
