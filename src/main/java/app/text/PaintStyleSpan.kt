package app.text

import L0.d_2
import L0.g
import L0.h_2
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class PaintStyleSpan(val style: d_2) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        paint?.let {
            // Any style other than these two leaves the paint unchanged, and a null paint is
            // ignored.
            when (this.style) {
                g.b -> {
                    it.style = Paint.Style.FILL
                }
                is h_2 -> {
                    it.style = Paint.Style.STROKE
                    it.strokeWidth = this.style.b
                    it.strokeMiter = this.style.c
                    
                    // Join codes outside 0..2 fall back to MITER, as cap codes fall back to BUTT.
                    it.strokeJoin = when (this.style.e) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    
                    it.strokeCap = when (this.style.d) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    
                    // Cleared so a path effect already on the paint does not change the outline.
                    it.pathEffect = null
                }
            }
        }
    }
}
