package api.messages;

import com.example.esphomeproto.api.SwitchCommandRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for its message type; it defines no setters of its own.
 */
public final class SwitchCommandRequestBuilder extends GeneratedMessageLite.Builder<SwitchCommandRequest, SwitchCommandRequestBuilder> implements MessageLiteOrBuilder {
    public final SwitchCommandRequestBuilder setKey(int value) {
        copyOnWrite();
        SwitchCommandRequest.setKeyOf((SwitchCommandRequest) this.instance, value);
        return this;
    }

    public final SwitchCommandRequestBuilder setState(boolean value) {
        copyOnWrite();
        SwitchCommandRequest.setStateOf((SwitchCommandRequest) this.instance, value);
        return this;
    }

    public SwitchCommandRequestBuilder(SwitchCommandRequest generatedMessageLite) {
        super(generatedMessageLite);
    }
}
