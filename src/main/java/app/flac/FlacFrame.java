/*
 * Holds a frame header, one subframe per channel and a 16-bit CRC, and renders them as a
 * multi-line description.
 */
package app.flac;

public final class FlacFrame {
    public FlacFrameHeader header;
    public short crc16;
    public FlacSubframe[] subframes;

    public FlacFrame() {
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Frame Header: " + this.header + "\n");
        int next = 0;
        while (true) {
            int channel = next;
            // Runs header.channels times, so subframes needs at least that many entries.
            if (channel < this.header.channels) {
                sb.append("\tFrame Data " + this.subframes[channel].toString() + "\n");
                next = channel + 1;
            } else {
                // The short CRC is sign-extended, so 0xFFFF prints as -1.
                sb.append("\tFrame Footer: " + ((int) this.crc16));
                return sb.toString();
            }
        }
    }
}
