// Stand-in for GeckoView (Mozilla's browser engine, not served here and not rebuilt): only the
// members the app calls. The view draws nothing; it holds the session it shows.
package org.mozilla.geckoview;

import android.content.Context;
import android.widget.FrameLayout;

public class GeckoView extends FrameLayout {
    private GeckoSession session;

    public GeckoView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setSession(GeckoSession session) {
        this.session = session;
    }

    public GeckoSession releaseSession() {
        GeckoSession s = session;
        session = null;
        return s;
    }

    public GeckoSession getSession() {
        return session;
    }
}
