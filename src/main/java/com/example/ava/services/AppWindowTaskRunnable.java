/*
 * Defers one of two window tasks as a Runnable. The constructor used fixes kind: the window-host
 * constructor sets 0, and run applies window state with the flag. The web-view-host constructor
 * sets 1, and run attaches that host.
 */
package com.example.ava.services;

import app.overlay.WindowHost;
import app.bridge2.WebViewHost;

public final class AppWindowTaskRunnable implements Runnable {
    public final int kind;
    /**
     * These are shared untyped slots, so for kind 1 window holds a String rather than a window.
     */
    public final Object owner, target, window;
    public final boolean flag;

    public AppWindowTaskRunnable(WindowHost owner, AppWindowService target, AppWindowService.Win window, boolean flag) {
        kind = 0;
        this.owner = owner;
        this.target = target;
        this.window = window;
        this.flag = flag;
    }


    /**
     * Here flag comes before the string, unlike the other constructor's order.
     */
    public AppWindowTaskRunnable(WebViewService owner, WebViewHost target, boolean flag, String window) {
        kind = 1;
        this.owner = owner;
        this.target = target;
        this.flag = flag;
        this.window = window;
    }

    @Override public void run() {
        switch (kind) {
            case 0 -> AppWindowService.Win.applyWindowState((WindowHost) owner, (AppWindowService) target, (AppWindowService.Win) window, flag);
            default -> WebViewService$showWebView$2.attachWebViewHost((WebViewService) owner, (WebViewHost) target, flag, (String) window);
        }
    }
}
