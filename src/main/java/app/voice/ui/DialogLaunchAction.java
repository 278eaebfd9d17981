/*
 * Wraps one of two composable calls, LayoutMetricsKt.AlbumArtCard or
 * LayoutMetricsKt.drawLyricsLine, with their arguments captured ahead of time. Each constructor
 * fixes variant: the one taking an L5.a_2 sets 1 and the one taking a String sets 0. Each stores
 * its differing argument in the shared payload field. On invoke, variant decides how payload is
 * cast and which function receives the stored values plus the composer and Integer passed in.
 */
package app.voice.ui;

import android.graphics.Bitmap;

public final class DialogLaunchAction implements L5.e_2 {
    public final int variant;
    public final PlayerDisplayMetrics metrics;
    public final String value;
    public final String subtitle;
    public final Bitmap bitmap;
    public final String name;
    public final float fraction;
    /**
     * Holds a String when variant is 0 and an L5.a_2 when variant is 1. The cast in invoke depends
     * on that pairing, so storing the other kind would throw ClassCastException.
     */
    public final Object payload;
    public final C0.r_2 modifier;
    public final boolean shuffle;
    public final boolean isLandscape;
    public final int changed;
    public final int defaults;

    public DialogLaunchAction(PlayerDisplayMetrics metrics, String value, String subtitle, Bitmap bitmap, String name, float fraction, L5.a_2 listing, C0.r_2 modifier, boolean shuffle, boolean isLandscape, int changed, int defaults) {
        this.variant = 1;
        this.metrics = metrics;
        this.value = value;
        this.subtitle = subtitle;
        this.bitmap = bitmap;
        this.name = name;
        this.fraction = fraction;
        this.payload = listing;
        this.modifier = modifier;
        this.shuffle = shuffle;
        this.isLandscape = isLandscape;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String text = (String) this.payload;
                q0.m_2 composer = (q0.m_2) obj;
                ((Integer) obj2).intValue();
                // Forces the lowest bit of changed on before q0.x.F. For example, changed 6
                // becomes 7, and changed 7 stays 7.
                int update = q0.x.F(this.changed | 1);
                // AlbumArtCard takes text before shuffle and fraction near the end, unlike
                // drawLyricsLine, so the argument lists of the two branches are not
                // interchangeable.
                LayoutMetricsKt.AlbumArtCard(this.metrics, this.value, this.subtitle, this.bitmap, this.name, text, this.shuffle, this.modifier, this.isLandscape, this.fraction, composer, update, this.defaults);
                return w5.y_2.a;
            default:
                L5.a_2 clickAction = (L5.a_2) this.payload;
                q0.m_2 composer2 = (q0.m_2) obj;
                Integer number = (Integer) obj2;
                int i = this.changed | 1;
                // The unboxed value is not used, but a null or non-Integer second argument still
                // throws here.
                number.intValue();
                LayoutMetricsKt.drawLyricsLine(this.metrics, this.value, this.subtitle, this.bitmap, this.name, this.fraction, clickAction, this.modifier, this.shuffle, this.isLandscape, composer2, q0.x.F(i), this.defaults);
                return w5.y_2.a;
        }
    }

    /**
     * In the variant 0 constructor, text goes into payload. Its parameter order (text, shuffle,
     * modifier, isLandscape, fraction) differs from the other constructor's, so same-typed
     * arguments need checking at each call site.
     */
    public DialogLaunchAction(PlayerDisplayMetrics metrics, String value, String subtitle, Bitmap bitmap, String name, String text, boolean shuffle, C0.r_2 modifier, boolean isLandscape, float fraction, int changed, int defaults) {
        this.variant = 0;
        this.metrics = metrics;
        this.value = value;
        this.subtitle = subtitle;
        this.bitmap = bitmap;
        this.name = name;
        this.payload = text;
        this.shuffle = shuffle;
        this.modifier = modifier;
        this.isLandscape = isLandscape;
        this.fraction = fraction;
        this.changed = changed;
        this.defaults = defaults;
    }
}
