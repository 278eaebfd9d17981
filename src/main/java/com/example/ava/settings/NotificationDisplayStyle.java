/*
 * Holds the two notification display style strings, banner and fullscreen, as constants on a
 * singleton that cannot be constructed outside the class.
 */
package com.example.ava.settings;

public final class NotificationDisplayStyle {
    public static final NotificationDisplayStyle INSTANCE = new NotificationDisplayStyle();
    public static final String BANNER = "banner";
    public static final String FULLSCREEN = "fullscreen";
    public static final int $stable = 0;

    private NotificationDisplayStyle() {
    }
}
