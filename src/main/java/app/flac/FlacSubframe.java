/*
 * Base for subframe variants, storing a type tag and a wasted-bit count, with helpers that read
 * bytes out of a 32-bit int.
 */
package app.flac;

public abstract class FlacSubframe {
    public final int type;
    public final int wastedBits;

    public FlacSubframe(int wbits, int type) {
        this.type = type;
        this.wastedBits = wbits;
    }

    public static String fourCc(int fcc) {
        // Bytes are taken most significant first, so 0x41424344 yields "ABCD".
        char c0 = (char) ((fcc >> 24) & 255);
        char c1 = (char) ((fcc >> 16) & 255);
        return "" + c0 + c1 + ((char) ((fcc >> 8) & 255)) + ((char) (fcc & 255));
    }

    public static int typeCode(int value) {
        return (value >> 24) & 255;
    }

    public String toString() {
        // Type 1 renders wastedBits as four characters; every other type uses Object.toString.
        switch (this.type) {
            case 0:
                return super.toString();
            case 1:
                return fourCc(this.wastedBits);
            default:
                return super.toString();
        }
    }
}
