/*
 * Deferred drawing call for the launcher drag layer. invoke runs MinimalLauncherDragLayer.runDraw
 * when mode is 0 and runDispatchDraw for any other mode, passing the stored layer and canvas and
 * returning that result.
 */
package app.actions;

import android.graphics.Canvas;

import com.example.ava.ui.screens.home.MinimalLauncherDragLayer;

// Body switches on mode.
public final class DragLayerDrawTask implements kotlin.jvm.functions.Function0 {
    public final MinimalLauncherDragLayer dragLayer;

    public final Canvas canvas;

    public final int mode;

    public DragLayerDrawTask(MinimalLauncherDragLayer dragLayer, Canvas canvas, int mode) {
        this.mode = mode;
        this.dragLayer = dragLayer;
        this.canvas = canvas;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: return MinimalLauncherDragLayer.runDraw(dragLayer, canvas);
            default: return MinimalLauncherDragLayer.runDispatchDraw(dragLayer, canvas);
        }
    }
}
