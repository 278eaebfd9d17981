package api.messages;

import com.example.esphomeproto.api.UpdateCommandRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for its message type; it defines no setters of its own.
 */
public final class UpdateCommandRequestBuilder extends GeneratedMessageLite.Builder<UpdateCommandRequest, UpdateCommandRequestBuilder> implements MessageLiteOrBuilder {
    public final UpdateCommandRequestBuilder setKey(int value) {
        copyOnWrite();
        UpdateCommandRequest.setKeyOf((UpdateCommandRequest) this.instance, value);
        return this;
    }

    public final UpdateCommandRequestBuilder setCommand(api.messages.UpdateCommand value) {
        copyOnWrite();
        UpdateCommandRequest.setCommandOf((UpdateCommandRequest) this.instance, value);
        return this;
    }

    public UpdateCommandRequestBuilder(UpdateCommandRequest generatedMessageLite) {
        super(generatedMessageLite);
    }
}
