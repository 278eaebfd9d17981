/*
 * Packs one of five deferred service actions into a single Runnable. The constructor stores four
 * untyped arguments and an int selector. Later, run() casts the arguments to the types the
 * selected action needs and passes them to a static helper on a window, notification, web-view or
 * floating-window service. The selector must be paired with arguments of matching types, because
 * nothing is checked until run() executes.
 */
package com.example.ava.services;

import app.overlay.WindowHost;
import app.icons.NotificationScene;
import app.bridge2.WebViewHost;
import app.ava.functions.ClickAction;

import com.example.ava.settings.NotificationSettings;

import android.view.Surface;
import android.widget.FrameLayout;

public final class ServiceTaskRunnable implements Runnable {
    public final Object FieldAccessorTrace0;
    public final Object onScaleBegin;
    public final Object setBgAlpha;
    public final Object updateSelection;
    public final int value;

    /**
     * Argument slots map as obj to updateSelection, obj2 to onScaleBegin, obj3 to setBgAlpha and
     * obj4 to FieldAccessorTrace0, and every case in run() relies on that mapping.
     */
    public ServiceTaskRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.value = i;
        this.updateSelection = obj;
        this.onScaleBegin = obj2;
        this.setBgAlpha = obj3;
        this.FieldAccessorTrace0 = obj4;
    }

    // Runs the service task selected by value with the captured arguments.
    @Override // java.lang.Runnable
    public final void run() {
        // Any selector other than 0 to 3, negative values included, falls to the default branch. A
        // wrong argument type shows up here as a ClassCastException, not at construction.
        switch (this.value) {
            case 0:
                Surface surface = (Surface) this.onScaleBegin;
                AppWindowService this$0 = (AppWindowService) this.setBgAlpha;
                AppWindowService.Win win = (AppWindowService.Win) this.FieldAccessorTrace0;
                AppWindowService.Win.attachSurface((WindowHost) this.updateSelection, surface, this$0, win);
                return;
            case 1:
                NotificationOverlayService this$02 = (NotificationOverlayService) this.updateSelection;
                NotificationScene notificationScene = (NotificationScene) this.onScaleBegin;
                NotificationSettings notificationSettings = (NotificationSettings) this.setBgAlpha;
                Long l = (Long) this.FieldAccessorTrace0;
                NotificationOverlayService$displayScene$1.presentDeferred(this$02, notificationScene, notificationSettings, l);
                return;
            case 2:
                WebViewService this$03 = (WebViewService) this.updateSelection;
                WebViewHost webViewHost = (WebViewHost) this.onScaleBegin;
                String str = (String) this.setBgAlpha;
                String str2 = (String) this.FieldAccessorTrace0;
                WebViewService$showWebView$2.loadPage(this$03, webViewHost, str, str2);
                return;
            case 3:
                // Case 3 and the default take the same first three argument types and differ only
                // in the last one, which is a DispatchingThunk for 3 and a ClickAction otherwise.
                FloatingWindowService.showWithDispatcher((FloatingWindowService) this.updateSelection, (FrameLayout) this.onScaleBegin, (FrameLayout) this.setBgAlpha, (DispatchingThunk) this.FieldAccessorTrace0);
                return;
            default:
                FloatingWindowService.showWithAction((FloatingWindowService) this.updateSelection, (FrameLayout) this.onScaleBegin, (FrameLayout) this.setBgAlpha, (ClickAction) this.FieldAccessorTrace0);
                return;
        }
    }
}
