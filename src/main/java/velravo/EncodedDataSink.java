package velravo;

import java.io.ByteArrayOutputStream;

public final class EncodedDataSink implements R6.e_2 {
    public final FlacDecoder encoder;
    public final ByteArrayOutputStream output;

    public EncodedDataSink(FlacDecoder encoder, ByteArrayOutputStream byteArrayOutputStream) {
        this.encoder = encoder;
        this.output = byteArrayOutputStream;
    }

    @Override
    public final void b(U6.i format) {
        FlacDecoder encoder = this.encoder;
        int bitsPerSample = format.h;
        // Map the stream's bit depth to an AudioFormat PCM encoding
        int encoding = 2;
        if (bitsPerSample != 16) {
            if (bitsPerSample == 24) {
                encoding = 21;
            } else if (bitsPerSample == 32) {
                encoding = 22;
            }
        }
        encoder.encoding = encoding;
        encoder.bitDepth = bitsPerSample;
    }

    @Override
    public final void a(C4.e_2 auBuffer) {
        // Only the first size bytes of the array are written.
        byte[] bArr = (byte[]) auBuffer.c;
        int size = auBuffer.b;
        this.output.write(bArr, 0, size);
    }
}
