/*
 * Subframe variant holding a raw samples array; its text form shows only the wasted-bit count.
 */
package app.flac;

public final class VerbatimSubframe extends FlacSubframe {
    public int[] samples;

    public VerbatimSubframe(int wbits, int type) {
        super(wbits, type);
    }

    public String toString() {
        return "ChannelVerbatim: WastedBits=" + this.wastedBits;
    }
}
