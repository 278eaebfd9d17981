/*
 * Holds four font ids as public static int fields, read by name.
 */
package com.example.ava;

public abstract class Font2 {
    public static int league_gothic = 2131296256;
    public static int oswald_light = 2131296257;
    public static int rajdhani_semibold = 2131296258;
    public static int time = 2131296259;
}
