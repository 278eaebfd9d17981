/*
 * A Function0 that forwards to one of the panel's static lazy factories, chosen by kind, and
 * returns whatever that factory builds. Kinds 0 to 7 give the root, title, status, dial, badges,
 * record, play and stop parts in that order.
 */
package com.example.ava.touchpad;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one of the panel's lazily created values; {@code kind} selects which.
 */
public final class PanelValueSupplier implements Function0 {
    public final TouchPadAutoPanel panel;
    public final int kind;

    public PanelValueSupplier(TouchPadAutoPanel panel, int kind) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TouchPadAutoPanel.lazyRoot(panel);
            case 1:
                return TouchPadAutoPanel.lazyTitle(panel);
            case 2:
                return TouchPadAutoPanel.lazyStatus(panel);
            case 3:
                return TouchPadAutoPanel.lazyDial(panel);
            case 4:
                return TouchPadAutoPanel.lazyBadges(panel);
            case 5:
                return TouchPadAutoPanel.lazyRecordButton(panel);
            case 6:
                return TouchPadAutoPanel.lazyPlayButton(panel);
            case 7:
                return TouchPadAutoPanel.lazyStopButton(panel);
            // Any kind outside 0 to 7, negative values included, gets the close button.
            default:
                return TouchPadAutoPanel.lazyCloseButton(panel);
        }
    }
}
