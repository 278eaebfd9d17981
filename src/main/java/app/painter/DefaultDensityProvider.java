/*
 * A shared fallback DensityProvider with density 1, font scale 1, left-to-right layout and the
 * sentinel for an unspecified intrinsic size.
 */
package app.painter;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class DefaultDensityProvider implements DensityProvider {
    public static final DefaultDensityProvider INSTANCE = new DefaultDensityProvider();
    public static final LayoutDirection defaultLayoutDirection = LayoutDirection.Ltr;
    /**
     * With density 1, the dp and px conversions in PainterDensity return their input unchanged
     * while this provider is the scope.
     */
    public static final Density defaultDensity = DensityKt.Density(1.0F, 1.0F);

    @Override
    public long getIntrinsicSize() {
        // Sentinel value for an unspecified size.
        return 9205357640488583168L;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return defaultLayoutDirection;
    }

    @Override
    public Density getDensity() {
        return defaultDensity;
    }
}
