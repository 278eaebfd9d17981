/*
 * Holds two float size constants, a height of 117 and a width of 144, assigned once in the static
 * initializer.
 */
package app.voice.ui;

public abstract class VoiceCallDimens {
    public static final float ControlHeight;
    public static final float ControlWidth;

    static {
        ControlHeight = 117;
        ControlWidth = 144;
    }
}
