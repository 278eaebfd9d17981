/*
 * LruCache of bitmaps by string key; maxSize counts bitmap bytes, not entries.
 */
package app.voice.ui

import android.graphics.Bitmap
import android.util.LruCache

class BitmapLruCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize) {
    public override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
}
