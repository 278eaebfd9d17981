package api.messages;

import com.example.esphomeproto.api.ButtonCommandRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class ButtonCommandRequestBuilder extends GeneratedMessageLite.Builder<ButtonCommandRequest, ButtonCommandRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final ButtonCommandRequestBuilder setKey(int value) {
        copyOnWrite();
        ButtonCommandRequest.setKeyOf((ButtonCommandRequest) this.instance, value);
        return this;
    }

    public ButtonCommandRequestBuilder(ButtonCommandRequest lite) {
        super(lite);
    }
}
