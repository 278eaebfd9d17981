/*
 * Works out one size for an artwork header from the scope's width and height, then hands
 * ArtworkHeader the image, caption, two style values, an optional action and a modifier built from
 * that size. The width share is maxW times artworkWidthRatio. The height share is the height minus
 * a margin, floored at zero. app.media.C_2.u combines the two shares. When the check on the change
 * bits fails, nothing is laid out and U() is called.
 */
package app.voice.ui

import android.graphics.Bitmap

class ArtworkHeaderLambda(
  @JvmField val image: Bitmap,
  @JvmField val caption: String,
  @JvmField val style: MeterStyle,
  @JvmField val hasAction: Boolean,
  @JvmField val onAction: L5.a_2
 ) : L5.f_2 {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val scope = p1 as a0.u_2
    val composer = p2 as q0.m_2
    var changed = p3 as Int
    // When the bits under mask 6 are clear, 4 is merged in if f(scope) is true, otherwise 2.
    if ((changed and 6) == 0) {
      changed = changed or (if ((composer as q0.q_2).f(scope)) 4 else 2)
    }
    val shouldCompose = (changed and 0x13) != 18
    val skipFlag = changed and 1
    val composerImpl = composer as q0.q_2
    if (composerImpl.R(skipFlag, shouldCompose)) {
      val artworkStyle = style
      val artworkSize = artworkStyle.artworkSize
      val artworkScale = artworkStyle.artworkScale
      // ArtworkHeader gets null instead of the callback whenever hasAction is false.
      val onAction = if (hasAction) onAction else null
      val maxW = scope.b()
      val maxHeight = scope.a()
      val widthRatio = artworkStyle.artworkWidthRatio
      // Leave a margin of 4% of the height, kept between 4 and 12
      val available = maxHeight - (N5.a_2.L(D1.f_2(0.04f * maxHeight), D1.f_2(4.0f), D1.f_2(12.0f)) as D1.f_2).a
      val availableDp = D1.f_2(available)
      val zero = D1.f_2(0.0f)
      // A negative remainder becomes zero. For example, a height of 3 minus a margin of 4 gives
      // -1, which is passed on as 0.
      val clamped = if (availableDp.compareTo(zero) < 0) zero else availableDp
      // Example: width 300 with ratio 0.5 gives a width share of 150, and height 200 minus an 8
      // margin gives 192. C_2.u receives 150 and 192.
      val size = (app.media.C_2.u(D1.f_2(maxW * widthRatio), D1.f_2(clamped.a)) as D1.f_2).a
      val modifier = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.k(C0.o_2.a, size))
      ArtworkHeader(image, caption, artworkSize, artworkScale, onAction, modifier, composerImpl, 0)
    } else {
      composerImpl.U()
    }
    return w5.y_2.a
  }
 }
