/*
 * Pairs a bit depth with an AudioFormat PCM encoding and maps the pair to a SampleEncoding.
 * resolveEncoding checks the encoding first and falls back to the bit depth for encodings it does
 * not match.
 */
package velravo;

import app.dispatch.ListHash;

public final class SourceFormat {
    public final int bitDepth;
    public final int pcmEncoding;

    public SourceFormat(int i, int i2) {
        this.bitDepth = i;
        this.pcmEncoding = i2;
    }

    public final SampleEncoding resolveEncoding() {
        int encoding = this.pcmEncoding;
        // 4 maps to float32, 21 to 24-bit packed and 22 to int32. Otherwise depth 24 gives 24-bit
        // packed, 32 gives int32, and anything else gives int16. For example, (24, 2) resolves to
        // INT24_PACKED_LE.
        return encoding != 4 ? encoding != 21 ? encoding != 22 ? this.bitDepth != 24 ? this.bitDepth != 32 ? SampleEncoding.INT16_LE : SampleEncoding.INT32_LE : SampleEncoding.INT24_PACKED_LE : SampleEncoding.INT32_LE : SampleEncoding.INT24_PACKED_LE : SampleEncoding.IEEE_FLOAT32_LE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SourceFormat)) return false;
        SourceFormat sourceFormat = (SourceFormat) obj;
        if (this.bitDepth != sourceFormat.bitDepth) return false;
        return this.pcmEncoding == sourceFormat.pcmEncoding;
    }

    @Override
    public final int hashCode() {
        // Combines the two ints as depth × 31 + encoding, consistent with equals.
        return (this.bitDepth * 31) + this.pcmEncoding;
    }

    @Override
    public final String toString() {
        return ListHash.O(this.bitDepth, "SourceFormat(bitDepth=", ", pcmEncoding=", ")", this.pcmEncoding);
    }

    /**
     * When bit 1 of defaults is set, the depth becomes 16; the encoding is always 2 and the third
     * argument is ignored. For example, (24, 1, 0) gives (16, 2).
     */
    public SourceFormat(int bitDepth, int defaults, int unused) {
        this((defaults & 1) != 0 ? 16 : bitDepth, 2);
    }
}
