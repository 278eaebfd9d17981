/*
 * Holds one M_2 instance, created at class load and shared statically.
 */
package app.lifecycle2;

import androidx.lifecycle.M_2;

public abstract class SharedLifecycleHolder {
    public static final M_2 lifecycle = new M_2();
}
