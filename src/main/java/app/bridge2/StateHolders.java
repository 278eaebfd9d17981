/*
 * Process-wide state: a boolean that starts false and a string that starts empty. Each is held in
 * a StateHolder and wrapped in an EntityScope built from that same holder.
 */
package app.bridge2;

import app.flow.EntityScope;
import app.flow.FlowBuilders;
import app.flow.StateHolder;

public abstract class StateHolders {
    public static final StateHolder enabledState;
    public static final StateHolder textState;

    public static final EntityScope enabledFlow;
    public static final EntityScope textFlow;
    static {
        enabledState = FlowBuilders.mutableStateOf(Boolean.FALSE);
        textState = FlowBuilders.mutableStateOf("");
        enabledFlow = new EntityScope(enabledState);
        textFlow = new EntityScope(textState);
    }
}
