package app.voice.ui;

import java.util.List;

public final class DisplayLambda implements L5.e_2 {
    public final int kind;
    public final List items;
    public final L5.c_2 onSelect;
    public final int flags;

    public DisplayLambda(List items, L5.c_2 onSelect, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        q0.m_2 p1Cast = (q0.m_2) p1;
        ((Integer) p2).getClass();
        // Both kinds draw PlaylistRail with the same arguments.
        switch (kind) {
            case 0: {
                // flags is ORed with 1, so the lowest bit is always set.
                int changedBits = q0.x.F(flags | 1);
                RailContent.PlaylistRail(items, onSelect, p1Cast, changedBits);
                break;
            }
            default: {
                int changedBits = q0.x.F(flags | 1);
                RailContent.PlaylistRail(items, onSelect, p1Cast, changedBits);
                break;
            }
        }
        return w5.y_2.a;
    }
}
