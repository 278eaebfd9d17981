/*
 * Adapts a platform ActionMode.Callback to an A1_2 instance by forwarding item clicks, menu
 * creation and preparation to its methods c, d and e. On teardown it invokes the FlowProvider in
 * its field a. It supplies no content rectangle.
 */
package app.actionmode;

import app.flow.FlowProvider;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.A1_2;

public final class ActionModeCallbackAdapter implements ActionMode.Callback {
    /**
     * The single target of every forwarded callback, fixed at construction.
     */
    public final A1_2 toolbar;

    public ActionModeCallbackAdapter(A1_2 actionModeState) {
        this.toolbar = actionModeState;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return this.toolbar.c(actionMode, menuItem);
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.toolbar.d(actionMode, menu);
        // Always returns true, so the action mode is created even though d returns nothing.
        return true;
    }

    /**
     * The cast to FlowProvider fails if field a holds anything else.
     */
    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
        ((FlowProvider) this.toolbar.a).invoke();
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.toolbar.e(actionMode, menu);
    }
}
