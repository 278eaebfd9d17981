/*
 * Builds lookup tables, indexed by ordinal, that turn SidebarItemKey and SidebarDockKey constants
 * into small case numbers, so switches over these enums use fixed numbers rather than raw
 * ordinals. Both tables are filled once in the static initializer when the class loads.
 */
package app.actions;

import com.example.ava.settings.SidebarDockKey;
import com.example.ava.settings.SidebarItemKey;

public abstract class SidebarKeyMapping {
    /**
     * Item keys map to 1 through 14 in the order assigned below, e.g. the slot at
     * Browser.ordinal() holds 5; a constant with no assignment keeps 0.
     */
    public static final int[] $SwitchMap$com$example$ava$settings$SidebarItemKey;
    public static final int[] $SwitchMap$com$example$ava$settings$SidebarDockKey;

    static {
        // Sized from values() so every ordinal is a valid index, including constants not listed
        // here.
        int[] itemMap = new int[SidebarItemKey.values().length];
        try {
            // Each entry has its own try, so a constant missing at run time (NoSuchFieldError)
            // leaves only its slot at 0 and the rest still fill.
            itemMap[SidebarItemKey.Home.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SidebarItemKey.DeviceControl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SidebarItemKey.TouchPad.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SidebarItemKey.VoiceMessage.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SidebarItemKey.Browser.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SidebarItemKey.Weather.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SidebarItemKey.SimpleClock.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SidebarItemKey.DreamClock.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SidebarItemKey.QuickEntity.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SidebarItemKey.VinylCoverDisplay.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SidebarItemKey.HomeLock.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SidebarItemKey.Camera.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SidebarItemKey.MuteMicrophone.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SidebarItemKey.DarkMode.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$example$ava$settings$SidebarItemKey = itemMap;
        // In the dock table, Home maps to 1 and Settings to 2.
        int[] dockMap = new int[SidebarDockKey.values().length];
        try {
            dockMap[SidebarDockKey.Home.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dockMap[SidebarDockKey.Settings.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$example$ava$settings$SidebarDockKey = dockMap;
    }
}
