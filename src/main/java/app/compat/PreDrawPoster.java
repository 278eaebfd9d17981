/*
 * Waits for the view's next pre-draw pass, then posts a TaskRunnable with tag 0 on that view,
 * carrying the host, image and animate flag.
 */
package app.compat;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public final class PreDrawPoster
implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final UpdatePhase host;
    public final ImageView image;
    public final boolean animate;

    public PreDrawPoster(View view, UpdatePhase host, ImageView image, boolean animate) {
        super();
        this.view = view;
        this.host = host;
        this.image = image;
        this.animate = animate;
    }

    @Override
    public final boolean onPreDraw() {
        View view2 = this.view;
        ViewTreeObserver vto = view2.getViewTreeObserver();
        // The listener unregisters before posting, so it fires once per registration. Returning
        // true lets the current frame draw without waiting for the posted task.
        vto.removeOnPreDrawListener(this);
        view2.post(new TaskRunnable(this.host, this.image, this.animate, 0));
        return true;
    }
}
