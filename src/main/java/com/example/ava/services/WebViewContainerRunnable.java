/*
 * Runs one container operation for the web view service as a Runnable. Kind 0 attaches the
 * container, 1 detaches it, and any other value resizes it. Each call receives the service and the
 * captured container.
 */
package com.example.ava.services;

import android.view.ViewGroup;

public final class WebViewContainerRunnable implements Runnable {
    public final int kind;
    public final WebViewService service;
    public final ViewGroup container;

    public WebViewContainerRunnable(WebViewService service, ViewGroup container, int kind) {
        this.kind = kind;
        this.service = service;
        this.container = container;
    }


    @Override
    public void run() {
        switch (kind) {
            case 0 -> {
                WebViewService.attachContainer(service, container);
            }
            case 1 -> {
                WebViewService.detachContainer(service, container);
            }
            default -> {
                WebViewService.resizeContainer(service, container);
            }
        }
    }
}
