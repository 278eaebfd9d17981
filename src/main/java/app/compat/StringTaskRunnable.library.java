// Out of the build (build-excludes.txt): the other modes of app.compat.StringTaskRunnable, moved
// unchanged: GeckoView's obfuscated XPCOMEventTarget.f, which the real engine holds itself.
package app.compat;

import org.mozilla.gecko.util.XPCOMEventTarget;

/**
 * Any mode other than 0 passes text to XPCOMEventTarget.f.
 */
public final class StringTaskRunnableLibrary implements Runnable {
    public final int mode;
    public final String text;

    public StringTaskRunnableLibrary(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final void run() {
        XPCOMEventTarget.f(this.text);
    }
}
