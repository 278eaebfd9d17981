// Stand-in for GeckoView (Mozilla's browser engine, not served here and not rebuilt): only the
// members the app calls. The runtime holds its settings; there is no engine process.
package org.mozilla.geckoview;

import android.content.Context;

public final class GeckoRuntime {
    private final Context context;
    private final GeckoRuntimeSettings settings;

    private GeckoRuntime(Context context, GeckoRuntimeSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    public static GeckoRuntime create(Context context, GeckoRuntimeSettings settings) {
        return new GeckoRuntime(context, settings);
    }

    public GeckoRuntimeSettings getSettings() {
        return settings;
    }

    public Context getContext() {
        return context;
    }
}
