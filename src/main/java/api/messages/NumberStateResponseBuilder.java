/*
 * Builds NumberStateResponse messages with setKey, setState and resetMissingState. Each calls
 * copyOnWrite, then an apply or reset helper on the message, and returns this so calls chain.
 */
package api.messages;

import com.example.esphomeproto.api.NumberStateResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NumberStateResponseBuilder extends GeneratedMessageLite.Builder<NumberStateResponse, NumberStateResponseBuilder> implements MessageLiteOrBuilder {
    public NumberStateResponseBuilder(NumberStateResponse generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final NumberStateResponseBuilder setKey(int value) {
        copyOnWrite();
        NumberStateResponse.applyKey((NumberStateResponse) this.instance, value);
        return this;
    }

    /**
     * Takes no value; the fields it resets are decided in NumberStateResponse.resetMissingState.
     */
    public final NumberStateResponseBuilder resetMissingState() {
        copyOnWrite();
        NumberStateResponse.resetMissingState((NumberStateResponse) this.instance);
        return this;
    }

    public final NumberStateResponseBuilder setState(float value) {
        copyOnWrite();
        NumberStateResponse.applyState((NumberStateResponse) this.instance, value);
        return this;
    }
}
