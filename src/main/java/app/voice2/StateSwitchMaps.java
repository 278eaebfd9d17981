/*
 * Builds int tables at class initialization that map ordinals of SatelliteState, PipelineEventType
 * and GateResult to case numbers for switch statements. Each entry sits in its own
 * NoSuchFieldError guard, so a missing constant leaves its slot at zero, the default branch.
 */
package app.voice2;

import app.pipeline.PipelineEventType;

public abstract class StateSwitchMaps {
    public static final int[] $SwitchMap$app$voice2$SatelliteState;

    static {
        // Positions 1, 0 and 2 receive cases 1, 2 and 3; other ordinals read 0.
        int[] stateMap = new int[SatelliteState.values().length];
        try {
            stateMap[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SatelliteState state = SatelliteState.Idle;
            stateMap[0] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SatelliteState state = SatelliteState.Idle;
            stateMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        // Fourteen positions receive cases 1 to 14 in the order written: position 0 gives 1,
        // position 15 gives 8 and position 2 gives 14. The table needs at least 16 slots, or
        // initialization throws ArrayIndexOutOfBoundsException.
        int[] eventMap = new int[PipelineEventType.values().length];
        try {
            eventMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventMap[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventMap[11] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventMap[12] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventMap[4] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventMap[5] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventMap[15] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventMap[6] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventMap[7] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventMap[8] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventMap[13] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventMap[14] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventMap[2] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$voice2$SatelliteState = stateMap;
        // Positions 1, 2 and 0 receive cases 1, 2 and 3.
        int[] resultMap = new int[GateResult.values().length];
        try {
            resultMap[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            GateResult gateResult = GateResult.Pass;
            resultMap[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            GateResult gateResult = GateResult.Pass;
            resultMap[0] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
