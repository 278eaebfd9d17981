/*
 * Deferred drawing call for an app widget host view. invoke runs
 * MinimalLauncherAppWidgetHostView.runDraw when mode is 0 and runDispatchDraw for any other mode,
 * passing the stored host and canvas and returning that result.
 */
package app.actions;

import android.graphics.Canvas;

import kotlin.jvm.functions.Function0;

import com.example.ava.ui.screens.home.MinimalLauncherAppWidgetHostView;

// Body switches on mode.
public final class WidgetDrawTask implements Function0 {
    public final MinimalLauncherAppWidgetHostView widgetHost;

    public final Canvas canvas;

    public final int mode;

    public WidgetDrawTask(MinimalLauncherAppWidgetHostView widgetHost, Canvas canvas, int mode) {
        this.mode = mode;
        this.widgetHost = widgetHost;
        this.canvas = canvas;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: return MinimalLauncherAppWidgetHostView.runDraw(widgetHost, canvas);
            default: return MinimalLauncherAppWidgetHostView.runDispatchDraw(widgetHost, canvas);
        }
    }
}
