/*
 * Adapts several comparison sources to java.util.Comparator, with kind choosing the rule: delegate
 * to a two-argument function, rank by class, delegate to MaterialButtonGroup, reverse an int
 * ranking, or chain selector functions until one differs.
 */
package app.actions;

import android.media.MediaCodec;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;

import java.util.Comparator;

// Bodies switch on kind.
public final class ComparatorAdapter implements Comparator {
    public final int kind;

    public final Object source;

    public ComparatorAdapter(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            // The function's result is unboxed as a Number, so it must return a numeric value.
            case 0: return ((Number) ((A0.x) source).invoke(first, second)).intValue();
            case 1: {
                z7.b_2 comparator = (z7.b_2) source;
                B.e_2 firstInfo = (B.e_2) first;
                B.e_2 secondInfo = (B.e_2) second;
                // Throws NullPointerException if the source is null, though it is not otherwise
                // used.
                comparator.getClass();
                Class firstType = firstInfo.a.j;
                int secondRank = 1;
                // z.X_2 ranks 0, MediaCodec 2 and any other class 1; the difference puts z.X_2
                // first and MediaCodec last, e.g. MediaCodec against another class gives 2 - 1 =
                // 1.
                int firstRank = firstType == MediaCodec.class ? 2 : firstType == z.X_2.class ? 0 : 1;
                Class secondType = secondInfo.a.j;
                if (secondType == MediaCodec.class) {
                    secondRank = 2;
                } else if (secondType == z.X_2.class) {
                    secondRank = 0;
                }
                return firstRank - secondRank;
            }
            case 2: return ((Number) ((L5.e_2) source).invoke(first, second)).intValue();
            case 3: return MaterialButtonGroup.a((MaterialButtonGroup) source, (MaterialButton) first, (MaterialButton) second);
            case 4: {
                c1.i ranker = (c1.i) source;
                // Operands are swapped so larger a values sort earlier: a(first)=5 and a(second)=2
                // give -3.
                return ranker.a(second) - ranker.a(first);
            }
            default: {
                L5.c_2[] selectors = (L5.c_2[]) source;
                int result = 0;
                // The first selector whose values compare unequal decides; an empty array or
                // all-equal values give 0.
                for (L5.c_2 selector : selectors) {
                    int cmp = app.media.C_2.b((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
                    if (cmp != 0) {
                        result = cmp;
                        break;
                    }
                }
                return result;
            }
        }
    }
}
