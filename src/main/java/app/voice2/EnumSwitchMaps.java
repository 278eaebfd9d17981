/*
 * Builds int tables once at class initialization that turn enum ordinals into small case numbers,
 * for switch statements over wake word engines, continue modes, pipeline statuses and pipeline
 * event types. A switch reads table[constant.ordinal()] and branches on the number, and slots left
 * at zero fall to the default branch.
 */
package app.voice2;

import app.pipeline.PipelineEventType;
import app.pipeline.PipelineStatus;

import com.example.ava.settings.ContinueMode;
import com.example.ava.settings.WakeWordEngine;

public abstract class EnumSwitchMaps {
    /**
     * Indexed by ordinal: OPEN_WAKE_WORD maps to 1 and MICRO_WAKE_WORD to 2, so
     * table[MICRO_WAKE_WORD.ordinal()] is 2.
     */
    public static final int[] $SwitchMap$com$example$ava$settings$WakeWordEngine;
    public static final int[] $SwitchMap$com$example$ava$settings$ContinueMode;
    public static final int[] $SwitchMap$app$pipeline$PipelineStatus;
    public static final int[] $SwitchMap$app$pipeline$PipelineEventType;

    static {
        // Sized from values() so every current constant has a slot, even constants with no case.
        int[] engineMap = new int[WakeWordEngine.values().length];
        // Each entry is guarded on its own, so a constant missing at run time only leaves its slot
        // at zero instead of failing class initialization.
        try {
            engineMap[WakeWordEngine.OPEN_WAKE_WORD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            engineMap[WakeWordEngine.MICRO_WAKE_WORD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$example$ava$settings$WakeWordEngine = engineMap;
        int[] continueMap = new int[ContinueMode.values().length];
        try {
            // Cases 1 to 3 follow SMART, QUESTION_MARK and EXIT_KEYWORD; any other ContinueMode
            // reads 0.
            continueMap[ContinueMode.SMART.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            continueMap[ContinueMode.QUESTION_MARK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            continueMap[ContinueMode.EXIT_KEYWORD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$example$ava$settings$ContinueMode = continueMap;
        int[] statusMap = new int[PipelineStatus.values().length];
        try {
            // These entries use fixed positions rather than named constants, so reordering the
            // enum's constants changes which constant gets each case. The catch covers only
            // NoSuchFieldError, so a position past the enum's size would throw
            // ArrayIndexOutOfBoundsException during initialization.
            statusMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$pipeline$PipelineStatus = statusMap;
        int[] eventMap = new int[PipelineEventType.values().length];
        try {
            // Eight positions receive cases 1 to 8: for example, position 1 gives 1 and position 0
            // gives 8.
            eventMap[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventMap[3] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventMap[11] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventMap[4] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventMap[12] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventMap[7] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventMap[2] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventMap[0] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$pipeline$PipelineEventType = eventMap;
        int[] fallbackMap = new int[FallbackMode.values().length];
        try {
            fallbackMap[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FallbackMode mode = FallbackMode.NONE;
            fallbackMap[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FallbackMode mode = FallbackMode.NONE;
            fallbackMap[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FallbackMode mode = FallbackMode.NONE;
            fallbackMap[0] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
