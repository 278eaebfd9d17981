// Out of the build (build-excludes.txt): the seek-by-touch kind of velravo.PlaybackCallback (kind 1),
// moved unchanged. It reads the pointer scope's size through Compose's internal pointer-input node
// (V0.L_2.x); the public API gives the size only as an inline-class getter that Java cannot call.
package velravo;

public final class PlaybackCallback implements L5.c_2 {
    public final int kind;
    public final Object source;
    public final long value;
    public final Object consumer;

    public PlaybackCallback(V0.z_2 source, long value, L5.c_2 consumer) {
        this.kind = 1;
        this.source = source;
        this.value = value;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            default:
                {
                    V0.z_2 coordinates = (V0.z_2) this.source;
                    long duration = this.value;
                    L5.c_2 onSeek = (L5.c_2) this.consumer;
                    I0.b_2 position = (I0.b_2) receiver;
                    // The width is taken from the upper 32 bits of the packed value.
                    float width = (int) (((V0.L_2) coordinates).x >> 32);
                    // The width is kept at least 1 so the division never divides by zero. For
                    // example, a touch at x 150 on a width of 300 with duration 200000 seeks to
                    // 100000.
                    float safeWidth = width < 1.0F ? 1.0F : width;
                    // Map the horizontal touch position onto [0, duration]
                    onSeek.invoke(N5.a_2.K((long) Math.rint((double) duration
                            * N5.a_2.I(Float.intBitsToFloat((int) (position.a >> 32)) / safeWidth, 0.0F, 1.0F)), 0L,
                            duration));
                    return w5.y_2.a;
                }
        }
    }
}
