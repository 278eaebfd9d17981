/*
 * Drives a speech edge wave view once per display frame: it works out the elapsed seconds,
 * advances the view through step, redraws when it is visible, and reposts itself while listening,
 * keep-alive or visibility holds. Once all three have lapsed it clears armRequested and parks the
 * view.
 */
package app.ui.anim;

import android.view.Choreographer;

import app.ava.util.AvaSupport;
import com.example.ava.ui.views.SpeechEdgeWaveView;

public final class SpeechWaveFrameCallback implements Choreographer.FrameCallback {
    public final SpeechEdgeWaveView view;

    public SpeechWaveFrameCallback(SpeechEdgeWaveView edgeWaveView) {
        this.view = edgeWaveView;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        SpeechEdgeWaveView edgeWaveView = this.view;
        if (!edgeWaveView.running) {
            return;
        }
        // Frame delta in seconds, clamped so stalls do not cause jumps.
        float dt = edgeWaveView.lastFrameNanos == 0 ? 0.016f : AvaSupport.coerceInFloat((frameTimeNanos - edgeWaveView.lastFrameNanos) / 1.0E9f, 0.001f, 0.05f);
        edgeWaveView.lastFrameNanos = frameTimeNanos;
        boolean wasVisible = edgeWaveView.vis > 0.005f;
        edgeWaveView.step(System.nanoTime(), dt);
        boolean listening = ((Boolean) edgeWaveView.isListening.invoke()).booleanValue();
        if (listening || ((Boolean) edgeWaveView.keepAlive.invoke()).booleanValue() || !(edgeWaveView.vis < 0.01f)) {
            // Checking visibility before the step as well lets the frame that fades to invisible
            // still be drawn, while frames that are hidden throughout are not.
            if (wasVisible || edgeWaveView.vis > 0.005f) {
                edgeWaveView.invalidate();
            }
            Choreographer.getInstance().postFrameCallback(this);
            return;
        }
        // Reached only when not listening, keep-alive is false and vis is below 0.01.
        edgeWaveView.armRequested = false;
        edgeWaveView.park();
    }
}
