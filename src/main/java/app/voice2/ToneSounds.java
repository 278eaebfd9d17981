/*
 * Holds two static concurrent collections. soundUris maps two asset sound URIs to Boolean.TRUE,
 * and soundUriSet starts as an empty concurrent key set unrelated to that map.
 */
package app.voice2;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ToneSounds {
    public static final ConcurrentHashMap soundUris;
    public static final ConcurrentHashMap.KeySetView soundUriSet;

    static {
        ConcurrentHashMap map = new ConcurrentHashMap<>();
        Boolean present = Boolean.TRUE;
        map.put("asset:///sounds/wake_word_triggered.wav", present);
        map.put("asset:///sounds/continuous_prompt.wav", present);
        soundUris = map;
        soundUriSet = ConcurrentHashMap.newKeySet();
    }
}
