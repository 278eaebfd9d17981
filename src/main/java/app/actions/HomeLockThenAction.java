package app.actions;

import com.example.ava.settings.HomeLockSession;

public final class HomeLockThenAction implements L5.a_2 {
    // Selects which of the merged actions runs.
    public final int kind;

    public final L5.a_2 action;

    public HomeLockThenAction(L5.a_2 clickAction, int i) {
        this.kind = i;
        this.action = clickAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Locks first, then runs the action. If locking throws, the action does not run.
                HomeLockSession.INSTANCE.lock();
                this.action.invoke();
                return w5.y_2.a;
            // Only kind 1 allows a null action. Kind 0 and all other kinds call it directly, so it
            // must be non-null for them.
            case 1:
                L5.a_2 clickAction = this.action;
                if (clickAction != null) {
                    clickAction.invoke();
                }
                return w5.y_2.a;
            default:
                this.action.invoke();
                return w5.y_2.a;
        }
    }
}
