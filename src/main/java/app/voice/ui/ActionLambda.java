/*
 * Adapts one two-argument callback to one of three RailContent calls, chosen by kind and fed the
 * title plus two stored arguments. The first argument given to invoke is cast to q0.m_2 and
 * forwarded; the second must be an Integer but is otherwise ignored.
 */
package app.voice.ui;

import app.voice.BoundEqPeer;
import app.voice.BoundLyricsPeer;

public final class ActionLambda implements L5.e_2 {
    public final int kind;
    public final String title;
    public final Object firstArg;   // BoundLyricsPeer / BoundEqPeer / String
    public final Object secondArg;  // L5.a_2 / q1.k_2

    public ActionLambda(String title, Object firstArg, Object secondArg, int unused, int kind) {
        this.kind = kind;
        this.title = title;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 expects a BoundLyricsPeer and an L5.a_2, kind 1 a BoundEqPeer and an L5.a_2, and
        // any other kind a String and a q1.k_2; a mismatch throws ClassCastException at these
        // casts.
        switch (kind) {
            case 0: {
                BoundLyricsPeer firstArg = (BoundLyricsPeer) this.firstArg;
                L5.a_2 secondArg = (L5.a_2) this.secondArg;
                q0.m_2 p1Cast = (q0.m_2) p1;
                ((Integer) p2).getClass();
                // The value passed to F is the fixed 385 in every branch, not taken from any
                // stored flags.
                int changed = q0.x.F(385);
                RailContent.LabeledItemRail(title, firstArg, secondArg, p1Cast, changed);
                break;
            }
            case 1: {
                BoundEqPeer firstArg = (BoundEqPeer) this.firstArg;
                L5.a_2 secondArg = (L5.a_2) this.secondArg;
                q0.m_2 p1Cast = (q0.m_2) p1;
                ((Integer) p2).getClass();
                int changed = q0.x.F(385);
                RailContent.LabeledRail(title, firstArg, secondArg, p1Cast, changed);
                break;
            }
            default: {
                String firstArg = (String) this.firstArg;
                q1.k_2 secondArg = (q1.k_2) this.secondArg;
                q0.m_2 p1Cast = (q0.m_2) p1;
                ((Integer) p2).getClass();
                int changed = q0.x.F(385);
                RailContent.SectionTitle(title, firstArg, secondArg, p1Cast, changed);
                break;
            }
        }
        return w5.y_2.a;
    }
}
