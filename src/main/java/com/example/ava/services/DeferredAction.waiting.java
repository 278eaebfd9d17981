package com.example.ava.services;

// Kind 0 of com.example.ava.services.DeferredAction with its constructor, moved here unchanged. Out
// of the build: it waits on the Compose console panel BrowserWebConsolePanelKt, which is not
// written, and nothing makes it.

import q0.b0_2;

/** The waiting kind of DeferredAction, under the same kind number. */
public final class DeferredActionWaiting implements L5.a_2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object label;

    public DeferredActionWaiting(L5.c_2 handler, b0_2 firstState, b0_2 secondState, L5.c_2 handler2) {
        this.kind = 0;
        this.primary = handler;
        this.secondary = firstState;
        this.label = secondState;
        this.tertiary = handler2;
    }

    @Override // L5.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrowserWebConsolePanelKt.consolePanelContent((L5.c_2) this.primary, (b0_2) this.secondary, (b0_2) this.label, (L5.c_2) this.tertiary);
        }
        return kotlin.Unit.INSTANCE;
    }
}
