/*
 * Forwards banner clicks to the overlay. Kind 0 runs the banner-click handler and any other kind
 * the dismiss handler, each given the overlay and the clicked view.
 */
package com.example.ava.services;

import android.view.View;

public final class NotificationBannerClickListener implements View.OnClickListener {
    public final int kind;
    public final NotificationBannerOverlay overlay;

    public NotificationBannerClickListener(NotificationBannerOverlay overlay, int kind) {
        this.kind = kind;
        this.overlay = overlay;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0 -> NotificationBannerOverlay.onBannerClick(overlay, v);
            default -> NotificationBannerOverlay.onDismissClick(overlay, v);
        }
    }
}
