package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs first and then, if present, second. Every kind behaves the same way.
 */
public final class SequenceAction implements Function0 {
    // Selects which of the merged actions runs.
    public final int kind;

    public final Function0 first;

    public final Function0 second;

    public SequenceAction(Function0 clickAction, Function0 clickAction2, int i) {
        this.kind = i;
        this.first = clickAction;
        this.second = clickAction2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // first must be non-null. If it throws, second never runs.
                this.first.invoke();
                Function0 clickAction = this.second;
                // second may be null, in which case only first runs.
                if (clickAction != null) {
                    clickAction.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                this.first.invoke();
                Function0 clickAction2 = this.second;
                if (clickAction2 != null) {
                    clickAction2.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 2:
                this.first.invoke();
                Function0 clickAction3 = this.second;
                if (clickAction3 != null) {
                    clickAction3.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 3:
                this.first.invoke();
                Function0 clickAction4 = this.second;
                if (clickAction4 != null) {
                    clickAction4.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            // Any kind outside 0 to 3 lands here with the same behaviour.
            default:
                this.first.invoke();
                Function0 clickAction5 = this.second;
                if (clickAction5 != null) {
                    clickAction5.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
