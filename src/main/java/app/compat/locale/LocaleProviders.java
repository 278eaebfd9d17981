/*
 * Picks the process-wide LocaleProvider once, when the class first loads: ModernLocaleProvider
 * from API 24 on, and D_2 on older releases.
 */
package app.compat.locale;

import android.os.Build;

import androidx.constraintlayout.motion.widget.D_2;

public abstract class LocaleProviders {
   public static final LocaleProvider provider;

   static {
      LocaleProvider selected;
      if (Build.VERSION.SDK_INT >= 24) {
         selected = new ModernLocaleProvider();
      } else {
         selected = new D_2();
      }

      provider = selected;
   }
}
