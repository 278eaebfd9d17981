package app.voice2;

import android.util.Log;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.OwnedLayer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shared string-building, logging and layout helpers. The append helpers change the caller's
 * builder and return its whole contents, not just the part they added.
 */
public abstract class CommonHelpers {
    public static void appendAndLogWarning(StringBuilder sb, String str, String tag) {
        sb.append(str);
        Log.w(tag, sb.toString());
    }

    public static void putBoolean(boolean value, a6.b0_2 holder, Object key) {
        Boolean boolValue = Boolean.valueOf(value);
        // getClass() throws NullPointerException on a null holder before j is reached.
        holder.getClass();
        holder.j(key, boolValue);
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static void logWarning(String prefix, String suffix, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static void logError(String prefix, String suffix, String tag) {
        Log.e(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static void logMediaWarning(String prefix, String suffix, String tag) {
        // Logs through the media3 logger rather than android.util.Log.
        androidx.media3.common.util.Log.w(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static C0.r_2 layoutWeight(float weight) {
        // The negated comparison also catches NaN, because NaN > 0 is false. Zero, negative and
        // NaN weights all reach the check with this message.
        if (!(weight > 0.0d)) {
            b0.a_2.a("invalid weight; must be greater than zero");
        }
        // For a float, only positive infinity exceeds Float.MAX_VALUE, so infinity is clamped to
        // Float.MAX_VALUE.
        return new LayoutWeightElement((weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight), true);
    }

    /**
     * Finds a modifier local on the nearest ancestor that provides it. If no ancestor does, it
     * returns the result of invoking local.a.
     */
    public static Object readModifierLocal(a1.d_2 localNode, a1.f_2 local) {
        C0.q_2 self = (C0.q_2) localNode;
        if (!self.a_3.n) {
            Y0.a_2.a("ModifierLocal accessed from an unattached node");
        }
        if (!self.a_3.n) {
            Y0.a_2.b("visitAncestors called on an unattached node");
        }
        C0.q_2 current = self.a_3.e;
        LayoutNode layoutNode = b1.f_2.u(localNode);
        // walk up the ancestors until a node provides the requested local
        while (layoutNode != null) {
            // Only chains and nodes whose masks have the 32 bit set are searched, and everything
            // else is skipped.
            if ((((C0.q_2) layoutNode.F.f).d & 32) != 0) {
                for (; current != null; current = current.e) {
                    if ((current.c & 32) != 0) {
                        C0.q_2 candidate = current;
                        s0.e_2 pending = null;
                        while (candidate != null) {
                            if (candidate instanceof a1.d_2) {
                                a1.d_2 provider = (a1.d_2) candidate;
                                if (provider.L().q(local)) {
                                    return provider.L().w(local);
                                }
                            } else if ((candidate.c & 32) != 0 && (candidate instanceof b1.m_2)) {
                                C0.q_2 child = ((b1.m_2) candidate).p;
                                int count = 0;
                                for (; child != null; child = child.f) {
                                    if ((child.c & 32) != 0) {
                                        // The first matching child is visited directly. Once a
                                        // second one appears, the held candidate and every later
                                        // match go onto pending, which starts with a 16-element
                                        // array.
                                        if (++count == 1) {
                                            candidate = child;
                                        } else {
                                            if (pending == null) {
                                                pending = new s0.e_2(new C0.q_2[16]);
                                            }
                                            if (candidate != null) {
                                                pending.b(candidate);
                                                candidate = null;
                                            }
                                            pending.b(child);
                                        }
                                    }
                                }
                                // With exactly one matching child the walk descends without
                                // touching pending.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = b1.f_2.f(pending);
                        }
                    }
                }
            }
            // After each layout node the scan moves to the parent layout node's chain. A parent
            // without a chain leaves current null, which skips the inner loop for that level.
            layoutNode = layoutNode.q();
            if (layoutNode != null) {
                b1.Z_2 chain = layoutNode.F;
                if (chain != null) {
                    current = (b1.v0_2) chain.e;
                    continue;
                }
            }
            current = null;
        }
        return ((Function0) local.a).invoke();
    }

    /**
     * The four intrinsic helpers differ only in Min or Max, Width or Height, and which side is
     * passed in. Height queries take a width, and width queries take a height.
     */
    public static int maxIntrinsicHeight(b1.x node, Z0.n_2 scope, Z0.I measurable, int width) {
        return node.c(new Z0.r_2(scope, scope.getLayoutDirection()), new Z0.k_2(measurable, b1.h0_2.Max, b1.i0_2.Height, 2), D1.b_2.b(width, 0, 13)).a();
    }

    public static int maxIntrinsicWidth(b1.x node, Z0.n_2 scope, Z0.I measurable, int height) {
        return node.c(new Z0.r_2(scope, scope.getLayoutDirection()), new Z0.k_2(measurable, b1.h0_2.Max, b1.i0_2.Width, 2), D1.b_2.b(0, height, 7)).b();
    }

    public static int minIntrinsicHeight(b1.x node, Z0.n_2 scope, Z0.I measurable, int width) {
        return node.c(new Z0.r_2(scope, scope.getLayoutDirection()), new Z0.k_2(measurable, b1.h0_2.Min, b1.i0_2.Height, 2), D1.b_2.b(width, 0, 13)).a();
    }

    public static int minIntrinsicWidth(b1.x node, Z0.n_2 scope, Z0.I measurable, int height) {
        return node.c(new Z0.r_2(scope, scope.getLayoutDirection()), new Z0.k_2(measurable, b1.h0_2.Min, b1.i0_2.Width, 2), D1.b_2.b(0, height, 7)).b();
    }

    public static OwnedLayer createLayerDefault(b1.n0_2 owner, Function2 block, b1.c0_2 parent, boolean flag, int mask) {
        // Bit 8 of mask overrides flag with false. Other bits have no effect here.
        if ((mask & 8) != 0) {
            flag = false;
        }
        // The third argument to createLayer is always null.
        return owner.createLayer(block, parent, null, flag);
    }

    public static Object getFromEnd(int offset, ArrayList arrayList) {
        // offset counts from the end, so 1 returns the last element. An offset of 0 or greater
        // than size throws IndexOutOfBoundsException.
        return arrayList.get(arrayList.size() - offset);
    }

    public static String joinIntText(int value, String str) {
        // The number comes first here, unlike joinTextInt and joinTextLong. joinIntText(5, "ms")
        // gives "5ms".
        return value + str;
    }

    public static String joinTextLong(long value, String str) {
        return new StringBuilder(str).append(value).toString();
    }

    public static String appendLongAndText(long value, String str, StringBuilder sb) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    public static String joinTextInt(String str, int value) {
        return new StringBuilder(str).append(value).toString();
    }

    public static String joinThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String appendIntAndChar(StringBuilder sb, int value, char ch) {
        sb.append(value);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendIntAndText(StringBuilder sb, int value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static String appendTwoTexts(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendBooleanAndText(StringBuilder sb, boolean value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder builderWithInt(int value, String str, String str2) {
        return new StringBuilder(str).append(value).append(str2);
    }

    public static StringBuilder builderWithTextsAndInt(int value, String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(value).append(str4);
    }

    public static StringBuilder builderOf(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static void logMediaWarningInt(int value, String prefix, String tag) {
        androidx.media3.common.util.Log.w(tag, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * firstKey is written first, so if both keys are equal the second value wins.
     */
    public static void putTwoInts(int first, HashMap map, String firstKey, int second, String secondKey) {
        map.put(firstKey, Integer.valueOf(first));
        map.put(secondKey, Integer.valueOf(second));
    }

    public static void logDebug(String prefix, String suffix, String tag) {
        Log.d(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static void logWarningThree(String str, String str2, String str3, String tag) {
        Log.w(tag, new StringBuilder(str).append(str2).append(str3).toString());
    }

    public static void appendIntPair(StringBuilder sb, int first, String str, int second, String str2) {
        sb.append(first);
        sb.append(str);
        sb.append(second);
        sb.append(str2);
    }

    public static void appendTextLongText(StringBuilder sb, String str, long value, String str2) {
        sb.append(str);
        sb.append(value);
        sb.append(str2);
    }
}
