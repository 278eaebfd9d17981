/*
 * Captures the text and sizes for RailContent.AlbumArtwork so it can be drawn again; invoke passes
 * them back with flags from updateChangedFlags(1).
 */
package app.voice.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRenderer implements Function2 {

    public final float width;
    public final float height;

    public final String text;

    /**
     * changed is not stored; width and height are both floats, so their order in the call matters.
     */
    public TextRenderer(int changed, float width, float height, String text) {

        this.text = text;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();

        Composer composer = (Composer) composerArg;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        RailContent.AlbumArtwork(this.text, this.width, this.height, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
