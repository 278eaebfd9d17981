/*
 * Maps WakeWordEngine constants by ordinal to switch keys: MICRO_WAKE_WORD to 1 and OPEN_WAKE_WORD
 * to 2, with other slots left at 0.
 */
package app.wakeword;

import com.example.ava.settings.WakeWordEngine;

public abstract class WakeWordEngineMap {
    public static final int[] $SwitchMap$com$example$ava$settings$WakeWordEngine;

    static {
        int[] ordinals = new int[WakeWordEngine.values().length];
        // NoSuchFieldError is swallowed, so a constant that cannot be resolved at runtime leaves
        // its slot 0.
        try {
            ordinals[WakeWordEngine.MICRO_WAKE_WORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[WakeWordEngine.OPEN_WAKE_WORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$example$ava$settings$WakeWordEngine = ordinals;
        // The table over WakeWordKind waits in WakeWordEngineMap.waiting.java.
    }
}
