/*
 * Fills a table once, at class load, that maps OPEN_WAKE_WORD to 1 and MICRO_WAKE_WORD to 2.
 */
package app.detection;

import com.example.ava.settings.WakeWordEngine;

public abstract class WakeWordEngineMap {
   public static final int[] $SwitchMap$com$example$ava$settings$WakeWordEngine;

   // Ordinal lookup table used by switches over WakeWordEngine
   static {
      int[] table = new int[WakeWordEngine.values().length];
      // A missing constant throws NoSuchFieldError, which is swallowed, so its slot stays 0 like
      // any ordinal without a case.
      try {
         table[WakeWordEngine.OPEN_WAKE_WORD.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         table[WakeWordEngine.MICRO_WAKE_WORD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$example$ava$settings$WakeWordEngine = table;
   }
}
