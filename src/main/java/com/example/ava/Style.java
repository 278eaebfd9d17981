/*
 * Gives four style and theme ids as public static int fields, read by name.
 */
package com.example.ava;

public abstract class Style {
    public static int AppWindowNoAnimation = 2131886091;
    public static int FreeformKeepAlive = 2131886379;
    public static int FreeformMicSliver = 2131886380;
    public static int Theme_Ava = 2131886706;
}
