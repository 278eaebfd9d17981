package app.flac;

/**
 * The header of one FLAC frame, as {@link FlacFrame} prints it and the residual reader sizes its
 * partitions: samples per channel in the block and the channel count.
 */
public final class FlacFrameHeader {
    public int blockSize;
    public int channels;

    public FlacFrameHeader() {
    }

    public String toString() {
        return "BlockSize=" + this.blockSize + " Channels=" + this.channels;
    }
}
