package api.messages;

import com.example.esphomeproto.api.TextCommandRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for its message type; it defines no setters of its own.
 */
public final class TextCommandRequestBuilder extends GeneratedMessageLite.Builder<TextCommandRequest, TextCommandRequestBuilder> implements MessageLiteOrBuilder {
    public final TextCommandRequestBuilder setKey(int value) {
        copyOnWrite();
        TextCommandRequest.setKeyOf((TextCommandRequest) this.instance, value);
        return this;
    }

    public final TextCommandRequestBuilder setState(String value) {
        copyOnWrite();
        TextCommandRequest.setStateOf((TextCommandRequest) this.instance, value);
        return this;
    }

    public TextCommandRequestBuilder(TextCommandRequest generatedMessageLite) {
        super(generatedMessageLite);
    }
}
