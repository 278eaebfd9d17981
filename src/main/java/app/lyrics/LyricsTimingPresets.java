/*
 * Holds five fixed ConnectionSession presets. Down the array every argument shrinks except the
 * fourth, which grows, and the last two arguments reach 0 in the final preset.
 */
package app.lyrics;

public abstract class LyricsTimingPresets {
    public static final ConnectionSession[] PRESETS = {new ConnectionSession(3500, 5000, 280, 60, 160, 1800, 600, 200, 280), new ConnectionSession(3000, 4500, 250, 80, 140, 1500, 500, 175, 240), new ConnectionSession(2500, 4000, 220, 100, 120, 1200, 400, 150, 200), new ConnectionSession(1800, 3000, 190, 130, 100, 900, 320, 75, 100), new ConnectionSession(1200, 2000, 160, 160, 80, 600, 250, 0, 0)};
}
