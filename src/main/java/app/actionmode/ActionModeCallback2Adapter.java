/*
 * Adapts a platform ActionMode.Callback2 to an A1_2 instance by forwarding menu creation,
 * preparation and item clicks to its methods d, e and c. On teardown it invokes the FlowProvider
 * held in field a. It supplies the content rectangle from the float rectangle in field b.
 */
package app.actionmode;

import app.flow.FlowProvider;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.A1_2;

import I0.c_2;

public final class ActionModeCallback2Adapter extends ActionMode.Callback2 {
    /**
     * Holds all state and behaviour for the callbacks. Every callback reads it, and it is set once
     * in the constructor.
     */
    public final A1_2 toolbar;

    public ActionModeCallback2Adapter(A1_2 actionModeState) {
        this.toolbar = actionModeState;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return this.toolbar.c(actionMode, menuItem);
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.toolbar.d(actionMode, menu);
        // Reports success whatever d does, so the platform always goes on to show the action mode.
        return true;
    }

    /**
     * Teardown runs the FlowProvider stored in the state's field a. The cast fails if that field
     * holds any other type.
     */
    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
        ((FlowProvider) this.toolbar.a).invoke();
    }

    @Override // android.view.ActionMode.Callback2
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        // The float rectangle's a, b, c and d are used as left, top, right and bottom.
        c_2 floatRect = (c_2) this.toolbar.b;
        if (rect != null) {
            // Each float is truncated toward zero by the int cast, so a left edge of 10.7 becomes
            // 10 and one of -0.5 becomes 0.
            rect.set((int) floatRect.a, (int) floatRect.b, (int) floatRect.c, (int) floatRect.d);
        }
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.toolbar.e(actionMode, menu);
    }
}
