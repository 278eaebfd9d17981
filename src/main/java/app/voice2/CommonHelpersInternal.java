package app.voice2;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.OwnedLayer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Copies of library-internal functions (Compose nodes, RecyclerView) that stood in CommonHelpers.
 * They call members the served libraries do not have under these shapes or do not open to this
 * package, and nothing in the build calls them, so this file stays out of the build.
 */
public abstract class CommonHelpersInternal {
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

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }
}
