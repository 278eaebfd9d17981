/*
 * Holds static int values for notification text-appearance and widget style names in ascending
 * order. Because the fields are not final, the values can be reassigned at run time.
 */
package app.resources;

public abstract class StyleIds {
   public static int TextAppearance_Compat_Notification = 2131886577;
   public static int TextAppearance_Compat_Notification_Info = 2131886578;
   public static int TextAppearance_Compat_Notification_Line2 = 2131886580;
   public static int TextAppearance_Compat_Notification_Time = 2131886583;
   public static int TextAppearance_Compat_Notification_Title = 2131886585;
   public static int Widget_Compat_NotificationActionContainer = 2131886983;
   public static int Widget_Compat_NotificationActionText = 2131886984;
   public static int Widget_Support_CoordinatorLayout = 2131887322;
}
