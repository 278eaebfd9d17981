// Stand-in for GeckoView (Mozilla's browser engine, not served here and not rebuilt): only the
// members the app calls.
package org.mozilla.geckoview;

import java.io.InputStream;
import java.util.Map;

public class WebResponse {
    public final String uri;
    public final Map<String, String> headers;
    public final int statusCode;
    public final InputStream body;

    public WebResponse(String uri, Map<String, String> headers, int statusCode, InputStream body) {
        this.uri = uri;
        this.headers = headers;
        this.statusCode = statusCode;
        this.body = body;
    }
}
