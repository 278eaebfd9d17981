/*
 * Turns a Compose DrawStyle into settings on an Android TextPaint, so a span over a text range
 * draws its glyphs filled or outlined. Each time the text is drawn, updateDrawState maps a Fill or
 * Stroke style, including its width, miter, join, cap and path effect, onto the paint.
 */
package app.text

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class PaintStyleSpan(val style: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // A null paint leaves nothing to update, so the call does nothing.
        paint?.let {
            when (this.style) {
                // Fill is matched as a single object, while Stroke is matched by type because each
                // instance carries its own settings.
                Fill -> {
                    it.style = Paint.Style.FILL
                }
                is Stroke -> {
                    it.style = Paint.Style.STROKE
                    // Passed through unchanged; on Android a width of 0 draws a one-pixel hairline
                    // outline.
                    it.strokeWidth = this.style.width
                    it.strokeMiter = this.style.miter
                    
                    // Other joins fall back to MITER, as other caps fall back to BUTT.
                    it.strokeJoin = when (this.style.join) {
                        StrokeJoin.Miter -> Paint.Join.MITER
                        StrokeJoin.Round -> Paint.Join.ROUND
                        StrokeJoin.Bevel -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    
                    it.strokeCap = when (this.style.cap) {
                        StrokeCap.Butt -> Paint.Cap.BUTT
                        StrokeCap.Round -> Paint.Cap.ROUND
                        StrokeCap.Square -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    
                    // Taken from the stroke, and cleared when it has none, so a path effect already
                    // on the paint does not change the outline.
                    it.pathEffect = this.style.pathEffect?.asAndroidPathEffect()
                }
            }
        }
    }
}
