/*
 * A no-argument function that sends one fixed value, chosen by preset, to onValue and returns
 * Unit. Presets 0, 1 and 6 send Integer steps of 1, -1 and 0, presets 2 to 5 send Long offsets
 * alternating -50 and 50, and preset 7 sends ActionType.Intercom. Any other preset, negatives
 * included, sends ActionType.Call.
 */
package app.voice.ui;

import app.voice.ActionType;

public final class PresetValueAction implements kotlin.jvm.functions.Function0 {
   public final int preset;
   public final kotlin.jvm.functions.Function1 onValue;

   public PresetValueAction(kotlin.jvm.functions.Function1 onValue, int preset) {
      this.preset = preset;
      this.onValue = onValue;
   }

   @Override
   public final Object invoke() {
      // Steps reach onValue boxed as Integer and offsets as Long, so a receiver must cast to the
      // matching box.
      Integer step;
      Long offset;
      switch (this.preset) {
         case 0:
            step = 1;
            this.onValue.invoke(step);
            break;
         case 1:
            step = -1;
            this.onValue.invoke(step);
            break;
         case 2:
            offset = -50L;
            this.onValue.invoke(offset);
            break;
         case 3:
            offset = 50L;
            this.onValue.invoke(offset);
            break;
         case 4:
            offset = -50L;
            this.onValue.invoke(offset);
            break;
         case 5:
            offset = 50L;
            this.onValue.invoke(offset);
            break;
         case 6:
            step = 0;
            this.onValue.invoke(step);
            break;
         case 7:
            this.onValue.invoke(ActionType.Intercom);
            break;
         default:
            this.onValue.invoke(ActionType.Call);
      }

      return kotlin.Unit.INSTANCE;
   }
}
