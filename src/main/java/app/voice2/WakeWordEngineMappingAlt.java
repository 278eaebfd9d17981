package app.voice2;

import com.example.ava.settings.WakeWordEngine;

// Maps WakeWordEngine constants to the case indices of a switch over the engine.
public abstract class WakeWordEngineMappingAlt {
    /**
     * Same ordinal table as WakeWordEngineMapping, but with the two case numbers swapped. Each
     * switch must read its own table.
     */
    public static final int[] $SwitchMap$com$example$ava$settings$WakeWordEngine;

    static {
        int[] is = new int[WakeWordEngine.values().length];
        // The catch lets initialisation finish if this constant is missing from the enum.
        try {
            is[WakeWordEngine.MICRO_WAKE_WORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WakeWordEngine.OPEN_WAKE_WORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$example$ava$settings$WakeWordEngine = is;
    }
}
