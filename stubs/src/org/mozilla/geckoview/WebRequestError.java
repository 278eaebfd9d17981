// Stand-in for GeckoView (Mozilla's browser engine, not served here and not rebuilt): only the
// members the app calls.
package org.mozilla.geckoview;

public class WebRequestError extends Exception {
    public static final int ERROR_CATEGORY_UNKNOWN = 1;
    public static final int ERROR_CATEGORY_NETWORK = 3;
    public static final int ERROR_CATEGORY_PROXY = 8;
    public static final int ERROR_UNKNOWN_HOST = 0x51;
    public static final int ERROR_CONNECTION_REFUSED = 0x23;

    public final int category;
    public final int code;

    public WebRequestError(int code, int category) {
        super("Gecko load error " + code);
        this.code = code;
        this.category = category;
    }
}
