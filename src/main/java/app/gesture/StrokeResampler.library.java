package app.gesture;

import androidx.compose.material3.F_2;

import app.media.G_2;

// StrokeResampler's field lazyDemoStroke, moved here unchanged: it holds case 26 of material3's merged
// lambda F_2, a library internal with no known name. Nothing reads it. Out of the build.

public final class StrokeResamplerLibrary {
   public static final w5.n_2 lazyDemoStroke;

   static {
      lazyDemoStroke = G_2.n(new F_2(26));
   }
}
