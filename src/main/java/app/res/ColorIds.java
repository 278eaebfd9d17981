/*
 * Holds integer ids of color resources as static non-final fields, read at run time rather than
 * inlined.
 */
package app.res;

public abstract class ColorIds {
    public static int androidx_core_ripple_material_light = 0x7f06001b;

    public static int androidx_core_secondary_text_default_material_light = 0x7f06001c;

    public static int call_notification_answer_color = 0x7f060029;

    public static int call_notification_decline_color = 0x7f06002a;

    public static int notification_action_color_filter = 0x7f0603a6;

    public static int notification_icon_bg_color = 0x7f0603a7;
}
