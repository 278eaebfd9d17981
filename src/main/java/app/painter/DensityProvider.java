/*
 * Supplies the intrinsic size, density and layout direction that a painter scope reads.
 */
package app.painter;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface DensityProvider {
    long getIntrinsicSize();

    Density getDensity();

    LayoutDirection getLayoutDirection();
}
