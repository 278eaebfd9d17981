/*
 * Subframe variant holding an order, warmup samples, residuals and a residual-coding holder, with
 * a text form that lists each warmup entry.
 */
package app.flac;

import app.residual.DataHolder;

import app.voice2.CommonHelpers;

public final class FixedSubframe extends FlacSubframe {
    public int order;
    public DataHolder residualCoding;
    public int[] residuals;
    public int[] warmup;

    public FixedSubframe(int wbits, int type) {
        super(wbits, type);
    }

    public String toString() {
        int order = this.order;
        // The residual holder's size is printed as PartitionOrder. The warmup array must hold at
        // least order entries for the loop below.
        StringBuffer sb = new StringBuffer("FLACSubframe_Fixed: Order=" + order + " PartitionOrder=" + this.residualCoding.size + " WastedBits=" + this.wastedBits);
        for (int i = 0; i < order; i++) {
            sb.append(CommonHelpers.builderWithInt(i, " warmup[", "]=").append(this.warmup[i]).toString());
        }
        return sb.toString();
    }
}
