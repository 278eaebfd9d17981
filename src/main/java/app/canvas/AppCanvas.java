/*
 * Final subclass of HardwareCanvas that adds and overrides nothing.
 */
package app.canvas;

import android.view.HardwareCanvas;

public final class AppCanvas extends HardwareCanvas {
}
