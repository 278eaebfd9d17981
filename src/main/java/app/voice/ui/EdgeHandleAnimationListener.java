/*
 * Forwards each ValueAnimator frame to a static update method on SystemStyleEdgeHandleView,
 * passing along the held view and the animator, and the integer id chosen at construction decides
 * which of the two methods is called.
 */
package app.voice.ui;

import android.animation.ValueAnimator;

import com.example.ava.ui.components.SystemStyleEdgeHandleView;

public final class EdgeHandleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int $r8$classId;
    public final SystemStyleEdgeHandleView view;

    public EdgeHandleAnimationListener(SystemStyleEdgeHandleView view, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.view = view;
    }

    public final void onAnimationUpdate(ValueAnimator animator) {
        // Id 0 goes to updateFromAnimator, and any other value, negatives included, goes to
        // updateFromOtherAnimator.
        switch (this.$r8$classId) {
            case 0:
                SystemStyleEdgeHandleView.updateFromAnimator(this.view, animator);
                return;
            default:
                SystemStyleEdgeHandleView.updateFromOtherAnimator(this.view, animator);
                return;
        }
    }
}
