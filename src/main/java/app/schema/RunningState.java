/*
 * Stateless Running verdict state with one shared instance. Any RunningState equals any other and
 * hashes to the same constant.
 */
package app.schema;

public final class RunningState extends VerdictState {
    public static final RunningState INSTANCE;

    static {
        RunningState runningState = new RunningState();
        INSTANCE = runningState;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RunningState)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Constant because every RunningState compares equal.
        return -1076052023;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Running";
    }
}
