/*
 * Draws a selection view from a raw List, a selected String and a dismiss callback: variant 0 or 1
 * draws RailContent.SelectionList and 2 or any other value draws RailContent.SelectionDialog, each
 * casting the first argument to q0.m_2 and passing q0.x.F(385).
 */
package app.voice.ui;

import java.util.List;

public final class ListActionLambda implements L5.e_2 {
   public final int variant;
   public final List items;
   public final String selected;
   public final L5.a_2 onDismiss;

   /**
    * variant is the last constructor parameter; the constructor's changed argument is not stored.
    */
   public ListActionLambda(List items, String selected, L5.a_2 onDismiss, int changed, int variant) {
      this.variant = variant;
      this.items = items;
      this.selected = selected;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Cases 0 and 1 make the same call, as do case 2 and default, so only the choice between
      // list and dialog depends on variant.
      switch (this.variant) {
         case 0:
            q0.m_2 firstComposer = (q0.m_2)composer;
            RailContent.SelectionList(this.items, this.selected, this.onDismiss, firstComposer, q0.x.F(385));
            break;
         case 1:
            q0.m_2 secondComposer = (q0.m_2)composer;
            RailContent.SelectionList(this.items, this.selected, this.onDismiss, secondComposer, q0.x.F(385));
            break;
         case 2:
            q0.m_2 thirdComposer = (q0.m_2)composer;
            RailContent.SelectionDialog(this.items, this.selected, this.onDismiss, thirdComposer, q0.x.F(385));
            break;
         default:
            q0.m_2 otherComposer = (q0.m_2)composer;
            RailContent.SelectionDialog(this.items, this.selected, this.onDismiss, otherComposer, q0.x.F(385));
      }

      return w5.y_2.a;
   }
}
