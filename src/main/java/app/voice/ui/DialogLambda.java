/*
 * Holds the arguments for one of two deferred calls and replays them when invoked: kinds 0 and 1
 * both call RailContent.SearchResults, and kind 2 calls b on the material3 G0_2 class. The
 * seven-argument constructor always sets kind 2, while the eight-argument one takes kind from its
 * caller. Each call passes the stored count with its low bit set through q0.x.F as the final
 * flags.
 */
package app.voice.ui;

import java.util.List;

public final class DialogLambda implements L5.e_2 {
    /**
     * The second constructor must be given 0 or 1, since any other value reaches the default
     * branch, which casts first to C0.r_2.
     */
    public final int kind;
    // Shared by all kinds; the stored types depend on the kind.
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;
    public final boolean enabled;
    public final boolean visible;
    public final int count;

    /**
     * Stores dialogProperties in second and modifier in third, matching the slots the default
     * branch reads back.
     */
    public DialogLambda(C0.r_2 state, boolean noRipple, boolean hasContent,
                           androidx.compose.material3.E0_2 dialogProperties, Y.i modifier,
                           J0.Q_2 onDispose, int count) {
        kind = 2;
        this.first = state;
        this.enabled = noRipple;
        this.visible = hasContent;
        this.second = dialogProperties;
        this.third = modifier;
        this.fourth = onDispose;
        this.count = count;
    }

    /**
     * The list and playlists go into third and fourth and onPlayIndex into second, so invoke hands
     * them to SearchResults in the same order as these parameters.
     */
    public DialogLambda(String list, List value, boolean listState, String onPlayIndex,
                      boolean onPlaylists, L5.c_2 playlists,
                      int index, int kind) {
        this.kind = kind;
        this.first = list;
        this.third = value;
        this.enabled = listState;
        this.second = onPlayIndex;
        this.visible = onPlaylists;
        this.fourth = playlists;
        this.count = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                String first = (String) this.first;
                List third = (List) this.third;
                String second = (String) this.second;
                L5.c_2 fourth = (L5.c_2) this.fourth;
                q0.m_2 p1Cast = (q0.m_2) p1;
                ((Integer) p2).intValue();
                // A count of 4 becomes 5 here before F is applied.
                int changedBits = q0.x.F(count | 1);
                RailContent.SearchResults(first, third, enabled, second, visible, fourth, p1Cast, changedBits);
                break;
            }
            case 1: {
                String first = (String) this.first;
                List third = (List) this.third;
                String second = (String) this.second;
                L5.c_2 fourth = (L5.c_2) this.fourth;
                q0.m_2 p1Cast = (q0.m_2) p1;
                ((Integer) p2).intValue();
                int changedBits = q0.x.F(count | 1);
                RailContent.SearchResults(first, third, enabled, second, visible, fourth, p1Cast, changedBits);
                break;
            }
            default: {
                C0.r_2 state = (C0.r_2) this.first;
                androidx.compose.material3.E0_2 dialogProperties = (androidx.compose.material3.E0_2) this.second;
                Y.i modifier = (Y.i) this.third;
                J0.Q_2 onDispose = (J0.Q_2) this.fourth;
                q0.m_2 p1Cast = (q0.m_2) p1;
                ((Integer) p2).getClass();
                int changedBits = q0.x.F(count | 1);
                androidx.compose.material3.G0_2.b(state, enabled, visible, dialogProperties, modifier, onDispose, p1Cast, changedBits);
                break;
            }
        }
        return w5.y_2.a;
    }
}
