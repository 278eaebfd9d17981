// Out of the build (build-excludes.txt): the kinds of com.example.ava.touchpad.ViewClickRouter
// that reach library internals, moved unchanged: Material's text-field end icons (the clear-text
// and password-toggle delegates, obfuscated textfield.d_2, j_2 and u_2), which do not compile
// against the real library.
package com.example.ava.touchpad;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;

public final class ViewClickRouterLibrary implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickRouterLibrary(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 4: {
                com.google.android.material.textfield.d_2 delegate =
                        (com.google.android.material.textfield.d_2) target;
                EditText editText = delegate.i;
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    // q() runs whenever the edit text exists, even when its text was null and
                    // nothing was cleared.
                    delegate.q();
                }
                return;
            }
            case 5:
                ((com.google.android.material.textfield.j_2) target).u();
                return;
            default: {
                com.google.android.material.textfield.u_2 delegate =
                        (com.google.android.material.textfield.u_2) target;
                TextView textView = delegate.f;
                if (textView == null) {
                    return;
                }
                // getSelectionEnd returns -1 when there is no selection. The cursor end is saved
                // first because swapping the transformation method can move it.
                int selectionEnd = textView.getSelectionEnd();
                if (delegate.f != null && (delegate.f.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                    delegate.f.setTransformationMethod(null);
                } else {
                    delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // The saved end is put back only when there was one.
                if (selectionEnd >= 0) {
                    delegate.f.setSelection(selectionEnd);
                }
                delegate.q();
            }
        }
    }
}
