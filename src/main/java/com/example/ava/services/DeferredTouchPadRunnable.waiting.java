package com.example.ava.services;

// Kind 0 of com.example.ava.services.DeferredTouchPadRunnable, moved here unchanged. Out of the build:
// it calls WebViewService.k0, a member that nothing explains, and nothing posts it.

/** The waiting kind of DeferredTouchPadRunnable, under the same kind number. */
public final class DeferredTouchPadRunnableWaiting implements Runnable {
    public final int kind;
    public final int index;
    public final Object target;
    public final boolean flag;

    public DeferredTouchPadRunnableWaiting(int index, Object target, boolean flag, int kind) {
        this.kind = kind;
        this.index = index;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object target = this.target;
        int index = this.index;
        switch (kind) {
            case 0:
                WebViewService.k0(index, (WebViewService) target, flag);
                return;
        }
    }
}
