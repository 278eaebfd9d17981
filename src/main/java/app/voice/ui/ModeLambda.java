/*
 * Captures the arguments of IconsKt.ModeButton, including three long colours, an ActionType mode,
 * a count, a click callback and a modifier, and draws that button when invoked with the q0.m_2
 * composer cast from the first argument.
 */
package app.voice.ui;

import app.voice.ActionType;

public final class ModeLambda implements L5.e_2 {
   public final boolean selected;
   public final boolean enabled;
   public final long color;
   public final long selectedColor;
   public final long contentColor;
   public final ActionType mode;
   public final int count;
   public final L5.a_2 onClick;
   public final C0.r_2 modifier;
   public final int changed;

   public ModeLambda(boolean selected, boolean enabled, long color, long selectedColor, long contentColor, ActionType mode, int count, L5.a_2 onClick, C0.r_2 modifier, int changed) {
      this.selected = selected;
      this.enabled = enabled;
      this.color = color;
      this.selectedColor = selectedColor;
      this.contentColor = contentColor;
      this.mode = mode;
      this.count = count;
      this.onClick = onClick;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      q0.m_2 current = (q0.m_2)composer;
      // changed is kept so it can be OR-ed with 1: a stored 4 yields q0.x.F(5), while 5 stays
      // q0.x.F(5).
      IconsKt.ModeButton(this.selected, this.enabled, this.color, this.selectedColor, this.contentColor, this.mode, this.count, this.onClick, this.modifier, current, q0.x.F(this.changed | 1));
      return w5.y_2.a;
   }
}
