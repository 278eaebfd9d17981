/*
 * Captures a raw List of items, a RaldaRia alert, two booleans, a title and eight callbacks, and
 * when invoked draws ActionHandlers.Content with them in constructor order, followed by the q0.m_2
 * composer cast from the first argument and q0.x.F(1).
 */
package app.voice.ui;

import app.raldaria.RaldaRia;
import java.util.List;

public final class ContentLambda implements L5.e_2 {
   public final List items;
   public final RaldaRia alert;
   /**
    * editing and expanded are both booleans passed by position, so exchanging them still compiles.
    */
   public final boolean editing;
   public final boolean expanded;
   public final String title;
   public final L5.a_2 onAdd;
   public final L5.c_2 onSelect;
   public final L5.a_2 onDismiss;
   public final L5.c_2 onDelete;
   public final L5.a_2 onSave;
   /**
    * onMove is the only L5.e_2, the same two-argument callback type this class implements; the
    * other callbacks are L5.a_2 or L5.c_2.
    */
   public final L5.e_2 onMove;
   public final L5.a_2 onCancel;
   public final L5.c_2 onToggle;

   public ContentLambda(List items, RaldaRia alert, boolean editing, boolean expanded, String title, L5.a_2 onAdd, L5.c_2 onSelect, L5.a_2 onDismiss, L5.c_2 onDelete, L5.a_2 onSave, L5.e_2 onMove, L5.a_2 onCancel, L5.c_2 onToggle, int changed) {
      this.items = items;
      this.alert = alert;
      this.editing = editing;
      this.expanded = expanded;
      this.title = title;
      this.onAdd = onAdd;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.onDelete = onDelete;
      this.onSave = onSave;
      this.onMove = onMove;
      this.onCancel = onCancel;
      this.onToggle = onToggle;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      q0.m_2 current = (q0.m_2)composer;
      ActionHandlers.Content(this.items, this.alert, this.editing, this.expanded, this.title, this.onAdd, this.onSelect, this.onDismiss, this.onDelete, this.onSave, this.onMove, this.onCancel, this.onToggle, current, q0.x.F(1));
      return w5.y_2.a;
   }
}
