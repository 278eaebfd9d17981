package app.compat;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * State of the backlight ramps: generation moves on with each new ramp, brightness is the stored
 * level a stale ramp writes back.
 */
public abstract class DatabaseReader {
    public static final AtomicInteger generation = new AtomicInteger();
    public static volatile int brightness;
}
