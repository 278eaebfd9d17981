package app.actions;

/**
 * Runs first and then, if present, second. Every kind behaves the same way.
 */
public final class SequenceAction implements L5.a_2 {
    // Selects which of the merged actions runs.
    public final int kind;

    public final L5.a_2 first;

    public final L5.a_2 second;

    public SequenceAction(L5.a_2 clickAction, L5.a_2 clickAction2, int i) {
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
                L5.a_2 clickAction = this.second;
                // second may be null, in which case only first runs.
                if (clickAction != null) {
                    clickAction.invoke();
                    return w5.y_2.a;
                }
                return w5.y_2.a;
            case 1:
                this.first.invoke();
                L5.a_2 clickAction2 = this.second;
                if (clickAction2 != null) {
                    clickAction2.invoke();
                    return w5.y_2.a;
                }
                return w5.y_2.a;
            case 2:
                this.first.invoke();
                L5.a_2 clickAction3 = this.second;
                if (clickAction3 != null) {
                    clickAction3.invoke();
                    return w5.y_2.a;
                }
                return w5.y_2.a;
            case 3:
                this.first.invoke();
                L5.a_2 clickAction4 = this.second;
                if (clickAction4 != null) {
                    clickAction4.invoke();
                    return w5.y_2.a;
                }
                return w5.y_2.a;
            // Any kind outside 0 to 3 lands here with the same behaviour.
            default:
                this.first.invoke();
                L5.a_2 clickAction5 = this.second;
                if (clickAction5 != null) {
                    clickAction5.invoke();
                    return w5.y_2.a;
                }
                return w5.y_2.a;
        }
    }
}
