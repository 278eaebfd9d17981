package app.painter;

import D1.m_2;

/**
 * Supplies the density, layout direction and intrinsic size that PainterDensity reads.
 */
public interface DensityProvider {
    long getIntrinsicSize();

    D1.c_2 getDensity();

    m_2 getLayoutDirection();
}
