package com.example.ava.mods;

import androidx.annotation.Keep;

/**
 * Callback notified when a mod's state changes.
 */
@Keep
public abstract class ModStateCallback {

    public static final int $stable = 0;

    /**
     * Invoked when the mod state changes.
     * Kept @Keep so ProGuard/R8 does not strip the override in release builds.
     */
    @Keep
    public abstract void onStateChanged(Object state);
}
