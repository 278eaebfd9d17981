package api.messages;

import com.example.esphomeproto.api.NumberCommandRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder with no setters of its own, typed by ProtoMessageOrBuilderB2.
 */
public final class NumberCommandRequestBuilder extends GeneratedMessageLite.Builder<NumberCommandRequest, NumberCommandRequestBuilder> implements ProtoMessageOrBuilderB2 {
    public final NumberCommandRequestBuilder setKey(int value) {
        copyOnWrite();
        NumberCommandRequest.setKeyOf((NumberCommandRequest) this.instance, value);
        return this;
    }

    public final NumberCommandRequestBuilder setState(float value) {
        copyOnWrite();
        NumberCommandRequest.setStateOf((NumberCommandRequest) this.instance, value);
        return this;
    }

    public NumberCommandRequestBuilder(NumberCommandRequest generatedMessageLite) {
        super(generatedMessageLite);
    }
}
