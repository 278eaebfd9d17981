package api.messages;

import com.example.esphomeproto.api.SelectCommandRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for its message type; it defines no setters of its own.
 */
public final class SelectCommandRequestBuilder extends GeneratedMessageLite.Builder<SelectCommandRequest, SelectCommandRequestBuilder> implements MessageLiteOrBuilder {
    public final SelectCommandRequestBuilder setKey(int value) {
        copyOnWrite();
        SelectCommandRequest.setKeyOf((SelectCommandRequest) this.instance, value);
        return this;
    }

    public final SelectCommandRequestBuilder setState(String value) {
        copyOnWrite();
        SelectCommandRequest.setStateOf((SelectCommandRequest) this.instance, value);
        return this;
    }

    public SelectCommandRequestBuilder(SelectCommandRequest generatedMessageLite) {
        super(generatedMessageLite);
    }
}
