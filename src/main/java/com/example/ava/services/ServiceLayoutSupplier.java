/*
 * Kotlin no-argument function that holds three untyped values and passes them to either
 * Win.buildContent or VinylCoverService.attachComposeView.
 */
package com.example.ava.services;

import app.overlay.WindowHost;

import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function0;

public final class ServiceLayoutSupplier implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * The three slots have no fixed type. For kind 0 they are an AppWindowService, a Win and a
     * WindowHost; otherwise they are a FrameLayout, a ComposeView and a VinylCoverService.
     */
    public final Object third;

    public ServiceLayoutSupplier(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        // Casts happen only here, so wrong types surface when the function is invoked, not when it
        // is built.
        switch (this.kind) {
            case 0:
                return AppWindowService.Win.buildContent((AppWindowService) this.first, (AppWindowService.Win) this.second, (WindowHost) this.third);
            default:
                return VinylCoverService.attachComposeView((FrameLayout) this.first, (ComposeView) this.second, (VinylCoverService) this.third);
        }
    }
}
