package api.messages;

import com.example.esphomeproto.api.FanStateResponse;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class FanStateResponseBuilder extends GeneratedMessageLite.Builder<FanStateResponse, FanStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public FanStateResponseBuilder(FanStateResponse lite) {
        super(lite);
    }
}
