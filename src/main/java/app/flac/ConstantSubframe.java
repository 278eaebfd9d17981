/*
 * Subframe variant holding one value field; its text form shows that value and the inherited
 * wasted-bit count.
 */
package app.flac;

public final class ConstantSubframe extends FlacSubframe {
    public int value;

    public ConstantSubframe(int wbits, int type) {
        super(wbits, type);
    }

    public String toString() {
        return "ChannelConstant: Value=" + this.value + " WastedBits=" + this.wastedBits;
    }
}
