/*
 * Stores four flags and six callbacks and, when invoked, draws RailContent.Controls with them in
 * constructor order, the q0.m_2 composer cast from the first argument, and q0.x.F(24577).
 */
package app.voice.ui;

public final class ControlLambda implements L5.e_2 {
   /**
    * The four booleans and the four L5.c_2 callbacks go out by position alone, so swapping two of
    * the same type compiles but wires the controls wrongly.
    */
   public final boolean enabled;
   public final boolean checked;
   public final boolean expanded;
   public final boolean loading;
   public final L5.a_2 onClick;
   public final L5.c_2 onToggle;
   public final L5.c_2 onCheck;
   public final L5.c_2 onExpand;
   public final L5.c_2 onSelect;
   public final L5.a_2 onDismiss;

   public ControlLambda(boolean enabled, boolean checked, boolean expanded, boolean loading, L5.a_2 onClick, L5.c_2 onToggle, L5.c_2 onCheck, L5.c_2 onExpand, L5.c_2 onSelect, L5.a_2 onDismiss, int changed) {
      this.enabled = enabled;
      this.checked = checked;
      this.expanded = expanded;
      this.loading = loading;
      this.onClick = onClick;
      this.onToggle = onToggle;
      this.onCheck = onCheck;
      this.onExpand = onExpand;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      q0.m_2 current = (q0.m_2)composer;
      RailContent.Controls(this.enabled, this.checked, this.expanded, this.loading, this.onClick, this.onToggle, this.onCheck, this.onExpand, this.onSelect, this.onDismiss, current, q0.x.F(24577));
      return w5.y_2.a;
   }
}
