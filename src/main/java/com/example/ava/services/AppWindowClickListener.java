/*
 * Routes a window button click to one of three window handlers, chosen by the kind fixed at
 * construction: 0 closes, 1 minimizes, any other value maximizes. Each handler gets the service,
 * the image view, the window and the clicked view.
 */
package com.example.ava.services;

import android.view.View;
import android.widget.ImageView;

public final class AppWindowClickListener implements View.OnClickListener {
    public final int kind;
    public final AppWindowService service;
    public final ImageView imageView;
    public final AppWindowService.Win window;

    public AppWindowClickListener(AppWindowService service, ImageView imageView, AppWindowService.Win window, int kind) {
        this.kind = kind;
        this.service = service;
        this.imageView = imageView;
        this.window = window;
    }

    /**
     * Kind never changes after construction, so one listener always runs the same handler.
     */
    @Override public void onClick(View v) {
        switch (kind) {
            case 0 -> AppWindowService.Win.onCloseClick(service, imageView, window, v);
            case 1 -> AppWindowService.Win.onMinimizeClick(service, imageView, window, v);
            default -> AppWindowService.Win.onMaximizeClick(service, imageView, window, v);
        }
    }
}
