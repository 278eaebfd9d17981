/*
 * Captures all arguments of IndicatorKt.renderImage so the image can be drawn again. invoke
 * unboxes the composer and replays the stored bitmap, flags, callbacks, modifier and timings in
 * constructor order.
 */
package app.voice.ui;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImageRenderer implements Function2 {

    public final Bitmap image;

    public final boolean clip;

    public final Function0 onLoad;

    public final Function0 onError;

    public final Modifier modifier;

    public final boolean crossfade;

    public final long durationMs;

    public final long delayMs;

    public final boolean visible;

    /**
     * changed is not stored; redraws always use flags derived from 1, whatever the caller passed
     * here or in changedArg.
     */
    public ImageRenderer(Bitmap image, boolean clip, Function0 onLoad, Function0 onError, Modifier modifier, boolean crossfade, long durationMs, long delayMs, boolean visible, int changed) {

        this.image = image;
        this.clip = clip;
        this.onLoad = onLoad;
        this.onError = onError;
        this.modifier = modifier;
        this.crossfade = crossfade;
        this.durationMs = durationMs;
        this.delayMs = delayMs;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {

        ((Integer) arg1).intValue();
        Composer composer = (Composer) arg0;
        int value = RecomposeScopeImplKt.updateChangedFlags(1);
        // Positional call: clip, crossfade and visible are all booleans, and durationMs and
        // delayMs are both longs, so a reorder here still compiles but misroutes values.
        IndicatorKt.renderImage(this.image, this.clip, this.onLoad, this.onError, this.modifier, this.crossfade, this.durationMs, this.delayMs, this.visible, composer, value);
        return Unit.INSTANCE;

    }
}
