/*
 * Maps RecordingPath constants by ordinal to small switch keys: AUTO to 1, BUILTIN to 2 and USB to
 * 3.
 */
package app.audio;

import com.example.ava.settings.RecordingPath;

public abstract class RecordingPathMap {
    public static final int[] $SwitchMap$com$example$ava$settings$RecordingPath;

    static {
        int[] ordinals = new int[RecordingPath.values().length];
        // A constant that cannot be resolved at runtime is skipped, which leaves its slot 0 like
        // any unlisted constant.
        try {
            ordinals[RecordingPath.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[RecordingPath.BUILTIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[RecordingPath.USB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$example$ava$settings$RecordingPath = ordinals;
    }
}
