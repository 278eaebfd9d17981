package app.ava.work;

/** Ordinal lookup table for switches over {@link CleanupStatus}. */
public abstract class CleanupStatusMap {
    /**
     * Sized by CleanupStatus.values(); every slot starts at 0 here.
     */
    public static final int[] $SwitchMap$app$ava$work$CleanupStatus = new int[CleanupStatus.values().length];
}
