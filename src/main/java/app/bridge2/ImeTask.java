/*
 * Runnable that performs one soft-keyboard action for an ImeHost, chosen by kind: run the host
 * callback, show the keyboard, restart input, or hide the keyboard. The show and restart cases
 * call ImeHost.prepare first. Every case except the callback fetches the InputMethodManager from
 * the host context.
 */
package app.bridge2;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;


public final class ImeTask implements Runnable {
    // 0: run callback, 1: show keyboard, 2: restart input, otherwise: hide keyboard
    public final int kind;
    public final ImeHost host;

    public ImeTask(ImeHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function0 cb = host.callback;
                // A missing callback is skipped without error.
                if (cb != null) cb.invoke();
                break;
            }
            case 1: {
                ImeHost host = this.host;
                ImeHost.prepare(host);
                View v = host.view;
                Object svc = host.context.getSystemService("input_method");
                // If the service lookup returns null or another type, the action is skipped
                // instead of throwing.
                InputMethodManager imm = svc instanceof InputMethodManager ? (InputMethodManager) svc : null;
                if (imm != null) {
                    // On API 27 and later, a view that has focus but is not the active input
                    // target is refocused so that showSoftInput can bind to it.
                    if (Build.VERSION.SDK_INT >= 27 && v.hasFocus() && !imm.isActive(v)) {
                        v.clearFocus();
                        v.requestFocus();
                    }
                    // Flag 1 is SHOW_IMPLICIT.
                    imm.showSoftInput(v, 1);
                }
                break;
            }
            case 2: {
                ImeHost host = this.host;
                ImeHost.prepare(host);
                Object svc = host.context.getSystemService("input_method");
                InputMethodManager imm = svc instanceof InputMethodManager ? (InputMethodManager) svc : null;
                if (imm != null) {
                    imm.restartInput(host.view);
                }
                break;
            }
            default: {
                ImeHost host = this.host;
                Object svc = host.context.getSystemService("input_method");
                InputMethodManager imm = svc instanceof InputMethodManager ? (InputMethodManager) svc : null;
                if (imm != null) {
                    // Hiding needs only the window token and skips prepare; flag 0 asks for no
                    // special hide behaviour.
                    imm.hideSoftInputFromWindow(host.view.getWindowToken(), 0);
                }
                break;
            }
        }
    }
}
