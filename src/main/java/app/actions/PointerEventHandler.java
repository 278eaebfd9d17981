/*
 * Pointer input handlers that start a suspending gesture routine chosen by kind, from the stored
 * action and state. Every branch returns COROUTINE_SUSPENDED when its routine suspends and
 * w5.y_2.a otherwise, so the caller can tell whether it finished.
 */
package app.actions;

import X.C0_2;
import X.S0_2;

import Z2.y2_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.glass.GlassRenderer;

import app.dispatch3.b1_2;

// Bodies switch on kind.
public final class PointerEventHandler implements PointerInputEventHandler {
    public final int kind;

    public final Object action;

    public final Object state;

    /**
     * Sets kind 3, which takes the default branch of invoke.
     */
    public PointerEventHandler(L5.a_2 action, q0.b0_2 state) {
        kind = 3;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(V0.z_2 pointerScope, B5.f_2 continuation) {
        switch (kind) {
            case 0: {
                H0.k_2 state = (H0.k_2) this.state;
                L5.a_2 action = (L5.a_2) this.action;
                // Built from state and action, then handed to x0 on the pointer scope, which must
                // be a V0.L_2.
                CloseReason closeReason = new CloseReason(state, action, null, 0);
                Object o = ((V0.L_2) pointerScope).x0(closeReason, continuation);
                return o == C5.a_2.COROUTINE_SUSPENDED ? o : w5.y_2.a;
            }
            case 1: {
                h0.e0_2 state = (h0.e0_2) this.state;
                app.text.selection.I action = (app.text.selection.I) this.action;
                Object o = X5.C_2.j(new y2_2(pointerScope, state, action, null, 2), continuation);
                return o == C5.a_2.COROUTINE_SUSPENDED ? o : w5.y_2.a;
            }
            case 2: {
                V0.L_2 pointerNode = (V0.L_2) pointerScope;
                pointerNode.getClass();
                // The A value found for the node is wrapped in A0.E_2 before it goes to
                // GlassRenderer.
                b1_2 density = b1.f_2.u(pointerNode).A;
                A0.E_2 densityHolder = new A0.E_2(density);
                com.google.android.material.navigation.o_2 state = (com.google.android.material.navigation.o_2) this.state;
                h0.e0_2 action = (h0.e0_2) this.action;
                Object o = C0_2.c(pointerScope, new GlassRenderer(state, densityHolder, action, null, 3), continuation);
                return o == C5.a_2.COROUTINE_SUSPENDED ? o : w5.y_2.a;
            }
            default: {
                L5.a_2 action = (L5.a_2) this.action;
                q0.b0_2 state = (q0.b0_2) this.state;
                // InstallMethod gets action, state and 20; S0_2.d gets two nulls and 7 besides.
                Object o = S0_2.d(pointerScope, null, null, new InstallMethod(action, state, 20), continuation, 7);
                return o == C5.a_2.COROUTINE_SUSPENDED ? o : w5.y_2.a;
            }
        }
    }

    /**
     * Takes state before action, the reverse of the kind 3 constructor, and stores kind as given.
     */
    public PointerEventHandler(Object state, Object action, int kind) {
        this.kind = kind;
        this.state = state;
        this.action = action;
    }
}
