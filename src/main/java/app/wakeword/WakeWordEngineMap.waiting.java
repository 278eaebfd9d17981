package app.wakeword;

// The second half of app.wakeword.WakeWordEngineMap's static block, moved here unchanged. Out of the
// build: its WakeWordKind, an enum of at least five constants, exists nowhere and nothing explains it;
// nothing reads the table.

/** The waiting half of WakeWordEngineMap's static block. */
public abstract class WakeWordEngineMapWaiting {
    static {
        // Fills positions 0 to 4 directly with 1 to 5.
        int[] kindOrdinals = new int[WakeWordKind.values().length];
        try {
            kindOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindOrdinals[4] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
