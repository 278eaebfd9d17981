/*
 * Holds integer ids for views and view tags. The tag ids serve as keys for data attached to views
 * for accessibility, listeners, insets and transitions. The fields are static but not final, so
 * they are not compile-time constants: code reads them at run time and can't use them as switch
 * case labels. Values rise in declaration order, which follows the names sorted as text.
 */
package app.res;

public abstract class ViewIds {
    public static int accessibility_action_clickable_span = 0x7f0a000f;

    /**
     * The custom action ids follow text order of their names, not numeric order: _1 is 0x7f0a0011,
     * _10 is 0x7f0a0012, and _2 comes only after _19, at 0x7f0a001c. Index N therefore can't be
     * turned into an id by adding N to _0; use the named field.
     */
    public static int accessibility_custom_action_0 = 0x7f0a0010;

    public static int accessibility_custom_action_1 = 0x7f0a0011;

    public static int accessibility_custom_action_10 = 0x7f0a0012;

    public static int accessibility_custom_action_11 = 0x7f0a0013;

    public static int accessibility_custom_action_12 = 0x7f0a0014;

    public static int accessibility_custom_action_13 = 0x7f0a0015;

    public static int accessibility_custom_action_14 = 0x7f0a0016;

    public static int accessibility_custom_action_15 = 0x7f0a0017;

    public static int accessibility_custom_action_16 = 0x7f0a0018;

    public static int accessibility_custom_action_17 = 0x7f0a0019;

    public static int accessibility_custom_action_18 = 0x7f0a001a;

    public static int accessibility_custom_action_19 = 0x7f0a001b;

    public static int accessibility_custom_action_2 = 0x7f0a001c;

    public static int accessibility_custom_action_20 = 0x7f0a001d;

    public static int accessibility_custom_action_21 = 0x7f0a001e;

    public static int accessibility_custom_action_22 = 0x7f0a001f;

    public static int accessibility_custom_action_23 = 0x7f0a0020;

    public static int accessibility_custom_action_24 = 0x7f0a0021;

    public static int accessibility_custom_action_25 = 0x7f0a0022;

    public static int accessibility_custom_action_26 = 0x7f0a0023;

    public static int accessibility_custom_action_27 = 0x7f0a0024;

    public static int accessibility_custom_action_28 = 0x7f0a0025;

    public static int accessibility_custom_action_29 = 0x7f0a0026;

    public static int accessibility_custom_action_3 = 0x7f0a0027;

    public static int accessibility_custom_action_30 = 0x7f0a0028;

    public static int accessibility_custom_action_31 = 0x7f0a0029;

    public static int accessibility_custom_action_4 = 0x7f0a002a;

    public static int accessibility_custom_action_5 = 0x7f0a002b;

    public static int accessibility_custom_action_6 = 0x7f0a002c;

    public static int accessibility_custom_action_7 = 0x7f0a002d;

    public static int accessibility_custom_action_8 = 0x7f0a002e;

    public static int accessibility_custom_action_9 = 0x7f0a002f;

    /**
     * The value jumps after the custom actions, so view ids are not one contiguous block.
     */
    public static int action_container = 0x7f0a003b;

    public static int action_divider = 0x7f0a003d;

    public static int action_image = 0x7f0a003e;

    public static int action_text = 0x7f0a0044;

    public static int actions = 0x7f0a0045;

    public static int async = 0x7f0a0057;

    public static int blocking = 0x7f0a007f;

    public static int chronometer = 0x7f0a0093;

    public static int dialog_button = 0x7f0a00bc;

    public static int edit_text_id = 0x7f0a00d3;

    public static int forever = 0x7f0a00ed;

    public static int hide_ime_id = 0x7f0a00fc;

    public static int icon = 0x7f0a0103;

    public static int icon_group = 0x7f0a0104;

    public static int info = 0x7f0a010d;

    public static int italic = 0x7f0a0112;

    public static int line1 = 0x7f0a011c;

    public static int line3 = 0x7f0a011d;

    public static int normal = 0x7f0a016f;

    public static int notification_background = 0x7f0a0171;

    public static int notification_main_column = 0x7f0a0172;

    public static int notification_main_column_container = 0x7f0a0173;

    public static int right_icon = 0x7f0a01a4;

    public static int right_side = 0x7f0a01a5;

    /**
     * Within the tag group, tag_accessibility_pane_title is 0x7f0a01eb and
     * tag_on_apply_window_listener is 0x7f0a01ed, so even these values are not strictly
     * consecutive.
     */
    public static int tag_accessibility_actions = 0x7f0a01e8;

    public static int tag_accessibility_clickable_spans = 0x7f0a01e9;

    public static int tag_accessibility_heading = 0x7f0a01ea;

    public static int tag_accessibility_pane_title = 0x7f0a01eb;

    public static int tag_on_apply_window_listener = 0x7f0a01ed;

    public static int tag_on_receive_content_listener = 0x7f0a01ee;

    public static int tag_on_receive_content_mime_types = 0x7f0a01ef;

    public static int tag_screen_reader_focusable = 0x7f0a01f0;

    public static int tag_state_description = 0x7f0a01f1;

    public static int tag_transition_group = 0x7f0a01f2;

    public static int tag_unhandled_key_event_manager = 0x7f0a01f3;

    public static int tag_unhandled_key_listeners = 0x7f0a01f4;

    public static int tag_window_insets_animation_callback = 0x7f0a01f5;

    public static int text = 0x7f0a01f6;

    public static int text2 = 0x7f0a01f7;

    /**
     * time and title follow text and text2 after a jump in value, so nearness in the list does not
     * mean adjacent ids.
     */
    public static int time = 0x7f0a0206;

    public static int title = 0x7f0a0207;
}
