package app.bridge2;

import android.webkit.PermissionRequest;

import com.example.ava.services.WebViewPermissionCoordinator;

/**
 * Runs one deferred boolean-driven action on target, chosen by kind. The target must be of the
 * type that the case casts to, or run() throws ClassCastException.
 */
public final class DeferredCall implements Runnable {
    // Selects which deferred action run() performs on target.
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * Kinds 0 and 4 select a case; the library cases (1 to 3, 5, 6 and any other kind) are in
     * DeferredCall.library.java.
     */
    public DeferredCall(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                DarkModeBridge bridge = (DarkModeBridge) target;
                boolean enabled = flag;
                bridge.host.invoke(enabled);
                break;
            }
            case 4:
                WebViewPermissionCoordinator.applyDecision(flag, (PermissionRequest) target);
                break;
        }
    }

    /**
     * Shortcut for kind 4, which applies a permission decision to the request.
     */
    public DeferredCall(boolean flag, PermissionRequest target) {
        this.kind = 4;
        this.flag = flag;
        this.target = target;
    }
}
