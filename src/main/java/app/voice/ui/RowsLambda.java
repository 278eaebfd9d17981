/*
 * Holds options, the selected key, values, an enabled flag, a label, a visibility flag and five
 * L5.c_2 callbacks, and when invoked draws RailContent.SettingsRows with them in constructor
 * order, the q0.m_2 composer cast from the first argument and q0.x.F(918552577).
 */
package app.voice.ui;

import java.util.List;

public final class RowsLambda implements L5.e_2 {
   /**
    * options and values are both raw Lists, and all five callbacks share one type, so a swap in
    * the constructor or in invoke compiles but wires the rows wrongly.
    */
   public final List options;
   public final String selected;
   public final List values;
   public final boolean enabled;
   public final String label;
   public final boolean visible;
   public final L5.c_2 onSelect;
   public final L5.c_2 onValueChange;
   public final L5.c_2 onToggle;
   public final L5.c_2 onLabelChange;
   public final L5.c_2 onVisibilityChange;

   public RowsLambda(List options, String selected, List values, boolean enabled, String label, boolean visible, L5.c_2 onSelect, L5.c_2 onValueChange, L5.c_2 onToggle, L5.c_2 onLabelChange, L5.c_2 onVisibilityChange, int changed) {
      this.options = options;
      this.selected = selected;
      this.values = values;
      this.enabled = enabled;
      this.label = label;
      this.visible = visible;
      this.onSelect = onSelect;
      this.onValueChange = onValueChange;
      this.onToggle = onToggle;
      this.onLabelChange = onLabelChange;
      this.onVisibilityChange = onVisibilityChange;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      q0.m_2 current = (q0.m_2)composer;
      RailContent.SettingsRows(this.options, this.selected, this.values, this.enabled, this.label, this.visible, this.onSelect, this.onValueChange, this.onToggle, this.onLabelChange, this.onVisibilityChange, current, q0.x.F(918552577));
      return w5.y_2.a;
   }
}
