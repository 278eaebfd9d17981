/*
 * Performs one focus or keyboard job selected by `action`: requesting focus, showing the soft
 * keyboard, or rejecting actions 3 to 5 with an exception.
 */
package app.compat;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

public final class FocusRunnable implements Runnable {
    public final int action;
    public final View view;

    public FocusRunnable(View view, int action) {
        super();
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.action) {
        // Actions 0 and 1 behave identically.
        case 0: {
            View v = this.view;
            v.requestFocus();
            return;
        }
        case 1: {
            View f = this.view;
            f.requestFocus();
            return;
        }
        case 2: {
            View g = this.view;
            Context context = g.getContext();
            Object systemService = context.getSystemService("input_method");
            InputMethodManager imm = (InputMethodManager)systemService;
            // Flag 0 requests the keyboard with no flags, which makes it an explicit request.
            imm.showSoftInput(g, 0);
            return;
        }
        case 3:
        case 4:
        case 5:
            // Cases 3 and 4 wait in FocusRunnable.waiting.java, case 5 is Material's (FocusRunnable.library.java).
            throw new IllegalStateException("FocusRunnable action " + this.action + " is out of the build");
        }
        // Any action not matched above, such as 6 or -1, ends here. Flag 1 is
        // InputMethodManager.SHOW_IMPLICIT, so unlike action 2 this request counts as implicit. A
        // null service lookup would make showSoftInput throw NullPointerException.
        View view = this.view;
        Context context = view.getContext();
        Object service = ContextCompat.getSystemService(context, InputMethodManager.class);
        InputMethodManager inputMethodManager = (InputMethodManager)service;
        inputMethodManager.showSoftInput(view, 1);
    }
}
