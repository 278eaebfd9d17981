/*
 * Holds integer ids of dimension resources for padding, insets, margins and icon and text sizes.
 * The fields are static but not final, so code reads them at run time and can't use them as switch
 * case labels. Within each group the values rise by one in declaration order.
 */
package app.res;

public abstract class DimenIds {
    public static int compat_button_inset_horizontal_material = 0x7f070056;

    public static int compat_button_inset_vertical_material = 0x7f070057;

    public static int compat_button_padding_horizontal_material = 0x7f070058;

    public static int compat_button_padding_vertical_material = 0x7f070059;

    public static int compat_control_corner_material = 0x7f07005a;

    public static int compat_notification_large_icon_max_height = 0x7f07005b;

    public static int compat_notification_large_icon_max_width = 0x7f07005c;

    /**
     * The values jump between the compat group and the notification group, so the ids don't form
     * one contiguous range.
     */
    public static int notification_action_icon_size = 0x7f0703f0;

    public static int notification_action_text_size = 0x7f0703f1;

    public static int notification_big_circle_margin = 0x7f0703f2;

    public static int notification_content_margin_start = 0x7f0703f3;

    public static int notification_large_icon_height = 0x7f0703f4;

    public static int notification_large_icon_width = 0x7f0703f5;

    public static int notification_main_column_padding_top = 0x7f0703f6;

    public static int notification_media_narrow_margin = 0x7f0703f7;

    public static int notification_right_icon_size = 0x7f0703f8;

    public static int notification_right_side_padding_top = 0x7f0703f9;

    public static int notification_small_icon_background_padding = 0x7f0703fa;

    public static int notification_small_icon_size_as_large = 0x7f0703fb;

    public static int notification_subtext_size = 0x7f0703fc;

    public static int notification_top_pad = 0x7f0703fd;

    public static int notification_top_pad_large_text = 0x7f0703fe;
}
