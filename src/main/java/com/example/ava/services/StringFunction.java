/*
 * Function1 that forwards a String, together with the captured q0.b0_2 source, to setInputText or
 * updateInputText.
 */
package com.example.ava.services;

import kotlin.jvm.functions.Function1;

public final class StringFunction implements Function1 {
    public final int kind;
    public final q0.b0_2 source;

    public StringFunction(q0.b0_2 state, int i) {
        this.kind = i;
        this.source = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 calls setInputText; any other kind calls updateInputText. A null argument passes
        // the String cast unchanged.
        switch (this.kind) {
            case 0:
                return BrowserWebConsolePanelKt.setInputText(this.source, (String) obj);
            default:
                return BrowserWebConsolePanelKt.updateInputText(this.source, (String) obj);
        }
    }
}
