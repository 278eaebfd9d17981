/*
 * Holds integer ids of string resources for call notifications and the status bar. The fields are
 * non-final statics, read at run time.
 */
package app.res;

public abstract class StringIds {
    public static int call_notification_answer_action = 0x7f1100a1;

    public static int call_notification_answer_video_action = 0x7f1100a2;

    public static int call_notification_decline_action = 0x7f1100a3;

    public static int call_notification_hang_up_action = 0x7f1100a4;

    public static int call_notification_incoming_text = 0x7f1100a5;

    public static int call_notification_ongoing_text = 0x7f1100a6;

    public static int call_notification_screening_text = 0x7f1100a7;

    /**
     * This value lies far from the call group, so it sits outside that group's range.
     */
    public static int status_bar_notification_info_overflow = 0x7f110b97;
}
