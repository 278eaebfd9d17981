package app.residual

// The members of app.residual.DataHolder that copy library internals, moved here unchanged: media3's
// codec list (MediaCodecUtil's MediaCodecListCompat) and extractor input, ConstraintLayout's StateSet
// parser (package-private State and Variant), appcompat's AlertDialog builder (AlertController and its
// RecycleListView), Material's BottomSheetBehavior, jflac's residual reader (BitInputStream and CRC16
// internals), kotlinx.serialization's char-array pool, Play services' resolution status. Out of the
// build: the real libraries hold these internals themselves.

import app.dispatch.ResidualTable
import app.view.ArrayPool
import codec.CodecCapabilityChecker
import app.flac.FlacFrameHeader
import bitstream.BitReader
import bits.BitHistory
import extractor.BufferedExtractorInput
import extractor.ByteArrayHolder
import stream.Stream
import decoder.SecureDecoderSupport
import pool.PoolLimits
import pool.ArrayPoolHolder
import state.GlobalState
import app.media.ArrayDeque2
import app.status.ResolutionStatus
import checks.Preconditions
import android.content.Context
import android.content.res.XmlResourceParser
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.util.SparseArray
import android.util.Xml
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.AbsListView
import android.widget.ListAdapter
import androidx.appcompat.app.AlertController.RecycleListView
import androidx.appcompat.app.d_2
import androidx.appcompat.app.e_2
import androidx.appcompat.app.f_2
import androidx.appcompat.app.h_2
import androidx.constraintlayout.widget.R
import androidx.constraintlayout.widget.s_2
import androidx.constraintlayout.widget.t_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/** The library members of [DataHolder], with its fields. */
class DataHolderLibrary : CodecCapabilityChecker, SecureDecoderSupport {
    var type = 0
        private set
    var data: Any? = null
    var size = 0

    constructor(s: Stream, frameOffset: Long, anchorTimeUs: Long, position: Int) {
        type = 8
        data = ByteArrayHolder(position, s)
        size = 940
    }

    constructor(context: Context, xml: XmlResourceParser) {
        type = 6
        size = -1
        data = SparseArray<s_2>()
        SparseArray<s_2>()
        val stateSetAttr = context.obtainStyledAttributes(Xml.asAttributeSet(xml), R.styleable.StateSet)
        val count = stateSetAttr.indexCount
        for (i in 0 until count) {
            val attr = stateSetAttr.getIndex(i)
            if (attr == R.styleable.StateSet_defaultState) {
                // size holds the default state's resource id, or -1 when the attribute is absent.
                size = stateSetAttr.getResourceId(attr, size)
            }
        }
        stateSetAttr.recycle()
        try {
            var eventType = xml.eventType
            var layoutState: s_2? = null
            while (eventType != XmlPullParser.END_DOCUMENT) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        val tag = xml.name
                        // The hash only narrows the choice, and the string compare confirms the
                        // tag.
                        when (tag.hashCode()) {
                            80204913 -> {
                                if ((tag == "State")) {
                                    layoutState = s_2(context, xml)
                                    (data as SparseArray<s_2>).put(layoutState.a, layoutState)
                                }
                            }

                            1382829617 -> if ((tag == "StateSet")) {
                            }
                            1901439077 -> {
                                if ((tag == "Variant")) {
                                    val t = t_2(context, xml)
                                    // A Variant is attached to the most recent State; a Variant
                                    // before any State is dropped.
                                    if (layoutState != null) {
                                        layoutState.b.add(t)
                                    }
                                }
                            }

                            1301459538 -> if ((tag == "LayoutDescription")) {
                            }
                        }
                    }

                    XmlPullParser.END_TAG -> {
                        if (("StateSet" == xml.name)) {
                            // Parsing ends at the closing StateSet tag. Parse errors only print
                            // and keep the states read so far.
                            return
                        }
                    }

                    XmlPullParser.START_DOCUMENT -> {
                        xml.name
                    }
                }
                eventType = xml.next()
            }
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Holds dialog parameters themed with the dialog theme resolved from [context].
     */
    constructor(context: Context) {
        this.type = 5
        val themeResId = h_2.e(context, 0)
        this.data = e_2(ContextThemeWrapper(context, h_2.e(context, themeResId)))
        // size keeps the theme id, which createDialog passes to h_2.
        this.size = themeResId
    }

    constructor(status: ResolutionStatus, size: Int) {
        this.type = 7
        // status must not be null.
        Preconditions.checkNotNull(status)
        this.data = status
        this.size = size
    }

    override fun isFeatureRequired(featureName: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureRequired(featureName)
    }

    override fun onClick(view: View): Boolean {
        (data as BottomSheetBehavior<*>).F(size)
        return true
    }

    /**
     * Builds a dialog from the parameters held in [data]; the dialog is not shown.
     */
    fun createDialog(): h_2 {
        val e = data as e_2
        val dialog = h_2(e.a, size)
        val alert = dialog.f
        val customView = e.e
        // A custom title view replaces both the title text and the icon.
        if (customView != null) {
            alert.n = customView
        } else {
            val title = e.d
            if (title != null) {
                alert.d = title
                val titleView = alert.l
                if (titleView != null) {
                    titleView.text = title
                }
            }
            val icon = e.c
            if (icon != null) {
                alert.j = icon
                val iconView = alert.k
                if (iconView != null) {
                    // The icon view is made visible before its drawable is set.
                    iconView.visibility = View.VISIBLE
                    alert.k.setImageDrawable(icon)
                }
            }
        }
        if (e.g != null) {
            val listView = e.b.inflate(alert.r, null) as RecycleListView
            // e.i selects layout s and single-choice mode; otherwise layout t is used.
            val layout = if (e.i) alert.s else alert.t
            val adapter = e.g
            alert.o = if (adapter == null) {
                f_2(e.a, layout, android.R.id.text1, null)
            } else {
                adapter as ListAdapter
            }
            alert.p = e.j
            if (e.h != null) {
                listView.onItemClickListener = d_2(e, alert)
            }

            if (e.i) {
                listView.choiceMode = AbsListView.CHOICE_MODE_SINGLE
            }
            alert.e = listView
        }
        // Every dialog is cancelable, including by touching outside, and starts with no cancel or
        // dismiss listener.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)
        val onKeyListener = e.f
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener)
        }
        return dialog
    }

    override fun secureDecodersExplicit(): Boolean {
        return true
    }

    override fun getCodecCount(): Int {
        if (data == null) {
            // size is passed as the MediaCodecList kind, and the codec infos are fetched once and
            // then cached in data.
            data = MediaCodecList(size).codecInfos
        }
        return (data as Array<MediaCodecInfo>).size
    }

    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        if (data == null) {
            data = MediaCodecList(size).codecInfos
        }
        return (data as Array<MediaCodecInfo>)[index]
    }

    /**
     * Reads the residual partitions of one subframe into [out]. A partition holds either
     * zigzag-coded values made of a unary high part and [p] low bits, or, for the escape
     * parameter, signed samples of a fixed width.
     */
    @Throws(IOException::class)
    fun readResidual(
        reader: BitReader,
        predOrder: Int,
        partOrder: Int,
        header: FlacFrameHeader,
        out: IntArray,
        is32bit: Boolean
    ) {
        // Capping the order at 30 keeps 1 shl partOrder a positive Int.
        if (partOrder < 0 || partOrder > 30) {
            throw IOException("Invalid residual partition order: $partOrder")
        }
        val partCount = 1 shl partOrder
        val n = header.blockSize
        if (n < 0 || n > out.size || predOrder < 0 || predOrder > n) {
            throw IOException("Invalid block size $n for predictor order $predOrder")
        }
        // With more than one partition, the block size must split evenly into 2^partOrder
        // partitions. The first partition must also hold at least predOrder samples, because the
        // warm-up samples are left out of it. For example, n = 4096 and partOrder = 4 give 256 per
        // partition, and the first one holds 256 - predOrder residuals.
        if (partOrder > 0 && ((n shr partOrder) shl partOrder != n || (n shr partOrder) < predOrder)) {
            throw IOException("Block size $n does not fit partition order $partOrder")
        }
        val samplesPerPartition = if (partOrder > 0) {
            n shr partOrder
        } else {
            // A single partition holds every sample after the predOrder warm-up samples.
            n - predOrder
        }

        // Parameters are 4 bits wide with 15 as the escape value, or 5 bits wide with 31 as the
        // escape value.
        val paramBits = if (is32bit) 5 else 4
        val escapeParam = if (is32bit) 31 else 15

        val table = data as ResidualTable
        // The table capacity is at least 64 entries (order 6), or 2^partOrder when that is larger.
        val minIdx = if (partOrder < 6) 6 else partOrder
        if (table.capacityOrder < minIdx) {
            val capacity = 1 shl minIdx
            table.parameters = IntArray(capacity)
            table.escapeBits = IntArray(capacity)
            table.capacityOrder = minIdx
        }
        // parameters ends up with exactly partCount entries on every call, while escapeBits keeps
        // the larger capacity.
        table.parameters = IntArray(partCount)

        var offset = 0
        for (part in 0 until partCount) {
            val p = reader.readBits(paramBits)
            (table.parameters as IntArray)[part] = p

            if (p < escapeParam) {
                (table.escapeBits as IntArray)[part] = 0
                // Only the first partition of a partitioned block skips the predOrder warm-up
                // samples.
                val samplesInPartition = if (partOrder == 0 || part > 0) {
                    samplesPerPartition
                } else {
                    samplesPerPartition - predOrder
                }

                val arr = reader.buffer
                if (samplesInPartition != 0) {
                    var iarr = reader.bytePos
                    var bitOffsetInByte = reader.bitPos
                    // This is the absolute bit position where partition decoding starts, used to
                    // charge the consumed bits to bitsRemaining.
                    var bitIdx = (iarr * 8 + bitOffsetInByte).toLong()

                    // 0 = counting the unary zeros, 1 = reading the low bits
                    var state = 0
                    var binary0 = 0
                    var result2 = 0
                    var numBits = 0
                    var n1 = 0

                    // Finish the partly consumed byte first
                    if (bitOffsetInByte > 0) {
                        val raw = arr[iarr]
                        // Shifting left by the consumed bit count and truncating to a Byte puts
                        // the next unread bit at bit 7 and zero-fills the low end. The value is
                        // therefore 0 exactly when every remaining bit of the byte is zero.
                        var currentByteVal = (raw.toInt() shl bitOffsetInByte).toByte().toInt()
                        while (true) {
                            if (state == 0) {
                                if (currentByteVal != 0) {
                                    var count = 0
                                    // Bit 7 of the sign-extended byte is set only when the value
                                    // is negative, so this loop counts leading zeros until the
                                    // unary terminator. It always ends because the value was
                                    // checked to be nonzero.
                                    while ((currentByteVal and 0x7F.inv()) == 0) {
                                        currentByteVal = (currentByteVal shl 1).toByte().toInt()
                                        count++
                                    }
                                    binary0 += count
                                    // The consumed bits are the counted zeros plus the terminating
                                    // 1 bit, which the next shift drops.
                                    bitOffsetInByte += count + 1
                                    state = 1
                                    currentByteVal = (currentByteVal shl 1).toByte().toInt()
                                    numBits = p
                                    result2 = 0
                                    // The terminator was the last bit of this byte, so the low
                                    // bits start in the next byte.
                                    if (bitOffsetInByte == 8) {
                                        reader.history = BitHistory.update(raw, reader.history)
                                        bitOffsetInByte = 0
                                        break
                                    }
                                    continue
                                }
                                // Every remaining bit is zero, so all of them add to the unary
                                // count and decoding continues in the next byte.
                                binary0 += 8 - bitOffsetInByte
                                reader.history = BitHistory.update(raw, reader.history)
                            } else {
                                val bitsSkipped = 8 - bitOffsetInByte
                                if (numBits < bitsSkipped) {
                                    val usefulBits = (currentByteVal shl numBits).toByte().toInt()
                                    bitOffsetInByte += numBits
                                    // All low bits fit in this byte. The top numBits of the byte
                                    // are appended to any bits gathered from earlier bytes, and
                                    // the unary count becomes the high part above p bits.
                                    result2 = ((currentByteVal and 0xFF) shr (8 - numBits)) or
                                            (result2 shl numBits) or (binary0 shl p)
                                    // Zigzag decoding maps the unsigned value u back to a signed
                                    // one as (u >> 1) xor -(u and 1), so 0, 1, 2, 3 become 0, -1,
                                    // 1, -2. With p = 2, a unary count of 1 and low bits 01, u =
                                    // (1 << 2) | 1 = 5, which gives -3.
                                    out[offset + n1] = (result2 shr 1) xor -(result2 and 0x1)
                                    n1++
                                    if (n1 == samplesInPartition) {
                                        // Stay on this byte, its remaining bits are not consumed
                                        iarr--
                                        break
                                    }
                                    currentByteVal = usefulBits
                                    state = 0
                                    binary0 = 0
                                    continue
                                }
                                // The low bits run past this byte, so all its remaining bits are
                                // taken and numBits shrinks by that many for the next byte.
                                result2 = (result2 shl bitsSkipped) or
                                        ((currentByteVal and 0xFF) shr bitOffsetInByte)
                                reader.history = BitHistory.update(raw, reader.history)
                                if (numBits == bitsSkipped) {
                                    result2 = result2 or (binary0 shl p)
                                    out[offset + n1] = (result2 shr 1) xor -(result2 and 0x1)
                                    n1++
                                    if (n1 != samplesInPartition) {
                                        state = 0
                                        binary0 = 0
                                        numBits -= bitsSkipped
                                    }
                                } else {
                                    numBits -= bitsSkipped
                                }
                            }
                            bitOffsetInByte = 0
                            break
                        }
                        iarr++
                        reader.bytePos = iarr
                        reader.bitPos = bitOffsetInByte
                    } else {
                        // The read starts byte-aligned, so every byte below is decoded from bit 0.
                        bitOffsetInByte = 0
                    }

                    while (n1 < samplesInPartition) {
                        // Decoding stops at reader.limit; any samples still missing wait for the
                        // refill below.
                        while (iarr < reader.limit && n1 < samplesInPartition) {
                            val raw = arr[iarr]
                            var currentByteVal = raw.toInt()
                            // raw is sign-extended, so a fresh byte already has its first unread
                            // bit at bit 7.
                            bitOffsetInByte = 0
                            while (true) {
                                if (state == 0) {
                                    if (currentByteVal != 0) {
                                        var count = 0
                                        while ((currentByteVal and 0x7F.inv()) == 0) {
                                            currentByteVal = (currentByteVal shl 1).toByte().toInt()
                                            count++
                                        }
                                        binary0 += count
                                        bitOffsetInByte += count + 1
                                        state = 1
                                        currentByteVal = (currentByteVal shl 1).toByte().toInt()
                                        numBits = p
                                        result2 = 0
                                        if (bitOffsetInByte == 8) {
                                            reader.history = BitHistory.update(raw, reader.history)
                                            bitOffsetInByte = 0
                                            break
                                        }
                                        continue
                                    }
                                    reader.history = BitHistory.update(raw, reader.history)
                                    binary0 += 8 - bitOffsetInByte
                                } else {
                                    val bitsSkipped = 8 - bitOffsetInByte
                                    if (numBits < bitsSkipped) {
                                        val usefulBits = (currentByteVal shl numBits).toByte().toInt()
                                        bitOffsetInByte += numBits
                                        result2 = ((currentByteVal and 0xFF) shr (8 - numBits)) or
                                                (result2 shl numBits) or (binary0 shl p)
                                        out[offset + n1] = (result2 shr 1) xor -(result2 and 0x1)
                                        n1++
                                        if (n1 == samplesInPartition) {
                                            // Stay on this byte, its remaining bits are not consumed
                                            iarr--
                                            break
                                        }
                                        currentByteVal = usefulBits
                                        state = 0
                                        binary0 = 0
                                        continue
                                    }
                                    result2 = (result2 shl bitsSkipped) or
                                            ((currentByteVal and 0xFF) shr bitOffsetInByte)
                                    reader.history = BitHistory.update(raw, reader.history)
                                    if (numBits == bitsSkipped) {
                                        result2 = result2 or (binary0 shl p)
                                        out[offset + n1] = (result2 shr 1) xor -(result2 and 0x1)
                                        n1++
                                        if (n1 != samplesInPartition) {
                                            state = 0
                                            binary0 = 0
                                            numBits -= bitsSkipped
                                        }
                                    } else {
                                        numBits -= bitsSkipped
                                    }
                                }
                                bitOffsetInByte = 0
                                break
                            }
                            iarr++
                        }
                        reader.bytePos = iarr
                        reader.bitPos = bitOffsetInByte
                        if (n1 < samplesInPartition) {
                            // Buffer exhausted: account for the bits used so far and refill
                            val usedBits = iarr * 8 + bitOffsetInByte - bitIdx
                            reader.bitsRemaining = (reader.bitsRemaining - usedBits).toInt()
                            reader.refill()
                            bitIdx = (reader.bytePos * 8 + reader.bitPos).toLong()
                            iarr = 0
                        }
                    }

                    // This charges the bits read since the last bitIdx, whether that is the start
                    // of the partition or the last refill.
                    val totalBitsUsed = (reader.bytePos * 8 + reader.bitPos) - bitIdx
                    reader.bitsRemaining = (reader.bitsRemaining - totalBitsUsed).toInt()
                }
                // Partitions fill out contiguously; within a partition, samples go to offset + n1.
                offset += samplesInPartition
            } else {
                // Escaped partition: samples stored with a fixed bit width
                println("readResidual elsecase, pEsc = $escapeParam")
                // The sample width is a 5-bit field, and every sample in the partition is a signed
                // value of that width.
                val escBits = reader.readBits(5)
                (table.escapeBits as IntArray)[part] = escBits
                val start = if (partOrder == 0 || part > 0) 0 else predOrder
                // The first partition of a partitioned block again skips the warm-up samples.
                for (k in start until samplesPerPartition) {
                    out[offset++] = reader.readSignedBits(escBits)
                }
            }
        }
    }

    fun recycle() {
        val p: ArrayPool = ArrayPoolHolder.pool
        val array = data as CharArray
        // The size check and the totalChars update run under the pool's lock. An array that would
        // push the pool to PoolLimits.maxSize or beyond is not kept.
        synchronized(p) {
            val maxcurrentpoolsize = PoolLimits.maxSize
            val currentPoolSize = p.totalChars
            if ((currentPoolSize + array.size) < maxcurrentpoolsize) {
                p.totalChars = currentPoolSize + array.size
                (p.arrays as ArrayDeque2).addLast(array)
            }
        }
    }

    override fun isFeatureSupported(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureSupported(feature)
    }

    fun findMatch(i: Int): Int {
        val sparseArray = data as SparseArray<s_2>

        if (-1 == i) {
            // For -1, the first stored state is used, whatever its key.
            val set = if (i == -1) {
                sparseArray.valueAt(0)
            } else {
                sparseArray.get(-1)
            }

            if (set != null) {
                // First variant that matches (-1, -1)
                var matchIndex = -1
                for (index in 0 until set.b.size) {
                    // Each variant is tested with (-1, -1).
                    if (set.b[index].a(-1.0f, -1.0f)) {
                        matchIndex = index
                        break
                    }
                }

                // Unlike a keyed lookup, a -1 lookup with no matching variant returns -1 rather
                // than the state's own id.
                if (-1 == matchIndex) return -1

                return if (matchIndex == -1) set.c else set.b[matchIndex].e
            }
        } else {
            val set = sparseArray.get(i)
            if (set != null) {
                var matchIndex = -1
                for (index in 0 until set.b.size) {
                    if (set.b[index].a(-1.0f, -1.0f)) {
                        matchIndex = index
                        break
                    }
                }

                return if (matchIndex != -1) {
                    set.b[matchIndex].e // Matched a specific variant
                } else {
                    set.c // No variant matched, use the state's own id
                }
            }
        }
        return -1 // No state for i
    }


    companion object {
        /**
         * Returns 0 when [input] is at [frameOffset], otherwise 1.
         */
        @JvmStatic
        fun isSameFrame(
            input: BufferedExtractorInput,
            frameOffset: Long
        ): Int {
            val counter = GlobalState.counter
            // Only an exact position match counts as the same frame.
            return if (frameOffset == input.position) {
                0
            } else {
                1
            }
        }
    }

}
