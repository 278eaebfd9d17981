// Out of the build (build-excludes.txt): actions 3 and 4 of app.compat.FocusRunnable, moved unchanged:
// they wait on SystemBarsHelper.applyBarsToView, which exists nowhere.
package app.compat;

import android.view.View;

import com.example.ava.ui.SystemBarsHelper;

/** The waiting actions of {@link FocusRunnable}, under the same numbers. */
public final class FocusRunnableWaiting implements Runnable {
    public final int action;
    public final View view;

    public FocusRunnableWaiting(View view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.action) {
        case 3: {
            View above = this.view;
            SystemBarsHelper.applyBarsToView(above);
            return;
        }
        case 4: {
            View above = this.view;
            SystemBarsHelper.applyBarsToView(above);
            return;
        }
        }
    }
}
