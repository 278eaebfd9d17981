/*
 * Gives six widget layout ids as consecutive public static int fields, from 2131558526 to
 * 2131558531.
 */
package com.example.ava;

public abstract class Layout2 {
    public static int widget_ava_exit = 2131558526;
    public static int widget_ava_restart = 2131558527;
    public static int widget_ava_sensor = 2131558528;
    public static int widget_ava_service = 2131558529;
    public static int widget_ava_tile = 2131558530;
    public static int widget_ava_title_description = 2131558531;
}
