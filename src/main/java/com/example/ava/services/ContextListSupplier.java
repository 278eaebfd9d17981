/*
 * Deferred call that captures a Context and a List and, when invoked as a Kotlin Function0,
 * returns the result of one of two BrowserWebConsolePanelKt functions chosen by kind.
 */
package com.example.ava.services;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ContextListSupplier implements Function0 {
    public final int kind;
    public final Context context;
    public final List list;

    public ContextListSupplier(Context context, List list, int i) {
        this.kind = i;
        this.context = context;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects f; any other kind, e.g. 1 or 7, selects g, with the same context and
        // list.
        switch (this.kind) {
            case 0:
                return BrowserWebConsolePanelKt.f(this.context, this.list);
            default:
                return BrowserWebConsolePanelKt.g(this.context, this.list);
        }
    }
}
