package api.messages;

import com.example.esphomeproto.api.LightCommandRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class LightCommandRequestBuilder extends GeneratedMessageLite.Builder<LightCommandRequest, LightCommandRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public LightCommandRequestBuilder(LightCommandRequest lite) {
        super(lite);
    }
}
