/*
 * Mutable holder for a media item's four strings, two longs and artwork bitmap.
 */
package app.voice.ui;

import android.graphics.Bitmap;

public final class MediaItemHolder {
    public String title;
    public String artist;
    public String album;
    public String genre;
    public long duration;
    public long position;
    public Bitmap artwork;
}
