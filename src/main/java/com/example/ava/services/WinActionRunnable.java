/*
 * Runnable that runs one of eight actions on a single AppWindowService.Win: show, hide, update
 * layout, update title, close, focus, save state or restore state.
 */
package com.example.ava.services;

public final class WinActionRunnable implements Runnable {
    public final int kind;
    public final AppWindowService.Win win;

    public WinActionRunnable(AppWindowService.Win win, int i) {
        this.kind = i;
        this.win = win;
    }

    @Override
    public final void run() {
        // Kinds 0 to 6 map in that order to show, hide, layout, title, close, focus and save. Any
        // other value restores state, so an out-of-range kind restores rather than doing nothing.
        switch (this.kind) {
            case 0:
                AppWindowService.Win.showWindow(this.win);
                return;
            case 1:
                AppWindowService.Win.hideWindow(this.win);
                return;
            case 2:
                AppWindowService.Win.updateLayout(this.win);
                return;
            case 3:
                AppWindowService.Win.updateTitle(this.win);
                return;
            case 4:
                AppWindowService.Win.closeWindow(this.win);
                return;
            case 5:
                AppWindowService.Win.focusWindow(this.win);
                return;
            case 6:
                AppWindowService.Win.saveState(this.win);
                return;
            default:
                AppWindowService.Win.restoreState(this.win);
                return;
        }
    }
}
