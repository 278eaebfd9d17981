/*
 * Ramps the backlight once through RootUtils from `from` to `to`, passing 11 and 25 as the last
 * two arguments. Afterwards it compares DatabaseReader.generation with the generation captured at
 * construction. If they differ, it writes a stored brightness level directly.
 */
package app.compat;

import com.example.ava.utils.RootUtils;

public final class BacklightRampTask implements Runnable {
    public final int from;
    public final int to;
    public final int expected;

    public BacklightRampTask(int from, int to, int expected) {
        super();
        this.from = from;
        this.to = to;
        this.expected = expected;
    }

    @Override
    public final void run() {
        RootUtils intent2 = RootUtils.INSTANCE;
        int fps = 11;
        long durationMs = 25L;
        intent2.rampBacklightBrightness(this.from, this.to, fps, durationMs);
        // Any difference triggers the restore, not only a larger generation.
        int generation = DatabaseReader.generation.get();
        if (generation != this.expected) {
            int brightness = DatabaseReader.brightness;
            Integer num = brightness;
            // A stored brightness of zero or below counts as unset and falls back to 128. For
            // example, brightness 0 makes num null and 128 is written, while brightness 90 is
            // written as 90.
            if (brightness <= 0) {
                num = null;
            }
            fps = num != null ? num.intValue() : 128;
            intent2.writeBacklightBrightness(fps);
        }
    }
}
