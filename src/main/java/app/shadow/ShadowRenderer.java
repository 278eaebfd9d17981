/*
 * Holds the paints, path and gradient color and stop arrays used to draw shadows. It derives three
 * alpha levels from a single base color.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {
    public static final int[] ambientShadowColors = new int[4];
    public int startColor;
    public final Paint ambientShadowPaint = new Paint();
    public int middleColor;
    public final Path path = new Path();
    public int endColor;
    public final Paint fillPaint;
    public static final float[] ambientShadowStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint backupPaint;
    public static final int[] spotShadowColors = new int[3];
    public static final float[] spotShadowStops = {0.0f, 0.5f, 1.0f};
    public final Paint cornerShadowPaint = new Paint();

    public ShadowRenderer() {
        // Starts from opaque black, so the start color is black at alpha 68 of 255.
        setShadowColor(-16777216);
        this.cornerShadowPaint.setColor(0);
        this.fillPaint = new Paint(4);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.backupPaint = new Paint(this.fillPaint);
    }

    public final void setShadowColor(int color) {
        // Alpha falls from 68 to 20 to 0, fading from a faint shadow to fully transparent; only
        // the ambient paint takes the start color here.
        this.startColor = ColorUtils.setAlphaComponent(color, 68);
        this.middleColor = ColorUtils.setAlphaComponent(color, 20);
        this.endColor = ColorUtils.setAlphaComponent(color, 0);
        this.ambientShadowPaint.setColor(this.startColor);
    }
}
