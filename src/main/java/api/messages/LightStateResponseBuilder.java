package api.messages;

import com.example.esphomeproto.api.LightStateResponse;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class LightStateResponseBuilder extends GeneratedMessageLite.Builder<LightStateResponse, LightStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public LightStateResponseBuilder(LightStateResponse lite) {
        super(lite);
    }
}
