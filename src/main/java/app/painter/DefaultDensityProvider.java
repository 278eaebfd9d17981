package app.painter;

import D1.m_2;

/**
 * A shared stateless instance with left-to-right direction and a fixed density object.
 */
public final class DefaultDensityProvider implements DensityProvider {
    public static final DefaultDensityProvider INSTANCE = new DefaultDensityProvider();
    public static final m_2 defaultLayoutDirection = m_2.Ltr;
    public static final D1.d_2 defaultDensity = new D1.d_2(1.0F, 1.0F);

    @Override
    public long getIntrinsicSize() {
        // Sentinel value for an unspecified size.
        return 9205357640488583168L;
    }

    @Override
    public m_2 getLayoutDirection() {
        return defaultLayoutDirection;
    }

    @Override
    public D1.c_2 getDensity() {
        return defaultDensity;
    }
}
