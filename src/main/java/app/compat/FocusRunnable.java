package app.compat;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util.CharClassifier;

import com.example.ava.ui.SystemBarsHelper;
import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * action selects the job. Cases 0 and 1 both only request focus; 3 and 4 both apply system bars.
 */
public final class FocusRunnable implements Runnable {
    public final int action;
    public final View view;

    public FocusRunnable(View view, int action) {
        this.action = action;
        super();
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.action) {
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
            // Flags 0 makes this an explicit keyboard request.
            imm.showSoftInput(g, 0);
            return;
        }
        case 3: {
            View above = this.view;
            SystemBarsHelper.applyBarsToView(above);
            return;
        }
        case 4: {
            View above = this.view;
            SystemBarsHelper.applyBarsToView(above);
            return;
        }
        case 5: {
            View bottomAppBar = this.view;
            BottomAppBar.a(bottomAppBar);
            return;
        }
        }
        // Any action above 5 ends up here and shows the keyboard with flag 1, SHOW_IMPLICIT.
        View view = this.view;
        Context context = view.getContext();
        Object service = CharClassifier.getService(context, InputMethodManager.class);
        InputMethodManager inputMethodManager = (InputMethodManager)service;
        inputMethodManager.showSoftInput(view, 1);
    }
}
