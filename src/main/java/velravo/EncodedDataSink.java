/*
 * Receives jFLAC decoder callbacks. processStreamInfo records the stream's bit depth and a
 * matching AudioFormat encoding on the shared FlacDecoder. processPCM appends each decoded PCM
 * block to the output stream, which gathers the decoded bytes.
 */
package velravo;

import java.io.ByteArrayOutputStream;
import org.jflac.PCMProcessor;
import org.jflac.metadata.StreamInfo;
import org.jflac.util.ByteData;

public final class EncodedDataSink implements PCMProcessor {
    public final FlacDecoder encoder;
    public final ByteArrayOutputStream output;

    public EncodedDataSink(FlacDecoder encoder, ByteArrayOutputStream byteArrayOutputStream) {
        this.encoder = encoder;
        this.output = byteArrayOutputStream;
    }

    @Override
    public final void processStreamInfo(StreamInfo format) {
        FlacDecoder encoder = this.encoder;
        int bitsPerSample = format.getBitsPerSample();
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
    public final void processPCM(ByteData auBuffer) {
        byte[] bArr = auBuffer.getData();
        int size = auBuffer.getLen();
        // Copies only getLen bytes, since the data array can be longer than the valid PCM it
        // holds.
        this.output.write(bArr, 0, size);
    }
}
