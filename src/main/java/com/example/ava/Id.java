/*
 * Gives view ids as public static int fields, grouped by name prefix into action widget, sensor,
 * tile and widget sets plus one tag field; the values rise in name order and are not final.
 */
package com.example.ava;

public abstract class Id {
    public static int ava_action_widget_icon = 2131361886;
    public static int ava_action_widget_label = 2131361887;
    public static int ava_action_widget_root = 2131361888;
    /**
     * The thirteen ava_sensor_ ids run without gaps from 2131361889 to 2131361901.
     */
    public static int ava_sensor_badge = 2131361889;
    public static int ava_sensor_content = 2131361890;
    public static int ava_sensor_dot = 2131361891;
    public static int ava_sensor_footer = 2131361892;
    public static int ava_sensor_meta = 2131361893;
    public static int ava_sensor_name = 2131361894;
    public static int ava_sensor_pill = 2131361895;
    public static int ava_sensor_pill_dot = 2131361896;
    public static int ava_sensor_pill_text = 2131361897;
    public static int ava_sensor_root = 2131361898;
    public static int ava_sensor_unit = 2131361899;
    public static int ava_sensor_value = 2131361900;
    public static int ava_sensor_wave = 2131361901;
    public static int ava_tile_body = 2131361902;
    public static int ava_tile_content = 2131361903;
    public static int ava_tile_dot = 2131361904;
    public static int ava_tile_pill = 2131361905;
    public static int ava_tile_pill_dot = 2131361906;
    public static int ava_tile_pill_text = 2131361907;
    public static int ava_tile_subtitle = 2131361908;
    public static int ava_widget_content = 2131361909;
    public static int ava_widget_description = 2131361910;
    public static int ava_widget_root = 2131361911;
    public static int ava_widget_title = 2131361912;
    /**
     * This tag field sits far above the others at 2131362284, outside the ava_ runs.
     */
    public static int tag_minimal_launcher_widget_reported_size = 2131362284;
}
