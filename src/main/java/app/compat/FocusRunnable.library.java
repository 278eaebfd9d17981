// Out of the build (build-excludes.txt): action 5 of app.compat.FocusRunnable, moved unchanged: it calls
// Material's obfuscated BottomAppBar.a, which the real library holds itself.
package app.compat;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

/** The library actions of {@link FocusRunnable}, under the same numbers. */
public final class FocusRunnableLibrary implements Runnable {
    public final int action;
    public final View view;

    public FocusRunnableLibrary(View view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.action) {
        case 5: {
            View bottomAppBar = this.view;
            BottomAppBar.a(bottomAppBar);
            return;
        }
        }
    }
}
