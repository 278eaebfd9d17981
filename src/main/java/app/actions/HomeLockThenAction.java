package app.actions;

import com.example.ava.settings.HomeLockSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeLockThenAction implements Function0<Unit> {
    // Selects which of the merged actions runs.
    public final int kind;

    public final Function0 action;

    public HomeLockThenAction(Function0 clickAction, int i) {
        this.kind = i;
        this.action = clickAction;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                // Locks first, then runs the action. If locking throws, the action does not run.
                HomeLockSession.INSTANCE.lock();
                this.action.invoke();
                return Unit.INSTANCE;
            // Only kind 1 allows a null action. Kind 0 and all other kinds call it directly, so it
            // must be non-null for them.
            case 1:
                Function0 clickAction = this.action;
                if (clickAction != null) {
                    clickAction.invoke();
                }
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
