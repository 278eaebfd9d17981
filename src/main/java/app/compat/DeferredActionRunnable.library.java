package app.compat;

// The constructors and cases of app.compat.DeferredActionRunnable that copy library internals, moved
// here unchanged: RecyclerView's and Material's navigation-view runnables (under short names),
// GeckoView's network manager and CameraX's Camera2CapturePipeline. Out of the build: the libraries
// hold them themselves.

import android.util.Log;

import app.residual.DataHolder;

import java.io.IOException;

import org.mozilla.gecko.GeckoAppShell;
import org.mozilla.gecko.GeckoNetworkManager;

/** The library constructors and cases of DeferredActionRunnable, under the same action numbers. */
public final class DeferredActionRunnableLibrary implements Runnable {
    public final int action;

    public DeferredActionRunnableLibrary(androidx.recyclerview.widget.r_2 adapter, W6.t_2 state, com.google.android.material.navigation.o_2 navigation, DataHolder holder, IOException iOException, boolean bl) {
        this.action = 17;
    }

    public DeferredActionRunnableLibrary(androidx.recyclerview.widget.r_2 adapter, W6.t_2 state, Object object, int n) {
        this.action = n;
    }

    public DeferredActionRunnableLibrary(androidx.recyclerview.widget.r_2 adapter, W6.t_2 state, com.google.android.material.navigation.o_2 navigation, DataHolder holder) {
        this.action = 18;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 21: {
                String shellName = GeckoAppShell.a;
                GeckoNetworkManager.a().b(3);
                return;
            }
            case 23: {
                // No return here: this falls into case 22 and only logs.
                Log.d("Camera2CapturePipeline", "enableExternalFlashAeMode disabled");
            }
        }
    }
}
