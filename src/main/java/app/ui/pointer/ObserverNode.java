/*
 * Node that registers itself in its owner HandlerGroup's handlers collection from n0 and removes
 * itself from p0. The owner must be assigned before n0 for registration to happen.
 */
package app.ui.pointer;

import C0.q_2;

public final class ObserverNode extends q_2 {
    public HandlerGroup owner;

    @Override
    public final boolean k0() {
        return false;
    }

    @Override
    public final void n0() {
        // Removing before adding means a repeated n0 re-adds this node rather than adding a second
        // copy. With no owner, nothing is registered.
        HandlerGroup handlerGroup = this.owner;
        if (handlerGroup != null) {
            handlerGroup.handlers.remove(this);
        }
        if (handlerGroup != null) {
            handlerGroup.handlers.add(this);
        }
        this.owner = handlerGroup;
    }

    @Override
    public final void p0() {
        // The owner is kept after removal, so a later n0 can register the node again.
        HandlerGroup handlerGroup = this.owner;
        if (handlerGroup != null) {
            handlerGroup.handlers.remove(this);
        }
    }
}
