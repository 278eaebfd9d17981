package app.voice.ui;

import java.util.List;

public final class ProgressCheckPredicate implements L5.a_2 {
    public final int $r8$classId;
    public final c0.v_2 $state;

    public ProgressCheckPredicate(c0.v_2 section, int $i) {
        this.$r8$classId = $i;
        this.$state = section;
    }

    public Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                c0.o_2 state = this.$state.h();
                c0.p_2 firstVisible = (c0.p_2) x5.p_2.i0((List) state.k);
                // -1 stands for no visible item.
                int lastVisibleIndex = firstVisible != null ? firstVisible.a : -1;
                // True once the list has items and the index is within the last two.
                boolean nearEnd = state.n > 0 && lastVisibleIndex >= state.n - 2;
                return Boolean.valueOf(nearEnd);
            default:
                // Any other id returns the visible item list itself rather than a Boolean.
                return this.$state.h().k;
        }
    }
}
