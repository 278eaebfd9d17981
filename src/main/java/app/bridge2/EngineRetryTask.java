/*
 * Runnable that retries a Gecko engine start only while the generation it captured is still
 * current according to GeckoEngine.isCurrent, so a retry queued before a newer start is dropped
 * instead of overriding it.
 */
package app.bridge2;

import android.content.Context;

import app.voice2.CommonHelpers;

public final class EngineRetryTask implements Runnable {
    public final long generation;
    public final String engineId;
    public final Context context;
    public final String url;
    public final Boolean enableJs;
    public final Boolean enableStorage;
    public final int mode;

    public EngineRetryTask(long j, String str, Context context, String str2, Boolean bool, Boolean bool2, int i) {
        this.generation = j;
        this.engineId = str;
        this.context = context;
        this.url = str2;
        this.enableJs = bool;
        this.enableStorage = bool2;
        this.mode = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GeckoEngine gecko = GeckoEngine.INSTANCE;
        long j = this.generation;
        boolean isCurrent = GeckoEngine.isCurrent(j);
        String str = this.engineId;
        // A stale generation ends the retry with only a debug log tagged with the engine id;
        // nothing is started.
        if (!isCurrent) {
            CommonHelpers.logDebug("Cancel stale gecko WebViewService retry ", str, "BrowserEngine");
            return;
        }
        // All stored arguments are passed back unchanged, the generation boxed as a Long, and the
        // final argument is fixed at 0L for every retry.
        GeckoEngine.start(
            this.context,
            str,
            this.url,
            this.enableJs,
            this.enableStorage,
            Long.valueOf(j),
            this.mode,
            0L
        );
    }
}
