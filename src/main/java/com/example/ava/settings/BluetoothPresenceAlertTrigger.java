/*
 * Holds the two string values of a Bluetooth presence alert trigger, nearby and not nearby, as
 * constants on a singleton with a private constructor.
 */
package com.example.ava.settings;

public final class BluetoothPresenceAlertTrigger {
    public static final BluetoothPresenceAlertTrigger INSTANCE = new BluetoothPresenceAlertTrigger();

    public static final String NEARBY = "nearby";

    public static final String NOT_NEARBY = "not_nearby";
    public static final int $stable = 0;

    private BluetoothPresenceAlertTrigger() {
    }
}
