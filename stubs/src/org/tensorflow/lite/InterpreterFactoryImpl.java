// Stand-in for TensorFlow Lite's runtime (the native interpreter of the tensorflow-lite package,
// which does not load on the JVM), found by the served API (tensorflow-lite-api) as the
// application's runtime. It runs no model: every model it loads takes the streaming input of a
// microWakeWord model (int8, 1 x 3 x 40 features) and answers a probability of 0.
package org.tensorflow.lite;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Map;
import org.tensorflow.lite.nnapi.NnApiDelegate;

class InterpreterFactoryImpl implements InterpreterFactoryApi {
    @Override
    public InterpreterApi create(File modelFile, InterpreterApi.Options options) {
        return new StandInInterpreter();
    }

    @Override
    public InterpreterApi create(ByteBuffer byteBuffer, InterpreterApi.Options options) {
        return new StandInInterpreter();
    }

    @Override
    public String runtimeVersion() {
        return "stand-in";
    }

    @Override
    public String schemaVersion() {
        return "3";
    }

    @Override
    public NnApiDelegate.PrivateInterface createNnApiDelegateImpl(NnApiDelegate.Options options) {
        throw new UnsupportedOperationException("no NNAPI in the stand-in runtime");
    }

    static final class StandInInterpreter implements InterpreterApi {
        private final StandInTensor input = new StandInTensor(DataType.INT8, new int[] {1, 3, 40}, "input", 0);
        private final StandInTensor output = new StandInTensor(DataType.UINT8, new int[] {1, 1}, "output", 0);

        @Override
        public void run(Object in, Object out) {
            if (out instanceof ByteBuffer) {
                ByteBuffer buffer = (ByteBuffer) out;
                while (buffer.hasRemaining()) buffer.put((byte) 0);
            }
        }

        @Override
        public void runForMultipleInputsOutputs(Object[] inputs, Map<Integer, Object> outputs) {
            for (Object out : outputs.values()) run(null, out);
        }

        @Override public void allocateTensors() {}
        @Override public void resizeInput(int index, int[] dims) {}
        @Override public void resizeInput(int index, int[] dims, boolean strict) {}
        @Override public int getInputTensorCount() { return 1; }
        @Override public int getInputIndex(String name) { return 0; }
        @Override public Tensor getInputTensor(int index) { return input; }
        @Override public int getOutputTensorCount() { return 1; }
        @Override public int getOutputIndex(String name) { return 0; }
        @Override public Tensor getOutputTensor(int index) { return output; }
        @Override public Long getLastNativeInferenceDurationNanoseconds() { return null; }
        @Override public void close() {}
    }

    static final class StandInTensor implements Tensor {
        private final DataType type;
        private final int[] shape;
        private final String name;
        private final int index;

        StandInTensor(DataType type, int[] shape, String name, int index) {
            this.type = type;
            this.shape = shape;
            this.name = name;
            this.index = index;
        }

        @Override public DataType dataType() { return type; }
        @Override public int numDimensions() { return shape.length; }
        @Override public int numBytes() { return numElements() * type.byteSize(); }
        @Override public int numElements() {
            int n = 1;
            for (int d : shape) n *= d;
            return n;
        }
        @Override public int[] shape() { return shape.clone(); }
        @Override public int[] shapeSignature() { return shape.clone(); }
        @Override public int index() { return index; }
        @Override public String name() { return name; }
        @Override public QuantizationParams quantizationParams() { return new QuantizationParams(1f, 0); }
        @Override public ByteBuffer asReadOnlyBuffer() { return ByteBuffer.allocate(numBytes()).asReadOnlyBuffer(); }
    }
}
