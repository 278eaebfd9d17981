/*
 * Pairs a ComponentParams with a ComponentState in final fields, with the state kept under the
 * name scores_ref.
 */
package app.holder;

import org.mozilla.gecko.v_2;

public final class ComponentPair {
   public final ComponentParams component_params;
   public final ComponentState scores_ref;
   
   public ComponentPair(ComponentParams componentParams, ComponentState componentState, v_2 ignored) {
      this.component_params = componentParams;
      this.scores_ref = componentState;
   }
}
