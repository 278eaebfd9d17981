/*
 * Draws a labeled icon for kinds 0 and 1, taking its size from a CardDimensions and its colour
 * from the MassRailPalette that composer.j returns for RailContent.colorsLocal. Kind 0 uses
 * RailContent.favoriteIcon and kind 1 uses RailContent.errorTint; both pass 48 and a null. When
 * the composer check does not pass, U is called instead.
 */
package app.voice.ui;

public final class HeaderLambda implements L5.e_2 {
    public final int kind;
    /**
     * For kinds 0 and 1 this must be a CardDimensions, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object state;

    public HeaderLambda(Object metrics, int kind) {
        this.kind = kind;
        this.state = metrics;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                q0.m_2 p1Cast = (q0.m_2) p1;
                int changed = ((Number) p2).intValue();
                // skip is true unless the two low bits of changed equal 2: changed 2 gives false,
                // while changed 1 or 3 gives true.
                boolean skip = (changed & 3) != 2;
                int fold = changed & 1;
                q0.q_2 composer = (q0.q_2) p1Cast;
                if (composer.R(fold, skip)) {
                    // The icon is read from favoriteIcon on each drawing pass rather than held by
                    // this lambda.
                    P0.f_2 icon = (P0.f_2) RailContent.favoriteIcon.getValue();
                    RailContent.IconWithLabel(((CardDimensions) state).iconSize,
                            48, ((MassRailPalette) composer.j(RailContent.colorsLocal)).accent, icon, null, composer);
                } else {
                    composer.U();
                }
                return w5.y_2.a;
            }
            case 1: {
                q0.m_2 p1Cast = (q0.m_2) p1;
                int changed = ((Number) p2).intValue();
                boolean skip = (changed & 3) != 2;
                int fold = changed & 1;
                q0.q_2 composer = (q0.q_2) p1Cast;
                if (composer.R(fold, skip)) {
                    P0.f_2 icon = (P0.f_2) RailContent.errorTint.getValue();
                    RailContent.IconWithLabel(((CardDimensions) state).iconSize,
                            48, ((MassRailPalette) composer.j(RailContent.colorsLocal)).accent, icon, null, composer);
                } else {
                    composer.U();
                }
                return w5.y_2.a;
            }
            default: {
                q0.m_2 p1Cast = (q0.m_2) p1;
                int changed = ((Number) p2).intValue();
                boolean skip = (changed & 3) != 2;
                int fold = changed & 1;
                q0.q_2 composer = (q0.q_2) p1Cast;
                if (composer.R(fold, skip)) {
                    throw null;
                } else {
                    composer.U();
                }
                return w5.y_2.a;
            }
        }
    }
}
