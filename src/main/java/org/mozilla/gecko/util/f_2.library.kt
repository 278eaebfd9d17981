// Out of the build (build-excludes.txt): the members of org.mozilla.gecko.util.f_2 that copy library
// internals, moved unchanged: Material's sheet-delegate base (the abstract members), Compose's slot
// table readers, scroll state and scrollable surface, text-selection handle math and string
// resources, kotlinx.serialization's descriptor helpers, appcompat's tooltip handler and two
// material-icons builders. Their obfuscated names do not compile against the real libraries.
package org.mozilla.gecko.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup

import androidx.appcompat.widget.x1_2
import androidx.appcompat.widget.z1_2
import androidx.compose.foundation.ScrollingLayoutElement
import androidx.coordinatorlayout.widget.CoordinatorLayout


import com.google.protobuf.x

import java.io.Closeable

import kotlin.reflect.KClass

import app.compat.UserScript

abstract class f_2Library {
    abstract fun getStartMargin(layoutParams: ViewGroup.MarginLayoutParams): Int

    abstract fun getMinOffset(): Int

    abstract fun getMaxOffset(): Int

    abstract fun getAnchorOffset(): Int

    abstract fun getScrollRange(): Int

    abstract fun getChildOffset(dependency: View): Int

    abstract fun getDependencyOffset(parent: CoordinatorLayout): Int

    abstract fun getCurrentOffset(): Int

    abstract fun canFlingBy(velocityY: Float): Boolean

    abstract fun isDependentView(view: View): Boolean

    abstract fun isWithinBounds(
        localX: Float,
        localY: Float,
    ): Boolean

    abstract fun onDependentMove(
        child: View,
        y: Float,
    ): Boolean

    abstract fun getEndMargin(layoutParams: ViewGroup.MarginLayoutParams): Int

    abstract fun getFraction(index: Int): Float

    abstract fun setStartMargin(
        layoutParams: ViewGroup.MarginLayoutParams,
        startMargin: Int,
    )

    abstract fun setMarginRange(
        layoutParams: ViewGroup.MarginLayoutParams,
        startMargin: Int,
        endMargin: Int,
    )

    abstract fun computeFromFuture(future: com.google.common.util.concurrent.v_2): Int

    companion object {
        @JvmField
        var sCachedIcon: P0.f_2? = null

        @JvmField
        var sFilledListIcon: P0.f_2? = null

        @JvmField
        var sFilledRepeatIcon: P0.f_2? = null

        @JvmField
        var sAlternateCachedIcon: P0.f_2? = null

        @JvmStatic
        fun findTaggedIndex(
            reader: q0.B0_2,
            tag: q0.t_2,
            start: Int,
            end: Int,
        ): Int? {
            val groups = reader.b
            var i = start
            while (i < end) {
                // Each group takes five ints in reader.b and the fourth holds its size, so i plus
                // that size is the index after the group's last descendant. The search goes depth
                // first and returns the first match in that order.
                val end2 = groups[i * 5 + 3] + i
                if (reader.j(i) && reader.i(i) == 206 && reader.p(i, groups) == q0.r_2.e) {
                    if ((reader.h(i, 0) as? q0.o_2)?.a == tag) return i
                }
                if (reader.d(i)) {
                    // Search the children of this group
                    findTaggedIndex(reader, tag, i + 1, end2)?.let { return it }
                }
                i = end2
            }
            return null
        }

        @JvmStatic
        fun findInnerDescriptor(descriptor: j6.e_2): KClass<*>? =
            when (descriptor) {
                is l6.Y_2 -> findInnerDescriptor(descriptor.a)
                else -> null
            }

        @JvmStatic
        fun getIconFlow(context: Context): E.b_2 {
            val provider = P.d_2.g_2
            val future: H1.l_2 =
                synchronized(provider.a_3) {
                    var existing = provider.b
                    if (existing == null) {
                        val source = z.r_2(context)
                        existing = y6.d_2.A(A.q_2(provider, source, 5))
                        provider.b = existing
                    }
                    existing
                }
            val contextSupplier = F0.f_2(context, 6)
            val transform = A.j_2(contextSupplier, 7)
            val executor = z.c_2.n()
            return E.k_2.f(future, A.p_2(transform, 9), executor)
        }

        @JvmStatic
        val filledList: P0.f_2
            get() {
                // The icon is built on first access and stored in sFilledListIcon; later calls
                // return that same instance.
                val cached = sFilledListIcon
                if (cached != null) {
                    return cached
                }
                val builder = P0.e_2("Filled.List", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val fill = J0.T_2(J0.u_2.b)
                val path = B.o0_2(0.toByte(), 1)
                path.m(3.0f, 13.0f)
                path.j(2.0f)
                path.u(-2.0f)
                path.k(3.0f, 11.0f)
                path.u(2.0f)
                path.d()
                path.m(3.0f, 17.0f)
                path.j(2.0f)
                path.u(-2.0f)
                path.k(3.0f, 15.0f)
                path.u(2.0f)
                path.d()
                path.m(3.0f, 9.0f)
                path.j(2.0f)
                path.k(5.0f, 7.0f)
                path.k(3.0f, 7.0f)
                path.u(2.0f)
                path.d()
                path.m(7.0f, 13.0f)
                path.j(14.0f)
                path.u(-2.0f)
                path.k(7.0f, 11.0f)
                path.u(2.0f)
                path.d()
                path.m(7.0f, 17.0f)
                path.j(14.0f)
                path.u(-2.0f)
                path.k(7.0f, 15.0f)
                path.u(2.0f)
                path.d()
                path.m(7.0f, 7.0f)
                path.u(2.0f)
                path.j(14.0f)
                path.k(21.0f, 7.0f)
                path.k(7.0f, 7.0f)
                path.d()
                P0.e_2.a(
                    builder,
                    path.a,
                    fill,
                    1.0f,
                    2,
                    1.0f,
                    14336,
                )
                val icon = builder.b()
                sFilledListIcon = icon
                return icon
            }

        @JvmStatic
        fun wrapIfNotNullable(strategy: h6.a_2): h6.a_2 =
            if (strategy.descriptor.c()) strategy else l6.N_2(strategy)

        @JvmStatic
        val filledRepeat: P0.f_2
            get() {
                // Built once and cached in sFilledRepeatIcon, like filledList.
                val cached = sFilledRepeatIcon
                if (cached != null) {
                    return cached
                }
                val builder = P0.e_2("Filled.Repeat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val fill = J0.T_2(J0.u_2.b)
                val path = B.o0_2(0.toByte(), 1)
                path.m(7.0f, 7.0f)
                path.j(10.0f)
                path.u(3.0f)
                path.l(4.0f, -4.0f)
                path.l(-4.0f, -4.0f)
                path.u(3.0f)
                path.k(5.0f, 5.0f)
                path.u(6.0f)
                path.j(2.0f)
                path.k(7.0f, 7.0f)
                path.d()
                path.m(17.0f, 17.0f)
                path.k(7.0f, 17.0f)
                path.u(-3.0f)
                path.l(-4.0f, 4.0f)
                path.l(4.0f, 4.0f)
                path.u(-3.0f)
                path.j(12.0f)
                path.u(-6.0f)
                path.j(-2.0f)
                path.u(4.0f)
                path.d()
                P0.e_2.a(
                    builder,
                    path.a,
                    fill,
                    1.0f,
                    2,
                    1.0f,
                    14336,
                )
                val icon = builder.b()
                sFilledRepeatIcon = icon
                return icon
            }

        @JvmStatic
        fun rememberScrollState(composer: q0.m_2): V.z0_2 {
            val inputs = arrayOf<Any>()
            val saver = V.z0_2.i
            val composerImpl = composer as q0.q_2
            val changed = composerImpl.d(0)
            var initializer = composerImpl.O()
            if (changed || initializer === q0.l_2.a) {
                initializer = V.W_2(0, 2)
                composerImpl.l0(initializer)
            }
            return z0.j_2.b(inputs, saver, initializer as L5.a_2, composerImpl, 0, 4) as V.z0_2
        }

        @JvmStatic
        fun ScrollableSurface(
            changed: Int,
            defaults: Int,
            style: C0.g?,
            modifier: C0.r_2,
            handler: L5.c_2,
            config: V.i?,
            layout: X.l_2?,
            alignment: a0.g?,
            flow: a0.L_2?,
            callback: c0.v_2?,
            composer: q0.m_2,
            enabled: Boolean,
        ) {
            val composerImpl = composer as q0.q_2
            composerImpl.c0(53695811)
            var state = callback
            var padding = flow
            var arrangement = alignment
            var horizontal = style
            var isEnabled = enabled
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
            dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.f(callback)) 32 else 16)
            val paddingDefault = defaults and 4
            if (paddingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(flow)) 256 else 128)
            }
            dirty = dirty or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.f(alignment)) 16384 else 8192)
            }
            val styleDefault = defaults and 0x20
            dirty =
                if (styleDefault != 0) {
                    dirty or 0x30000
                } else {
                    dirty or (if (composerImpl.f(style)) 131072 else 65536)
                }
            dirty = dirty or 0x80000
            val enabledDefault = defaults and 0x80
            if (enabledDefault != 0) {
                dirty = dirty or 0xc80000
            } else if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.g(enabled)) 8388608 else 4194304)
            }
            dirty = dirty or 0x2000000 or (if (composerImpl.h(handler)) 536870912 else 268435456)
            val overscroll: V.i?
            val fling: X.l_2?
            if (composerImpl.R(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composerImpl.W()
                val effectiveDirty: Int
                if ((changed and 1) != 0 && !composerImpl.A()) {
                    composerImpl.U()
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                    effectiveDirty =
                        (if ((defaults and 0x10) != 0) dirty and 0xe000.inv() else dirty) and 0xf1c7ffff.toInt()
                    overscroll = config
                    fling = layout
                } else {
                    // Bits in defaults mark parameters to replace: 0x2 callback, 0x4 flow, 0x10
                    // alignment, 0x20 style and 0x80 enabled. The replacement happens only in this
                    // branch, and a defaulted enabled becomes true.
                    if ((defaults and 2) != 0) {
                        state = c0.y_2.a(composerImpl)
                        dirty = dirty and 0x70.inv()
                    }
                    if (paddingDefault != 0) {
                        val zero = 0f
                        padding = a0.L_2(zero, zero, zero, zero)
                    }
                    if ((defaults and 0x10) != 0) {
                        arrangement = a0.i.c
                        dirty = dirty and 0xe000.inv()
                    }
                    if (styleDefault != 0) {
                        horizontal = C0.d_2.m
                    }
                    fling = X.C0_2.d(composerImpl)
                    val resolvedEnabled = if (enabledDefault == 0) isEnabled else true
                    composerImpl.a0(282942128)
                    val factory = composerImpl.j(V.l0_2.a) as V.j_2?
                    if (factory == null) {
                        composerImpl.p(false)
                        overscroll = null
                    } else {
                        val factoryChanged = composerImpl.f(factory)
                        var remembered = composerImpl.O()
                        if (factoryChanged || remembered === q0.l_2.a) {
                            remembered = V.i(factory.a, factory.b, factory.c, factory.d)
                            composerImpl.l0(remembered)
                        }
                        overscroll = remembered as V.i
                        composerImpl.p(false)
                    }
                    effectiveDirty = dirty and 0xf1c7ffff.toInt()
                    isEnabled = resolvedEnabled
                }
                composerImpl.q()
                x7.j_2.c(
                    (effectiveDirty and 0xe) or 0x6000 or (effectiveDirty and 0x70) or (effectiveDirty and 0x380) or
                        0xc00 or ((effectiveDirty shr 3) and 0x380000) or ((effectiveDirty shl 12) and 0x70000000),
                    ((effectiveDirty shr 12) and 0xe) or ((effectiveDirty shr 18) and 0x1c00),
                    horizontal,
                    modifier,
                    handler,
                    overscroll,
                    fling,
                    arrangement,
                    padding,
                    state,
                    composerImpl,
                    isEnabled,
                )
            } else {
                composerImpl.U()
                overscroll = config
                fling = layout
            }
            // The resolved values are stored in scope.d together with the original changed and
            // defaults masks.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d =
                    c0.b_2(
                        modifier,
                        state,
                        padding,
                        arrangement,
                        horizontal,
                        fling,
                        isEnabled,
                        overscroll,
                        handler,
                        changed,
                        defaults,
                    )
            }
        }

        @JvmStatic
        fun computeTextSelectionHandles(
            selectionLayout: V0.g,
            adjustment: l0.h_2,
        ): l0.m_2 {
            val status = selectionLayout.m()
            val info = selectionLayout.d as x
            val crossed =
                status == l0.i.CROSSED
            val startOffset: l0.l_2 = computeOffsetAt(info, crossed, true, adjustment)
            val endOffset: l0.l_2 = computeOffsetAt(info, crossed, false, adjustment)

            return l0.m_2(startOffset, endOffset, crossed)
        }

        @JvmStatic
        fun resolveOffsetCrossing(
            selectionLayout: V0.g,
            info: x,
            previousAnchor: l0.l_2,
        ): l0.l_2 {
            val rawEnd = info.c
            val rawStart = info.b
            val isStartHandle = selectionLayout.b
            val newOffset = if (isStartHandle) rawStart else rawEnd
            val textLayout = info.e as m1.I
            val previousRawOffset = info.d
            // Both values are lazy and single-threaded so the line lookup and the word anchor are
            // only computed on the paths that return them.
            val mode = LazyThreadSafetyMode.NONE
            val currentLine = lazy(mode, l0.p_2(info, newOffset))
            val otherOffset = if (isStartHandle) rawEnd else rawStart
            val wordAnchor = lazy(mode, l0.o_2(info, newOffset, otherOffset, selectionLayout, currentLine))

            if (1L != previousAnchor.c) {
                return wordAnchor.value as l0.l_2
            }
            if (newOffset == previousRawOffset) {
                return previousAnchor
            }
            val previousLine = textLayout.b.d(previousRawOffset)
            if ((currentLine.value as Number).toInt() != previousLine) {
                return wordAnchor.value as l0.l_2
            }
            val anchorOffset = previousAnchor.b
            val wordBoundary: Long = textLayout.j(anchorOffset)
            val crossStatus = if (rawStart < rawEnd) {
                l0.i.NOT_CROSSED
            } else if (rawStart > rawEnd) {
                l0.i.CROSSED
            } else {
                l0.i.COLLAPSED
            }
            // Which way counts as outward flips when exactly one of "crossed" and "start handle"
            // holds; otherwise a larger offset means outward.
            val movedOutward =
                if ((crossStatus == l0.i.CROSSED) xor isStartHandle) {
                    newOffset < previousRawOffset
                } else {
                    newOffset > previousRawOffset
                }
            // A previous offset of -1 always takes this path, whatever the direction.
            if (previousRawOffset == -1 || newOffset != previousRawOffset && movedOutward) {
                // Snap to the word unless the anchor sits on a word boundary
                if (anchorOffset != (wordBoundary shr 32).toInt() &&
                    anchorOffset != (wordBoundary and 0xFFFFFFFFL).toInt()
                ) {
                    return info.a(newOffset)
                }
                return wordAnchor.value as l0.l_2
            }
            return info.a(newOffset)
        }

        @JvmStatic
        fun computeOffsetAt(
            info: x,
            isCrossed: Boolean,
            isStartHandle: Boolean,
            adjustment: l0.h_2,
        ): l0.l_2 {
            val packed = adjustment.a(info, if (isStartHandle) info.b else info.c)
            // The adjustment returns two offsets packed in one long. When the handles are not
            // crossed, the start handle takes the high 32 bits and the end handle the low 32 bits;
            // crossing swaps them.
            val offset: Long =
                if (isCrossed xor isStartHandle) {
                    packed shr 32
                } else {
                    packed and 0xFFFFFFFFL
                }
            return info.a(offset.toInt())
        }

        @JvmStatic
        fun setTooltipText(
            view: View,
            charSequence: CharSequence?,
        ) {
            // From API 26 the work goes to x1_2.a; below that z1_2 handles it.
            if (Build.VERSION.SDK_INT >= 26) {
                x1_2.a(view, charSequence)
                return
            }
            val pending = z1_2.k
            if (pending != null && pending.a === view) {
                z1_2.b(null)
            }
            // Empty or null text clears the long-click and hover listeners and makes the view not
            // long-clickable, which also removes any such listeners set elsewhere.
            if (TextUtils.isEmpty(charSequence)) {
                val active = z1_2.l
                if (active != null && active.a === view) {
                    active.a()
                }
                view.setOnLongClickListener(null)
                view.isLongClickable = false
                view.setOnHoverListener(null)
                return
            }
            z1_2(view, charSequence)
        }

        @JvmStatic
        fun collectLinkedIndices(
            writer: q0.F0_2,
            index: Int?,
            group: Int,
            parentGroup: Int?,
        ): List<*> {
            // Returns an empty list when the condition fails.
            if (!writer.w && writer.p() != 0) {
                val collector: B0.a_2 = B0.m_2(writer)
                var parent: Int =
                    parentGroup ?: run {
                        val anchorIndex = writer.v
                        if (anchorIndex < 0) writer.D(group, writer.b) else anchorIndex
                    }
                var value: Any? = index
                if (index == null) {
                    val slotsEnd = writer.i
                    val groups = writer.b
                    val dataStart = slotsEnd - writer.M(writer.r(group), groups)
                    val extra = (writer.s?.b(group) as R.H_2?)?.b ?: 0
                    value = dataStart + extra
                }
                var current = group
                while (current >= 0) {
                    collector.c(writer.N(current), value)
                    value = writer.b(current)
                    if (parent >= 0) {
                        val next = writer.D(parent, writer.b)
                        current = parent
                        parent = next
                        continue
                    }
                    current = parent
                }
                return collector.a as ArrayList<*>
            }
            return emptyList<Any?>()
        }

        @JvmStatic
        fun formatStringResource(
            i: Int,
            objArray: Array<Any?>,
            composer: q0.m_2,
        ): String {
            val composerImpl = composer as q0.q_2
            composerImpl.j(app.dispatch3.U_2.a)
            return (composerImpl.j(app.dispatch3.U_2.b) as Context).resources.getString(i, *objArray)
        }

        @JvmStatic
        fun stringResource(composer: q0.m_2, i: Int): String {
            val composerImpl = composer as q0.q_2
            composerImpl.j(app.dispatch3.U_2.a)
            return (composerImpl.j(app.dispatch3.U_2.b) as Context).resources.getString(i)
        }

        @JvmStatic
        fun collectPathIndices(
            reader: q0.B0_2,
            group: Int,
            data: Int?,
        ): ArrayList<*> {
            val collector: B0.a_2 = B0.m_2(reader)
            var current = group
            var value: Any? = data
            var parent = reader.q(current)
            var anchor: q0.a_2? = reader.a(current)
            // Walks from group up to the root through reader.q. The first entry is paired with
            // data, and each parent is paired with the anchor of the child just visited.
            while (current >= 0) {
                collector.c(reader.a.m(current), value)
                if (parent >= 0) {
                    val parentAnchor = reader.a(parent)
                    val grandParent = reader.q(parent)
                    val previousAnchor = anchor
                    anchor = parentAnchor
                    current = parent
                    parent = grandParent
                    value = previousAnchor
                    continue
                }
                current = parent
                value = anchor
            }
            return collector.a as ArrayList<*>
        }

        @JvmStatic
        fun withCrossedIndex(
            anchor: l0.l_2,
            info: x,
            i: Int,
        ): l0.l_2 = l0.l_2(
            (info.e as m1.I).a(i),
            i,
            anchor.c,
        )

        @JvmStatic
        fun verticalScrollModifier(
            modifier: C0.r_2,
            scrollState: V.z0_2,
            flingBehavior: X.l_2?,
            i: Int,
        ): C0.r_2 {
            val orientation = X.f0_2.Vertical
            // When bit 0x4 of i is set, flingBehavior is ignored and null is passed.
            val fling = if ((i and 4) != 0) null else flingBehavior

            val scrollable = androidx.compose.foundation.a_2.l(
                modifier,
                scrollState,
                orientation,
                true,
                fling,
                scrollState.c,
                true,
                null,
            )

            return scrollable.g(ScrollingLayoutElement(scrollState))
        }
    }
}
