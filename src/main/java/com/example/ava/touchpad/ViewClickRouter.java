package com.example.ava.touchpad;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/**
 * Click listener shared by several views; {@code kind} selects the action
 * run on {@code target}.
 */
public final class ViewClickRouter implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Each kind casts target to a different type, so a kind that does not match its target
        // throws ClassCastException on the first click. Any kind above 5 takes the default branch.
        switch (kind) {
            case 0:
                TouchPadAutoBadges.onBadgesClicked((TouchPadAutoBadges) target, v);
                return;
            case 1:
                TouchPadAutoPanel.onDialClicked((TouchPadDial) target, v);
                return;
            case 2:
                TouchPadAutoPanel.onActionClicked((Function0) target, v);
                return;
            case 3:
                TouchPadAutoPanel.onPanelClicked((TouchPadAutoPanel) target, v);
                return;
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
