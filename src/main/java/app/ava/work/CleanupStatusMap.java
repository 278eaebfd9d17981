package app.ava.work;

/** Ordinal lookup table for switches over {@link CleanupStatus}. */
public abstract class CleanupStatusMap {
    /**
     * Sized by CleanupStatus.values(); each status's slot holds its case number, 1 for the first.
     */
    public static final int[] $SwitchMap$app$ava$work$CleanupStatus = new int[CleanupStatus.values().length];

    static {
        for (CleanupStatus status : CleanupStatus.values()) {
            $SwitchMap$app$ava$work$CleanupStatus[status.ordinal()] = status.ordinal() + 1;
        }
    }
}
