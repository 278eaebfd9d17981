/*
 * One-shot pre-draw listener. On the image's first pre-draw pass it unregisters itself and posts a
 * RefreshRunnable with tag 3 carrying the host, the refresh task and the view.
 */
package app.compat;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.bridge.TaskDispatcher;
import app.tasks.RefreshRunnable;

public final class PreDrawDispatchListener
implements ViewTreeObserver.OnPreDrawListener {
    public final ImageView image;
    public final UpdatePhase host;
    public final TaskDispatcher refresh;

    public PreDrawDispatchListener(ImageView image, UpdatePhase host, TaskDispatcher refresh) {
        super();
        this.image = image;
        this.host = host;
        this.refresh = refresh;
    }

    @Override
    public final boolean onPreDraw() {
        View view = this.image;
        ViewTreeObserver vto = view.getViewTreeObserver();
        // Removing itself first stops later frames from posting again. Returning true lets the
        // pending draw go ahead, while the posted work runs afterwards from the view's message
        // queue.
        vto.removeOnPreDrawListener(this);
        view.post(new RefreshRunnable(this.host, this.refresh, view, 3));
        return true;
    }
}
