/*
 * Holds integer ids of drawable resources for call icons and notification backgrounds. The fields
 * are static but not final, so code reads them at run time instead of inlining them, and they
 * can't be switch case labels.
 */
package app.res;

public abstract class DrawableIds {
    public static int ic_call_answer = 0x7f0800c8;

    public static int ic_call_answer_low = 0x7f0800c9;

    public static int ic_call_answer_video = 0x7f0800ca;

    public static int ic_call_answer_video_low = 0x7f0800cb;

    public static int ic_call_decline = 0x7f0800cc;

    public static int ic_call_decline_low = 0x7f0800cd;

    /**
     * The values jump between the call icon group and the notification group, so code can't step
     * across them by arithmetic.
     */
    public static int notification_action_background = 0x7f080219;

    public static int notification_bg = 0x7f08021a;

    public static int notification_bg_low = 0x7f08021b;

    public static int notification_bg_low_normal = 0x7f08021c;

    public static int notification_bg_low_pressed = 0x7f08021d;

    public static int notification_bg_normal = 0x7f08021e;

    public static int notification_bg_normal_pressed = 0x7f08021f;

    public static int notification_icon_background = 0x7f080220;

    public static int notification_oversize_large_icon_bg = 0x7f080221;

    public static int notification_template_icon_bg = 0x7f080222;

    public static int notification_template_icon_low_bg = 0x7f080223;

    public static int notification_tile_bg = 0x7f080224;

    public static int notify_panel_notification_icon_bg = 0x7f080225;
}
