/*
 * An insets animation callback that passes both the bounds and the insets updates to an
 * AndroidViewHolder and returns whatever the holder computes.
 */
package app.interop;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

import Z1.a0_2;
import Z1.b0_2;
import Z1.x0_2;

import java.util.List;

/**
 * Forwards insets animation callbacks to the view holder.
 */
public final class InsetsCallback extends b0_2
{
    public final AndroidViewHolder holder;

    public InsetsCallback(AndroidViewHolder holder)
    {
        super(1);
        this.holder = holder;
    }

    @Override
    public final a0_2 d(a0_2 bounds) {
        return holder.insetBounds(bounds);
    }

    /**
     * runningAnimations is ignored; only the insets reach the holder.
     */
    @Override
    public final x0_2 c(x0_2 insets, List runningAnimations) {
        return holder.insetToLayoutPosition(insets);
    }
}
