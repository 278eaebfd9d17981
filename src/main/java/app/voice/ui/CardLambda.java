/*
 * Holds every value and callback of a media card, seventeen fields in all, and when invoked draws
 * IndicatorKt.MediaCard with them in constructor order, inserting C0.o_2.a before the q0.m_2
 * composer cast from the first argument and ending with q0.x.F(1).
 */
package app.voice.ui;

import android.graphics.Bitmap;

public final class CardLambda implements L5.e_2 {
   /**
    * title, subtitle, detail and status are all Strings, and playing, liked and expanded are all
    * booleans, so a misordered argument here or in invoke compiles without error but shows the
    * wrong data.
    */
   public final String title;
   public final Bitmap artwork;
   public final String subtitle;
   public final String detail;
   public final boolean playing;
   public final float progress;
   public final String status;
   public final boolean liked;
   public final boolean expanded;
   public final L5.a_2 onPlay;
   public final L5.a_2 onPrevious;
   public final L5.a_2 onNext;
   /**
    * onSeek is the one L5.c_2 callback; the other seven are L5.a_2.
    */
   public final L5.c_2 onSeek;
   public final L5.a_2 onLike;
   public final L5.a_2 onOpen;
   public final L5.a_2 onClose;
   public final L5.a_2 onShare;

   public CardLambda(String title, Bitmap artwork, String subtitle, String detail, boolean playing, float progress, String status, boolean liked, boolean expanded, L5.a_2 onPlay, L5.a_2 onPrevious, L5.a_2 onNext, L5.c_2 onSeek, L5.a_2 onLike, L5.a_2 onOpen, L5.a_2 onClose, L5.a_2 onShare, int changed) {
      this.title = title;
      this.artwork = artwork;
      this.subtitle = subtitle;
      this.detail = detail;
      this.playing = playing;
      this.progress = progress;
      this.status = status;
      this.liked = liked;
      this.expanded = expanded;
      this.onPlay = onPlay;
      this.onPrevious = onPrevious;
      this.onNext = onNext;
      this.onSeek = onSeek;
      this.onLike = onLike;
      this.onOpen = onOpen;
      this.onClose = onClose;
      this.onShare = onShare;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      q0.m_2 current = (q0.m_2)composer;
      // Arguments follow the constructor order exactly, so a new field must be inserted at the
      // matching position in both places.
      IndicatorKt.MediaCard(this.title, this.artwork, this.subtitle, this.detail, this.playing, this.progress, this.status, this.liked, this.expanded, this.onPlay, this.onPrevious, this.onNext, this.onSeek, this.onLike, this.onOpen, this.onClose, this.onShare, C0.o_2.a, current, q0.x.F(1));
      return w5.y_2.a;
   }
}
