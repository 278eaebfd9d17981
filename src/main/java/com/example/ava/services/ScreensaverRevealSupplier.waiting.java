package com.example.ava.services;

// Kind 0 of com.example.ava.services.ScreensaverRevealSupplier with its constructor, moved here
// unchanged. Out of the build: it waits on ScreensaverWebViewService.revealLayer, which is not
// written, and nothing makes it.

import com.example.ava.ui.BlurFadeRevealLayout;

import kotlin.jvm.functions.Function0;

/** The waiting kind of ScreensaverRevealSupplier, under the same kind number. */
public final class ScreensaverRevealSupplierWaiting implements Function0 {
    public final int kind;
    public final int index;
    public final Object first;
    public final Object second;
    public final Function0 callback;

    public ScreensaverRevealSupplierWaiting(int i, ScreensaverWebViewService screensaverWebViewService, BlurFadeRevealLayout blurFadeRevealLayout, Function0 function0) {
        this.kind = 0;
        this.index = i;
        this.first = screensaverWebViewService;
        this.second = blurFadeRevealLayout;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScreensaverWebViewService screensaverWebViewService = (ScreensaverWebViewService) this.first;
                BlurFadeRevealLayout blurFadeRevealLayout = (BlurFadeRevealLayout) this.second;
                Function0 function0 = this.callback;
                return ScreensaverWebViewService.revealLayer(this.index, screensaverWebViewService, blurFadeRevealLayout, function0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
