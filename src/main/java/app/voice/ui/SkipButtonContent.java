/*
 * Deferred icon content for skip buttons. The stored variant picks the next or previous arrow and
 * the drawing style, and the stored size is passed to the drawing call. Variants 0 and 1 hand the
 * icon to A_2.b at 0.85 alpha of Color2.baseColor; variant 2 and any other value use
 * IndicatorKt.renderIcon at 0.5 alpha. Each branch first asks the composer whether to compose and,
 * if not, skips the group.
 */
package app.voice.ui;

import app.color.Color2;
import app.compose.Composer;
import app.compose.ComposerImpl;
import app.coroutines.Unit;
import app.defaults.DefaultsHolder;
import app.functions.SuspendFunction2;
import app.graphics.ImageVector;
import app.skip.SkipNextIcons;
import app.util.CommonUtils;

public final class SkipButtonContent implements SuspendFunction2 {
    public final int variant;
    public final float iconSize;

    public SkipButtonContent(float iconSize, int variant) {
        this.variant = variant;
        this.iconSize = iconSize;
    }

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument carries the change bits for this call; a non-Number throws a
        // ClassCastException here.
        int intValue = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // This is false when the low two bits equal 2. shouldCompose receives it together
                // with bit 0, and a false answer leads to skipGroup, so no icon is built or drawn.
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldCompose(intValue & 1, z)) {
                    ImageVector icon = SkipNextIcons.buildSkipNextIcon();
                    // 0.85 alpha over Color2.baseColor; variant 2 and the default branch use 0.5
                    // instead.
                    long tint = Color2.withAlpha(0.85f, Color2.baseColor);
                    // The content description "Next" is passed along with the icon, the tint, the
                    // composer and iconSize applied through c_2.k on DefaultsHolder.empty.
                    androidx.compose.material3.A_2.b(icon, "Next", androidx.compose.foundation.layout.c_2.k(DefaultsHolder.empty, this.iconSize), tint, composerImpl, 3120, 0);
                } else {
                    composerImpl.skipGroup();
                }
                return Unit.INSTANCE;
            // Same as case 0, but with the previous-arrow icon and the description "Previous".
            case 1:
                Composer composer2 = (Composer) obj;
                boolean z2 = (intValue & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldCompose(intValue & 1, z2)) {
                    ImageVector icon2 = CommonUtils.buildSkipPreviousIcon();
                    long tint2 = Color2.withAlpha(0.85f, Color2.baseColor);
                    androidx.compose.material3.A_2.b(icon2, "Previous", androidx.compose.foundation.layout.c_2.k(DefaultsHolder.empty, this.iconSize), tint2, composerImpl2, 3120, 0);
                } else {
                    composerImpl2.skipGroup();
                }
                return Unit.INSTANCE;
            // Uses the dimmer 0.5 tint and renderIcon, passing iconSize and the fixed 432 ahead of
            // the tint and icon.
            case 2:
                Composer composer3 = (Composer) obj;
                boolean z3 = (intValue & 3) != 2;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldCompose(intValue & 1, z3)) {
                    ImageVector icon3 = CommonUtils.buildSkipPreviousIcon();
                    long tint3 = Color2.withAlpha(0.5f, Color2.baseColor);
                    IndicatorKt.renderIcon(this.iconSize, 432, tint3, icon3, "Previous", composerImpl3);
                } else {
                    composerImpl3.skipGroup();
                }
                return Unit.INSTANCE;
            // Any variant besides 0, 1 and 2 draws the dimmed next arrow.
            default:
                Composer composer4 = (Composer) obj;
                boolean z4 = (intValue & 3) != 2;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldCompose(intValue & 1, z4)) {
                    ImageVector icon4 = SkipNextIcons.buildSkipNextIcon();
                    long tint4 = Color2.withAlpha(0.5f, Color2.baseColor);
                    IndicatorKt.renderIcon(this.iconSize, 432, tint4, icon4, "Next", composerImpl4);
                } else {
                    composerImpl4.skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
