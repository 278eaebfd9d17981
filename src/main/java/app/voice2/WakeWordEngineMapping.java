package app.voice2;

import com.example.ava.settings.WakeWordEngine;

// Maps WakeWordEngine constants to the case indices of a switch over the engine.
public abstract class WakeWordEngineMapping {
    /**
     * Indexed by ordinal. A constant not listed below maps to 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$example$ava$settings$WakeWordEngine;

    static {
        int[] is = new int[WakeWordEngine.values().length];
        // The catch keeps class initialisation working if a constant is missing from
        // WakeWordEngine.
        try {
            is[WakeWordEngine.OPEN_WAKE_WORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WakeWordEngine.MICRO_WAKE_WORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$example$ava$settings$WakeWordEngine = is;
    }
}
