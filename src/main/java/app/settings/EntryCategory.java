package app.settings;

/**
 * When a settings entry is listed. Always, TouchPad and Screensaver entries always are; Bluetooth
 * and Experimental follow the device profile, Browser the platform check, and Camera is not listed.
 */
public enum EntryCategory {
    Always,
    TouchPad,
    Bluetooth,
    Screensaver,
    Browser,
    Experimental,
    Camera
}
