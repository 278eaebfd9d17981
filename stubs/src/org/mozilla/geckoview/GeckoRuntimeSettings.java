// Stand-in for GeckoView (Mozilla's browser engine, not served here and not rebuilt): only the
// members the app calls.
package org.mozilla.geckoview;

public final class GeckoRuntimeSettings {
    public final boolean javaScriptEnabled;
    public final boolean webFontsEnabled;

    GeckoRuntimeSettings(boolean javaScriptEnabled, boolean webFontsEnabled) {
        this.javaScriptEnabled = javaScriptEnabled;
        this.webFontsEnabled = webFontsEnabled;
    }

    public static final class Builder {
        private boolean javaScript = true;
        private boolean webFonts = true;

        public Builder javaScriptEnabled(boolean enabled) {
            javaScript = enabled;
            return this;
        }

        public Builder webFontsEnabled(boolean enabled) {
            webFonts = enabled;
            return this;
        }

        public GeckoRuntimeSettings build() {
            return new GeckoRuntimeSettings(javaScript, webFonts);
        }
    }
}
