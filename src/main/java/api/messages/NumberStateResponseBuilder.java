package api.messages;

import com.example.esphomeproto.api.NumberStateResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for NumberStateResponse. Every mutator copies a built message before writing to it.
 */
public final class NumberStateResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public NumberStateResponseBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * Writes the key that identifies which number entity this state belongs to.
     */
    public final void setKey(int value) {
        copyOnWrite();
        NumberStateResponse.applyKey((NumberStateResponse) this.instance, value);
    }

    public final void clearState() {
        copyOnWrite();
        NumberStateResponse.resetMissingState((NumberStateResponse) this.instance);
    }

    /**
     * Writes the float value exactly as given, with no clamping.
     */
    public final void setValue(float value) {
        copyOnWrite();
        NumberStateResponse.applyState((NumberStateResponse) this.instance, value);
    }
}
