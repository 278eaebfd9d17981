package com.example.ava.services;

// Kinds 1 and 2 (the default) of com.example.ava.services.ThreeArgTask, moved here unchanged. Out of
// the build: they wait on AppWindowService.collectWindows and ScreensaverService.mergeSettings,
// which nothing explains, and nothing makes them.

import java.util.ArrayList;
import java.util.Map;

/** The waiting kinds of ThreeArgTask, under the same kind numbers. */
public final class ThreeArgTaskWaiting implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public ThreeArgTaskWaiting(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 1:
                AppWindowService.collectWindows((String) this.primary, (ArrayList) this.secondary, (AppWindowService) this.tertiary);
                return;
            default:
                Map map = (Map) this.primary;
                Map map2 = (Map) this.secondary;
                Map map3 = (Map) this.tertiary;
                ((ScreensaverService.Companion) null).mergeSettings(map, map2, map3);
                return;
        }
    }
}
