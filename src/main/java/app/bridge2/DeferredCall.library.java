// Out of the build (build-excludes.txt): the cases of app.bridge2.DeferredCall that copy library
// internals, moved unchanged: media3's audio-renderer event dispatch, DownloadHelper and
// PreCacheHelper, GeckoView's session, and CameraX's camera-control activation and panel state
// (under the made-up package app.ui). They call obfuscated members that the real libraries do not
// expose.
package app.bridge2;

import android.webkit.PermissionRequest;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.preload.PreCacheHelper;

import app.concurrent.OrderedExecutor;
import app.dispatch3.DispatchRunnable;
import app.bridge.DelegatingAdapter;
import app.media2.TypefaceCompatBase;
import app.ui.CallbackCompleter;
import app.ui.CameraControl;
import app.ui.CameraException;
import app.ui.CameraProvider;
import app.ui.ListenableFutures;
import app.ui.PanelState;

import com.example.ava.services.WebViewPermissionCoordinator;

import org.mozilla.geckoview.GeckoSession;

/**
 * Runs one deferred boolean-driven action on target, chosen by kind. The target must be of the
 * type that the case casts to, or run() throws ClassCastException.
 */
final class DeferredCallLibrary implements Runnable {
    // Selects which deferred action run() performs on target.
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * Kinds 0 to 6 select a case; any other kind treats target as a CameraControl.
     */
    public DeferredCallLibrary(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                AudioRendererEventListener.EventDispatcher.a(
                        (AudioRendererEventListener.EventDispatcher) target, flag);
                break;
            case 2:
                DownloadHelper.d((DownloadHelper) target, flag);
                break;
            case 3:
                PreCacheHelper.c((PreCacheHelper) target, flag);
                break;
            case 4: {
                PermissionRequest request = (PermissionRequest) target;
                if (flag) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
                break;
            }
            case 5:
                GeckoSession.a((GeckoSession) target, flag);
                break;
            case 6: {
                PanelState panel = (PanelState) target;
                boolean vis = flag;
                panel.visible = vis;
                // Refreshes only when the panel becomes visible while in mode 4.
                if (vis && panel.mode == 4) {
                    panel.refresh(false);
                }
                break;
            }
            // Acts only when the active state really changes, so repeated calls with the same flag
            // do nothing.
            default: {
                CameraControl control = (CameraControl) target;
                boolean active = flag;
                if (control.active != active) {
                    control.active = active;
                    if (active) {
                        if (control.pendingStart) {
                            CameraProvider provider = (CameraProvider) control.provider;
                            // Throws NullPointerException here if provider is null, before any
                            // work is queued.
                            provider.getClass();
                            ListenableFutures.transform(TypefaceCompatBase.runSafely(new DelegatingAdapter(provider, 24)))
                                    .addListener(new DispatchRunnable(control, 26), (OrderedExecutor) control.executor);
                            // Cleared so a pending start is issued only once.
                            control.pendingStart = false;
                        }
                    } else {
                        // When the control becomes inactive, a pending completer fails with this
                        // exception. It is then dropped so it is completed at most once.
                        CameraException cause = new CameraException("The camera control has became inactive.");
                        CallbackCompleter cbCompleter = (CallbackCompleter) control.completer;
                        if (cbCompleter != null) {
                            cbCompleter.setException(cause);
                            control.completer = null;
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Shortcut for kind 4, which applies a permission decision to the request.
     */
    public DeferredCallLibrary(boolean flag, PermissionRequest target) {
        this.kind = 4;
        this.flag = flag;
        this.target = target;
    }
}
