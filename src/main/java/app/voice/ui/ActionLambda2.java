/*
 * Draws either ActionHandlers.ActionButton for variant 0 or ActionHandlers.ActionIcon for every
 * other variant, using a stored long value and click callback, when invoked with a q0.q_2 composer
 * and an Integer of flags.
 */
package app.voice.ui;

public final class ActionLambda2 implements L5.e_2 {
   public final int variant;
   public final long value;
   public final L5.a_2 onClick;

   public ActionLambda2(long value, L5.a_2 onClick, int variant) {
      this.variant = variant;
      this.value = value;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Any variant other than 0, not only 1, takes the ActionIcon path.
      switch (this.variant) {
         case 0:
            q0.q_2 composerImpl = (q0.q_2)composer;
            int flags = (Integer)changed;
            // Bit 0 of the flags and whether the low two bits differ from 2 go to R; only a true
            // result draws the action, otherwise U is called instead.
            if (composerImpl.R(flags & 1, (flags & 3) != 2)) {
               ActionHandlers.ActionButton(this.value, this.onClick, composerImpl, 0);
            } else {
               composerImpl.U();
            }

            return w5.y_2.a;
         default:
            q0.q_2 otherComposerImpl = (q0.q_2)composer;
            int otherFlags = (Integer)changed;
            if (otherComposerImpl.R(otherFlags & 1, (otherFlags & 3) != 2)) {
               ActionHandlers.ActionIcon(this.value, this.onClick, otherComposerImpl, 0);
            } else {
               otherComposerImpl.U();
            }

            return w5.y_2.a;
      }
   }
}
