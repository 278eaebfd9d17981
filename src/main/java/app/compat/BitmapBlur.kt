/*
 * Produces a blurred, reduced-size copy of a bitmap. scaleAndBlur copies hardware bitmaps into
 * readable ARGB_8888 ones, scales down without enlarging, makes sure the pixels are mutable
 * ARGB_8888, and then hands them to stackBlur. stackBlur reads all pixels into an int array and
 * runs a sliding weighted sum over each row into separate red, green and blue arrays. It then runs
 * the same sum over each column back into the pixel array and writes it to the bitmap.
 * Intermediate bitmaps are recycled as soon as they are replaced, and the caller's source is never
 * recycled here.
 */
package app.compat

import android.graphics.Bitmap
import android.os.Build
import kotlin.math.abs
import kotlin.math.roundToInt

object BitmapBlur {

    /**
     * Scales [source] down to fit within [maxDimension] and blurs the result with a radius clamped to 1..25.
     * Returns null when the bitmap is unusable or any step fails.
     */
    @JvmStatic
    fun scaleAndBlur(source: Bitmap, maxDimension: Int, radius: Int): Bitmap? {
        if (source.isRecycled) return null
        val w = source.width
        val h = source.height
        if (w <= 0 || h <= 0) return null
        // A radius of 0 or 60 becomes 1 or 25, which also keeps stackBlur's largest weighted sum
        // at 255 × 26², well inside Int.
        val boundedRadius = radius.coerceIn(1, 25)

        // Hardware bitmaps keep their pixels on the GPU and cannot be read with getPixels, so they
        // are first copied to a software ARGB_8888 bitmap; a failed copy returns null.
        val workingSource = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            source.config == Bitmap.Config.HARDWARE
        ) {
            source.copy(Bitmap.Config.ARGB_8888, false) ?: return null
        } else {
            source
        }

        // This scale factor fits both sides within maxDimension and is never above 1. Example:
        // 4000×3000 with maxDimension 400 gives k = min(0.1, 0.133) = 0.1, so the result is
        // 400×300.
        val k = minOf(maxDimension / workingSource.width.toFloat(), maxDimension / workingSource.height.toFloat())
            .coerceAtMost(1f)
        // A zero or negative maxDimension gives k ≤ 0, and the maxOf floor then still yields a 1×1
        // bitmap.
        val sw = maxOf(1, (workingSource.width * k).roundToInt())
        val sh = maxOf(1, (workingSource.height * k).roundToInt())

        val down = try {
            Bitmap.createScaledBitmap(workingSource, sw, sh, true)
        } catch (e: Exception) {
            if (workingSource !== source) workingSource.recycle()
            return null
        }
        // The software copy is not needed once a scaled bitmap exists; the identity check covers
        // the case where createScaledBitmap hands back its own input.
        if (workingSource !== source && workingSource !== down) workingSource.recycle()

        // setPixels at the end of stackBlur needs a mutable bitmap, and the blur treats pixels as
        // ARGB_8888 ints. Any other config, or an immutable result, is therefore copied, and the
        // `down !== source` check keeps the caller's bitmap from being recycled.
        val mutable = if (down.config != Bitmap.Config.ARGB_8888 || !down.isMutable) {
            down.copy(Bitmap.Config.ARGB_8888, true).also { copy ->
                if (down !== source) down.recycle()
                if (copy == null) return null
            }
        } else {
            down
        }

        // Any exception during the blur recycles the working bitmap and returns null instead of a
        // partly blurred image.
        try {
            stackBlur(mutable, boundedRadius)
        } catch (e: Exception) {
            if (mutable !== source) mutable.recycle()
            return null
        }
        return mutable
    }

    /** Stack blur of the RGB channels of [bitmap] in place: a horizontal pass, then a vertical pass; alpha is kept. */
    @JvmStatic
    fun stackBlur(bitmap: Bitmap, radius: Int) {
        val w = bitmap.width
        val h = bitmap.height
        // Both passes expect w and h above zero and a mutable bitmap; scaleAndBlur guarantees both
        // and passes a radius in 1..25.
        val size = w * h
        val pix = IntArray(size)
        bitmap.getPixels(pix, 0, w, 0, 0, w, h)

        val wm = w - 1
        val hm = h - 1
        // The window is the centre pixel plus radius pixels on each side, so radius 2 gives 5.
        val div = radius + radius + 1
        // This equals (radius+1)², the sum of the triangular weights radius+1−|i|. Radius 1 gives
        // weights 1, 2, 1 and divSum 4.
        val divSum = ((div + 1) shr 1).let { it * it }
        // This table divides a weighted sum by divSum, for example dv[510] = 127 when divSum is 4.
        // Its 256·divSum entries cover the largest possible sum, 255·divSum.
        val dv = IntArray(256 * divSum) { it / divSum }

        // The row pass stores each channel here so the column pass reads row-blurred values rather
        // than the original pixels.
        val r = IntArray(size)
        val g = IntArray(size)
        val b = IntArray(size)
        // This holds the clamped index of the pixel entering the window. It is filled on the first
        // row (or column) and reused, because it depends only on x (or y).
        val vmin = IntArray(maxOf(w, h))
        // A circular stack of div entries, three ints (R, G, B) each, holding the pixels currently
        // inside the window.
        val sp = IntArray(div * 3)

        var yi = 0
        for (y in 0 until h) {
            var rs = 0; var gs = 0; var bs = 0
            var routsum = 0; var goutsum = 0; var boutsum = 0
            var rinsum = 0; var ginsum = 0; var binsum = 0
            // Seeds the window for x = 0. Offsets past the left edge clamp to column 0, so the
            // edge pixel repeats. The out sums collect the left half including the centre (i ≤ 0),
            // and the in sums collect the right half.
            for (i in -radius..radius) {
                val p = pix[yi + i.coerceIn(0, wm)]
                val base = 3 * (i + radius)
                sp[base] = (p shr 16) and 0xff
                sp[base + 1] = (p shr 8) and 0xff
                sp[base + 2] = p and 0xff
                val rbs = radius + 1 - abs(i)
                rs += sp[base] * rbs
                gs += sp[base + 1] * rbs
                bs += sp[base + 2] * rbs
                if (i > 0) { rinsum += sp[base]; ginsum += sp[base + 1]; binsum += sp[base + 2] }
                else { routsum += sp[base]; goutsum += sp[base + 1]; boutsum += sp[base + 2] }
            }
            var stackpointer = radius
            for (x in 0 until w) {
                r[yi + x] = dv[rs]; g[yi + x] = dv[gs]; b[yi + x] = dv[bs]
                // Slides the window by one. Subtracting outsum lowers every left-side weight by
                // one. The oldest entry is replaced by the pixel radius+1 to the right (clamped at
                // wm), which enters insum. Adding insum then raises every right-side weight by
                // one.
                rs -= routsum; gs -= goutsum; bs -= boutsum
                val stackstart = stackpointer - radius + div
                val start = 3 * (stackstart % div)
                routsum -= sp[start]; goutsum -= sp[start + 1]; boutsum -= sp[start + 2]
                if (y == 0) vmin[x] = minOf(x + radius + 1, wm)
                val p = pix[yi + vmin[x]]
                sp[start] = (p shr 16) and 0xff; sp[start + 1] = (p shr 8) and 0xff
                sp[start + 2] = p and 0xff
                rinsum += sp[start]; ginsum += sp[start + 1]; binsum += sp[start + 2]
                rs += rinsum; gs += ginsum; bs += binsum
                // The new centre entry moves from the incoming half to the outgoing half, keeping
                // both partial sums aligned for the next step.
                stackpointer = (stackpointer + 1) % div
                val sp0 = 3 * stackpointer
                routsum += sp[sp0]; goutsum += sp[sp0 + 1]; boutsum += sp[sp0 + 2]
                rinsum -= sp[sp0]; ginsum -= sp[sp0 + 1]; binsum -= sp[sp0 + 2]
            }
            yi += w
        }

        for (x in 0 until w) {
            // The column seed starts radius rows above the top, and maxOf(0, yi) repeats row 0 for
            // those rows.
            var yi = -radius * w
            var rs = 0; var gs = 0; var bs = 0
            var routsum = 0; var goutsum = 0; var boutsum = 0
            var rinsum = 0; var ginsum = 0; var binsum = 0
            for (i in -radius..radius) {
                val yi2 = maxOf(0, yi) + x
                val base = 3 * (i + radius)
                sp[base] = r[yi2]; sp[base + 1] = g[yi2]; sp[base + 2] = b[yi2]
                val rbs = radius + 1 - abs(i)
                rs += r[yi2] * rbs; gs += g[yi2] * rbs; bs += b[yi2] * rbs
                if (i > 0) { rinsum += sp[base]; ginsum += sp[base + 1]; binsum += sp[base + 2] }
                else { routsum += sp[base]; goutsum += sp[base + 1]; boutsum += sp[base + 2] }
                // Stops advancing at the last row, so when h is smaller than the window the bottom
                // row repeats.
                if (i < h - 1) yi += w
            }
            var index = x
            var stackpointer = radius
            for (y in 0 until h) {
                // Keeps the original alpha byte and replaces R, G and B with the averaged values.
                pix[index] = (pix[index] and 0xff000000.toInt()) or (dv[rs] shl 16) or (dv[gs] shl 8) or dv[bs]
                rs -= routsum; gs -= goutsum; bs -= boutsum
                val stackstart = stackpointer - radius + div
                val start = 3 * (stackstart % div)
                routsum -= sp[start]; goutsum -= sp[start + 1]; boutsum -= sp[start + 2]
                // In this pass vmin holds the row offset (row × w) of the entering pixel, so
                // adding x gives its index.
                if (x == 0) vmin[y] = minOf(y + radius + 1, hm) * w
                val p = x + vmin[y]
                sp[start] = r[p]; sp[start + 1] = g[p]; sp[start + 2] = b[p]
                rinsum += sp[start]; ginsum += sp[start + 1]; binsum += sp[start + 2]
                rs += rinsum; gs += ginsum; bs += binsum
                stackpointer = (stackpointer + 1) % div
                val sp0 = 3 * stackpointer
                routsum += sp[sp0]; goutsum += sp[sp0 + 1]; boutsum += sp[sp0 + 2]
                rinsum -= sp[sp0]; ginsum -= sp[sp0 + 1]; binsum -= sp[sp0 + 2]
                index += w
            }
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h)
    }
}
