package app.compat;

import android.media.MediaPlayer;
import android.net.Uri;

import java.util.ArrayDeque;

/**
 * The player behind a player button: made by initialize when none exists and no sound waits in
 * queue (DeferredActionRunnable 0).
 */
public abstract class PlayerButtonContent {
    public static volatile MediaPlayer player;
    public static final ArrayDeque<Uri> queue = new ArrayDeque<>();

    public static void initialize() {
        player = new MediaPlayer();
    }
}
