/*
 * Immutable pair of a float scale and a SessionFlagAction style, with no behaviour of its own.
 */
package app.voice.ui;

import app.voice2.SessionFlagAction;

public final class TextStyleScale {
    public final SessionFlagAction style;
    public final float scale;

    public TextStyleScale(float f, SessionFlagAction textStyle) {
        this.scale = f;
        this.style = textStyle;
    }
}
