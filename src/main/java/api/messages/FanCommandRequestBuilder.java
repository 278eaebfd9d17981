package api.messages;

import com.example.esphomeproto.api.FanCommandRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class FanCommandRequestBuilder extends GeneratedMessageLite.Builder<FanCommandRequest, FanCommandRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public FanCommandRequestBuilder(FanCommandRequest lite) {
        super(lite);
    }
}
