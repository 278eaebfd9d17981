package app.ava.util

// The members of app.ava.util.AvaSupport that reach library internals (kotlinx.serialization's
// AbstractEncoder under obfuscated member names, with two abstract callbacks of a merged library
// class; Kotlin's enum-entries helper; play-services' SafeParcelReader; Compose's semantics ordering,
// scroll constraints, graphics layer, round rects, constraints packing and material-icons vectors;
// Material's shape drawable elevation and corner treatments; RecyclerView's scrollbar maths; CameraX's
// orientation log), moved here unchanged. Out of the build: the real libraries hold them.

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsNode
import androidx.recyclerview.widget.A_2
import androidx.recyclerview.widget.S_2
import androidx.recyclerview.widget.g0_2
import app.compat.BroadcastFields
import app.compat.IntentResult
import app.compat.LaunchType
import app.intent.IntentExtrasParser
import app.util.TextNormalizer
import com.example.ava.mods.ModManifest
import com.example.ava.mods.ModRegistry
import com.example.ava.mods.ModStore
import face.FaceDetection
import face.Gender
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URISyntaxException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.random.Random

// Base encoder that rejects every value unless a subclass handles it; also hosts shared static helpers.
abstract class AvaSupportLibrary : k6.d_2, k6.b_2 {
    /**
     * Each element-level write calls verifyElement before delegating to the matching value write,
     * so a subclass can check or record the position in one place.
     */
    override fun A(descriptor: l6.U_2, index: Int): k6.d_2 {
        verifyElement(descriptor, index)
        return s(descriptor.i(index))
    }

    override fun B(descriptor: j6.e_2, index: Int, value: String) {
        verifyElement(descriptor, index)
        C(value)
    }

    /**
     * A plain string write rejects the value by default; subclasses that accept strings override
     * this or unsupportedValue.
     */
    override fun C(value: String) {
        unsupportedValue(value)
    }

    /**
     * Runs before every element write in this class; the default accepts any descriptor and index.
     */
    open fun verifyElement(descriptor: j6.e_2, index: Int) {
    }

    /**
     * Beginning a structure returns this same instance, so nested elements are written through the
     * same encoder state.
     */
    override fun a(descriptor: j6.e_2): k6.b_2 = this

    override fun b(descriptor: j6.e_2) {
    }

    /**
     * Every primitive write in this class ends here unless overridden, so overriding this alone
     * changes the failure for all types.
     */
    open fun unsupportedValue(value: Any) {
        throw h6.d_2("Non-serializable ${value::class} is not supported by ${this::class} encoder")
    }

    /**
     * Null has its own failure path and never reaches unsupportedValue.
     */
    override fun c() {
        throw h6.d_2("'null' is not supported by default")
    }

    override fun d(value: Double) {
        unsupportedValue(value)
    }

    override fun e(value: Short) {
        unsupportedValue(value)
    }

    override fun f(value: Byte) {
        unsupportedValue(value)
    }

    override fun g(value: Boolean) {
        unsupportedValue(value)
    }

    override fun h(descriptor: l6.U_2, index: Int, value: Short) {
        verifyElement(descriptor, index)
        e(value)
    }

    override fun i(index: Int, value: Int, descriptor: j6.e_2) {
        verifyElement(descriptor, index)
        t(value)
    }

    override fun j(descriptor: j6.e_2, index: Int, value: Long) {
        verifyElement(descriptor, index)
        y(value)
    }

    override fun k(descriptor: l6.U_2, index: Int, value: Char) {
        verifyElement(descriptor, index)
        n(value)
    }

    /**
     * The collection size is ignored; a collection begins exactly like any other structure.
     */
    override fun l(descriptor: j6.e_2, collectionSize: Int): k6.b_2 = a(descriptor)

    override fun m(value: Float) {
        unsupportedValue(value)
    }

    override fun n(value: Char) {
        unsupportedValue(value)
    }

    override fun o(descriptor: l6.U_2, index: Int, value: Double) {
        verifyElement(descriptor, index)
        d(value)
    }

    /**
     * Enum values reach unsupportedValue as the boxed Int index, not as the enum constant.
     */
    override fun p(enumDescriptor: j6.e_2, index: Int) {
        unsupportedValue(index)
    }

    override fun <T> q(descriptor: j6.e_2, index: Int, serializer: h6.a_2<T>, value: T) {
        verifyElement(descriptor, index)
        w(serializer, value)
    }

    override fun r(descriptor: j6.e_2, index: Int, value: Float) {
        verifyElement(descriptor, index)
        m(value)
    }

    override fun s(descriptor: j6.e_2): k6.d_2 = this

    override fun t(value: Int) {
        unsupportedValue(value)
    }

    override fun u(descriptor: l6.U_2, index: Int, value: Byte) {
        verifyElement(descriptor, index)
        f(value)
    }

    /**
     * Always true, so element writes are never skipped here.
     */
    override fun v(descriptor: j6.e_2): Boolean = true

    override fun <T> w(serializer: h6.a_2<T>, value: T) {
        serializer.serialize(this, value)
    }

    /**
     * The nullable element path also calls verifyElement first, so the null and non-null cases see
     * the same check.
     */
    override fun <T : Any> x(descriptor: j6.e_2, index: Int, serializer: h6.a_2<T>, value: T?) {
        verifyElement(descriptor, index)
        c0.q_2.a(this, serializer, value)
    }

    override fun y(value: Long) {
        unsupportedValue(value)
    }

    override fun z(descriptor: j6.e_2, index: Int, value: Boolean) {
        verifyElement(descriptor, index)
        g(value)
    }

    abstract fun onFailure(throwable: Throwable)

    abstract fun onMessage(metadata: M.a_2)

    companion object {
        @JvmField
        var cachedKeyboardArrowLeft: P0.f_2? = null

        @JvmField
        var cachedPhoneAndroid: P0.f_2? = null

        @JvmField
        var cachedExtraIcon: P0.f_2? = null

        @JvmStatic
        fun <E : Enum<E>> createEnumEntries(es: Array<E>): E5.b_2<E> =
            E5.b_2(es)

        @JvmStatic
        fun Parcel.readBoolean(length: Int): Boolean {
            // The header must declare exactly 4 bytes; any other size throws before the int is
            // read. Any nonzero value reads as true.
            checkSize(length, 4)
            val value = readInt()
            return value != 0
        }

        @JvmStatic
        fun Parcel.readInt(length: Int): Int {
            checkSize(length, 4)
            return readInt()
        }

        @JvmStatic
        fun Parcel.readNullableInt(length: Int): Int? {
            // A declared size of 0 marks a null field, and no payload bytes are consumed.
            val size = readHeaderSize(length)
            if (size == 0) return null
            enforceSize(size, 4)
            return readInt()
        }

        @JvmStatic
        fun Parcel.readLong(length: Int): Long {
            checkSize(length, 8)
            return readLong()
        }

        @JvmStatic
        fun menuVisualization(width: Float, height: Float, direction: Float, alignment: Float, panel: Long): I0.d_2 {
            // The packed value rebuilt below carries the same two float halves as panel, and all
            // four corners receive it.
            val direction2 = Float.fromBits((panel shr 32).toInt())
            val decoration2 = Float.fromBits((panel and 0xFFFF_FFFFL).toInt())
            val packed = (direction2.toRawBits().toLong() shl 32) or (0xFFFF_FFFFL and decoration2.toRawBits().toLong())
            return I0.d_2(width, height, direction, alignment, packed, packed, packed, packed)
        }

        @JvmStatic
        fun Parcel.readString(length: Int): String? {
            // The position is taken after the header, which may itself have consumed an extra int,
            // so the skip target counts from the payload start.
            val size = readHeaderSize(length)
            val position = dataPosition()
            if (size == 0) return null
            val stringValue = readString()
            // Moving to position + size skips any bytes the reader did not consume, keeping the
            // next field aligned even if the payload is longer than expected.
            setDataPosition(position + size)
            return stringValue
        }

        @JvmStatic
        fun Parcel.readByteArray(length: Int): ByteArray? {
            val size = readHeaderSize(length)
            val position = dataPosition()
            if (size == 0) return null
            // As with readString, a declared size of 0 returns null before anything is read.
            val array = createByteArray()
            setDataPosition(position + size)
            return array
        }

        @JvmStatic
        fun <T : Parcelable> Parcel.readParcelable(length: Int, creator: Parcelable.Creator<T>): T? {
            val size = readHeaderSize(length)
            val position = dataPosition()
            if (size == 0) return null
            // The creator may read fewer bytes than declared; the position reset afterwards hides
            // that from later fields.
            val value = creator.createFromParcel(this)
            setDataPosition(position + size)
            return value
        }

        @JvmStatic
        fun <T : Parcelable?> Parcel.readTypedArrayList(length: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
            val size = readHeaderSize(length)
            val position = dataPosition()
            if (size == 0) return null
            // The list itself may be empty but non-null; only a header size of 0 produces null.
            val value = createTypedArrayList(creator)
            setDataPosition(position + size)
            return value
        }

        @JvmStatic
        fun <T : Parcelable?> Parcel.readTypedArray(length: Int, creator: Parcelable.Creator<T>): Array<out Any?>? {
            val size = readHeaderSize(length)
            val position = dataPosition()
            if (size == 0) return null
            val value = createTypedArray(creator)
            setDataPosition(position + size)
            return value
        }

        // The size sits in the high 16 bits unless they are all set; then a separate int follows.
        @JvmStatic
        fun Parcel.readHeaderSize(length: Int): Int {
            // Example: length 0x0008_xxxx yields size 8. Only when the high half is 0xFFFF does
            // the size come from the following int instead.
            val highBits = length and 0xffff.inv()
            return if (highBits != -0x10000) (length shr 16) and 0xffff else readInt()
        }

        @JvmStatic
        fun Parcel.readObjectHeader(): Int {
            // The full first int is passed on, so its high half can carry the size while its low
            // 16 bits are checked against the marker below.
            val length = readInt()
            val size = readHeaderSize(length)
            val offset = dataPosition()
            if (length.toChar() != '\u4f45') {
                throw E2.d_2("Expected object header. Got 0x" + Integer.toHexString(length), this)
            }
            // end < offset catches int overflow from a very large size; end beyond dataSize()
            // catches a size that runs past the parcel.
            val end = offset + size
            if (end < offset || end > dataSize()) {
                throw E2.d_2("Size read is invalid start=$offset end=$end", this)
            }
            return end
        }

        @JvmStatic
        fun Parcel.enforceSize(size: Int, expected: Int) {
            // Compares a size that was already read; checkSize below reads the header itself.
            if (size != expected) {
                val hex = Integer.toHexString(size)
                throw E2.d_2("Expected size $expected got $size (0x$hex)", this)
            }
        }

        @JvmStatic
        fun Parcel.checkSize(length: Int, expected: Int) {
            val size = readHeaderSize(length)
            if (size != expected) {
                val hex = Integer.toHexString(size)
                throw E2.d_2("Expected size $expected got $size (0x$hex)", this)
            }
        }

        @JvmStatic
        fun Parcel.ensureAtEnd(end: Int) {
            // Fails when a reader consumed more or less than the object header declared, since the
            // position must land exactly on end.
            if (dataPosition() != end) {
                throw E2.d_2("Overread allowed size end=$end", this)
            }
        }

        @JvmStatic
        fun Parcel.skipField(length: Int) {
            // Skips an unknown field using only its header size, without reading the payload.
            val size = readHeaderSize(length)
            setDataPosition(dataPosition() + size)
        }

        // Sums the absolute x/y distances between neighbouring nodes and compares the totals.
        @JvmStatic
        fun isVerticallyOrdered(visibleItems: ArrayList<SemanticsNode>): Boolean {
            // Fewer than two items always returns true.
            if (visibleItems.size >= 2) {
                val deltas: List<I0.b_2>
                if (visibleItems.size <= 1) {
                    deltas = emptyList()
                } else {
                    val offsets = ArrayList<I0.b_2>()
                    var previous = visibleItems[0]
                    val last = visibleItems.lastIndex
                    var i = 0
                    while (i < last) {
                        // The index is advanced first, so pairs (0,1), (1,2) … (last-1,last) are
                        // visited and index 0 is never compared with itself.
                        i++
                        val current = visibleItems[i]
                        val dx = Math.abs(
                            Float.fromBits((previous.e().a() shr 32).toInt()) -
                                Float.fromBits((current.e().a() shr 32).toInt())
                        )
                        val dy = Math.abs(
                            Float.fromBits((previous.e().a() and 0xffffffffL).toInt()) -
                                Float.fromBits((current.e().a() and 0xffffffffL).toInt())
                        )
                        // The horizontal distance goes into the high 32 bits and the vertical into
                        // the low 32 bits of one Long.
                        val packed = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                        offsets.add(I0.b_2(packed))
                        previous = current
                    }
                    deltas = offsets
                }
                val total: Long
                // A single pair is used as-is; with more pairs the deltas are folded left to right
                // starting from the first.
                if (deltas.size == 1) {
                    total = deltas.first().a
                } else {
                    if (deltas.isEmpty()) {
                        F1.a_2.c("Empty collection can't be reduced.")
                    }
                    var sum = deltas.first()
                    val last = deltas.lastIndex
                    if (1 <= last) {
                        var i = 1
                        while (true) {
                            sum = I0.b_2(I0.b_2.f(sum.a, deltas[i].a))
                            if (i == last) {
                                break
                            }
                            i++
                        }
                    }
                    total = sum.a
                }
                val totalX = Float.fromBits((total shr 32).toInt())
                // Returns true only when the summed vertical distance is strictly less than the
                // summed horizontal distance; equal totals return false.
                if (!(Float.fromBits((0xffffffffL and total).toInt()) < totalX)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun checkScrollableConstraints(constraints: Long, orientation: X.f0_2) {
            if (orientation == X.f0_2.Vertical) {
                // Int.MAX_VALUE from the checked dimension is treated as unbounded and reported
                // instead of being measured.
                if (D1.a_2.g(constraints) == Int.MAX_VALUE) {
                    Z.a_2.c("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                    return
                }
            } else if (D1.a_2.h(constraints) == Int.MAX_VALUE) {
                Z.a_2.c("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                return
            }
        }

        @JvmStatic
        fun scale(modifier: C0.r_2, scaleX: Float, scaleY: Float): C0.r_2 {
            // An identity scale returns the same modifier instance, so no extra modifier is added.
            if (scaleX == 1.0f && scaleY == 1.0f) {
                return modifier
            }
            return androidx.compose.ui.graphics.a_2.b(modifier, scaleX, scaleY, 0.0f, 0.0f, 0.0f, null, false, 131068)
        }

        @JvmStatic
        fun setElevation(group: ViewGroup, elevation: Float) {
            val background = group.background
            // Only backgrounds of type T4.k_2 are updated; any other background is left alone.
            if (background is T4.k_2) {
                background.s(elevation)
            }
        }

        @JvmStatic
        fun setParentAbsoluteElevation(view: View, drawable: T4.k_2) {
            val overlayProvider = drawable.b.c
            // Nothing is computed unless the drawable state has an overlay provider whose a flag
            // is set.
            if (overlayProvider != null && overlayProvider.a) {
                var parent = view.parent
                var absoluteElevation = 0.0f
                // Sums the elevation of every View ancestor. The view's own elevation is not
                // included.
                while (parent is View) {
                    absoluteElevation += parent.elevation
                    parent = parent.parent
                }
                val state = drawable.b
                // E() is called only when the stored value changes, so repeated calls with the
                // same hierarchy do no extra work.
                if (state.m != absoluteElevation) {
                    state.m = absoluteElevation
                    drawable.E()
                }
            }
        }

        @JvmStatic
        fun applyParentElevation(group: ViewGroup) {
            val background = group.background
            if (background is T4.k_2) {
                setParentAbsoluteElevation(group, background)
            }
        }

        @JvmStatic
        fun computeScrollExtent(
            state: g0_2,
            orientation: A_2,
            startChild: View?,
            endChild: View?,
            layoutManager: S_2,
            smoothScrollbarEnabled: Boolean,
        ): Int {
            // Returns 0 when layoutManager.v() or state.b() is 0, or when either edge child is
            // missing.
            if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    // Without smooth scrolling the extent is a count: the S_2.I difference plus
                    // one, so two equal values give 1.
                    return Math.abs(S_2.I(startChild) - S_2.I(endChild)) + 1
                }
                val extent = orientation.b(endChild) - orientation.e(startChild)
                // The measured span is capped at orientation.l().
                return Math.min(orientation.l(), extent)
            }
            return 0
        }

        @JvmStatic
        fun computeScrollOffset(
            state: g0_2,
            orientation: A_2,
            startChild: View?,
            endChild: View?,
            layoutManager: S_2,
            smoothScrollbarEnabled: Boolean,
            reverseLayout: Boolean,
        ): Int {
            if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                val minPosition = Math.min(S_2.I(startChild), S_2.I(endChild))
                val maxPosition = Math.max(S_2.I(startChild), S_2.I(endChild))
                // Example: with reverseLayout, state.b() = 100 and maxPosition = 89, itemsBefore
                // is 100 - 89 - 1 = 10. Negative results are clamped to 0.
                val itemsBefore = if (reverseLayout) {
                    Math.max(0, state.b() - maxPosition - 1)
                } else {
                    Math.max(0, minPosition)
                }
                if (!smoothScrollbarEnabled) {
                    return itemsBefore
                }
                // The average size is the measured span divided by the item count between the two
                // children. For example, a span of 300 over 3 items gives 100 per item.
                val sizePerItem = Math.abs(orientation.b(endChild) - orientation.e(startChild)).toFloat() /
                    (Math.abs(S_2.I(startChild) - S_2.I(endChild)) + 1)
                // With 100 per item and itemsBefore = 5 this gives 500, plus the gap between
                // orientation.k() and the start child's edge.
                return Math.round(itemsBefore * sizePerItem + (orientation.k() - orientation.e(startChild)))
            }
            return 0
        }

        @JvmStatic
        fun computeScrollRange(
            state: g0_2,
            orientation: A_2,
            startChild: View?,
            endChild: View?,
            layoutManager: S_2,
            smoothScrollbarEnabled: Boolean,
        ): Int {
            if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    return state.b()
                }
                // The range is the average item size times state.b(). For example, 300 / 3 * 50 =
                // 5000, truncated toward zero.
                return ((orientation.b(endChild) - orientation.e(startChild)).toFloat() /
                    (Math.abs(S_2.I(startChild) - S_2.I(endChild)) + 1) * state.b()).toInt()
            }
            return 0
        }

        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): G6.a_2 {
            // Only 1 selects T4.e_2; 0 and every other value give T4.p_2.
            if (cornerFamily != 0) {
                if (cornerFamily != 1) {
                    return T4.p_2()
                }
                return T4.e_2()
            }
            return T4.p_2()
        }

        // Limits the width so the packed constraints can still hold the height
        @JvmStatic
        fun fitPrioritizingHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // The larger the height, the lower the width cap. For example, a max height of 20000
            // falls in the 8191–32766 band and caps width at 65534.
            var widthLimit = 262142
            val clampedMinHeight = Math.min(minHeight, 262142)
            val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
            // With an unbounded max height, the band is chosen from the min height instead.
            val height = if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight else clampedMaxHeight
            if (height >= 8191) {
                if (height < 32767) {
                    widthLimit = 65534
                } else if (height < 65535) {
                    widthLimit = 32766
                } else {
                    if (height >= 262143) {
                        D1.b_2.k(height)
                        throw E2.d_2(0)
                    }
                    widthLimit = 8190
                }
            }
            // An unbounded max width stays unbounded; only finite widths and the min width are
            // capped.
            val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(widthLimit, maxWidth) else Int.MAX_VALUE
            return D1.b_2.a(Math.min(widthLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight)
        }

        // Limits the height so the packed constraints can still hold the width
        @JvmStatic
        fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Mirror of fitPrioritizingHeight with the axes swapped. For example, a max width of
            // 40000 caps height at 32766.
            var heightLimit = 262142
            val clampedMinWidth = Math.min(minWidth, 262142)
            val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val width = if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth else clampedMaxWidth
            if (width >= 8191) {
                if (width < 32767) {
                    heightLimit = 65534
                } else if (width < 65535) {
                    heightLimit = 32766
                } else {
                    if (width >= 262143) {
                        D1.b_2.k(width)
                        throw E2.d_2(0)
                    }
                    heightLimit = 8190
                }
            }
            val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
            return D1.b_2.a(clampedMinWidth, clampedMaxWidth, Math.min(heightLimit, minHeight), clampedMaxHeight)
        }

        @JvmStatic
        fun keyboardArrowLeftIcon(): P0.f_2 {
            val cached = cachedKeyboardArrowLeft
            // The icon is built once and then reused from the companion field.
            if (cached != null) {
                return cached
            }
            val builder = P0.e_2("Filled.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val defaultFillType = P0.H_2.a
            val fill = J0.T_2(J0.u_2.b)
            val nodes = ArrayList<Any>(32)
            nodes.add(P0.n_2(15.41f, 16.59f))
            nodes.add(P0.m_2(10.83f, 12.0f))
            nodes.add(P0.u_2(4.58f, -4.59f))
            nodes.add(P0.m_2(14.0f, 6.0f))
            nodes.add(P0.u_2(-6.0f, 6.0f))
            nodes.add(P0.u_2(6.0f, 6.0f))
            nodes.add(P0.u_2(1.41f, -1.41f))
            nodes.add(P0.j_2.c)
            // The path nodes must be complete before this call, because builder.b() below produces
            // the finished icon.
            P0.e_2.a(builder, nodes, fill, 1.0f, 2, 1.0f, 14336)
            val icon = builder.b()
            cachedKeyboardArrowLeft = icon
            return icon
        }

        @JvmStatic
        fun phoneAndroidIcon(): P0.f_2 {
            val cached = cachedPhoneAndroid
            if (cached != null) {
                return cached
            }
            val builder = P0.e_2("Filled.PhoneAndroid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val defaultFillType = P0.H_2.a
            val fill = J0.T_2(J0.u_2.b)
            val path = B.o0_2(0.toByte(), 1)
            path.m(16.0f, 1.0f)
            path.k(8.0f, 1.0f)
            path.f(6.34f, 1.0f, 5.0f, 2.34f, 5.0f, 4.0f)
            path.u(16.0f)
            path.g(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
            path.j(8.0f)
            path.g(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
            path.k(19.0f, 4.0f)
            path.g(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
            path.d()
            path.m(14.0f, 21.0f)
            path.j(-4.0f)
            path.u(-1.0f)
            path.j(4.0f)
            path.u(1.0f)
            path.d()
            path.m(17.25f, 18.0f)
            path.k(6.75f, 18.0f)
            path.k(6.75f, 4.0f)
            path.j(10.5f)
            path.u(14.0f)
            path.d()
            P0.e_2.a(builder, path.a, fill, 1.0f, 2, 1.0f, 14336)
            val icon = builder.b()
            cachedPhoneAndroid = icon
            return icon
        }

        @JvmStatic
        fun relativeImageRotation(destRotationDegrees: Int, sourceRotationDegrees: Int, isOppositeFacing: Boolean): Int {
            // Example: opposite facing with source 90 and dest 270 gives (90 - 270 + 360) % 360 =
            // 180. Otherwise, 90 + 270 gives 0. Adding 360 keeps the result non-negative for
            // inputs in 0–359.
            val result = if (isOppositeFacing) {
                (sourceRotationDegrees - destRotationDegrees + 360) % 360
            } else {
                (sourceRotationDegrees + destRotationDegrees) % 360
            }
            if (n0.b_2.r(2, n0.b_2.B("CameraOrientationUtil"))) {
                n0.b_2.h(
                    "CameraOrientationUtil",
                    "getRelativeImageRotation: destRotationDegrees=$destRotationDegrees, sourceRotationDegrees=$sourceRotationDegrees, isOppositeFacing=$isOppositeFacing, result=$result"
                )
            }
            return result
        }

        // True when all four corners share one radius with equal x and y
        @JvmStatic
        fun isSimple(rect: I0.d_2): Boolean {
            val radius = rect.e
            // The high and low halves of rect.e must be equal, and the other three corners must
            // match rect.e exactly.
            return radius ushr 32 == (0xffffffffL and radius) && radius == rect.f && radius == rect.g && radius == rect.h
        }
    }
}
