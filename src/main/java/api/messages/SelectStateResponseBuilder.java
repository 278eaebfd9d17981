/*
 * Builds a SelectStateResponse with chained setKey and setState, plus clearMissingState, which
 * takes no value. Each calls copyOnWrite, then a static assign or reset method on the message, and
 * returns this.
 */
package api.messages;

import com.example.esphomeproto.api.SelectStateResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class SelectStateResponseBuilder extends GeneratedMessageLite.Builder<SelectStateResponse, SelectStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final SelectStateResponseBuilder setKey(int value) {
        copyOnWrite();
        SelectStateResponse.assignKey(this.instance, value);
        return this;
    }

    /**
     * Only the instance goes to resetMissingState; no flag value is passed.
     */
    public final SelectStateResponseBuilder clearMissingState() {
        copyOnWrite();
        SelectStateResponse.resetMissingState(this.instance);
        return this;
    }

    public final SelectStateResponseBuilder setState(String value) {
        copyOnWrite();
        SelectStateResponse.assignState(this.instance, value);
        return this;
    }

    public SelectStateResponseBuilder(SelectStateResponse lite) {
        super(lite);
    }
}
