package app.actions;

import android.content.ComponentName;

public abstract class TileComponents {
    public static final int DEFAULT_TYPE;

    static {
        // The default type is 0. This block runs once, when the class is first used.
        DEFAULT_TYPE = 0;
        new ComponentName("#ava.tile", "service_card");
    }
}
