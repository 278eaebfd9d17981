/*
 * Runs one string command chosen by mode. Only mode 0 does work, passing the text to
 * ShizukuUtils.execute.
 */
package app.compat;

import com.example.ava.utils.ShizukuUtils;

/**
 * Mode 0 runs text through ShizukuUtils.execute. Any other mode passes it to XPCOMEventTarget.f
 * (StringTaskRunnable.library.java).
 */
public final class StringTaskRunnable implements Runnable {
    public final int mode;
    public final String text;

    public StringTaskRunnable(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.mode) {
        case 0: {
            ShizukuUtils.execute(this.text);
            return;
        }
        }
        // Every mode other than 0 reaches this line and throws IllegalStateException naming the
        // mode, so run never returns normally for those modes.
        throw new IllegalStateException("StringTaskRunnable mode " + this.mode + " is out of the build");
    }
}
