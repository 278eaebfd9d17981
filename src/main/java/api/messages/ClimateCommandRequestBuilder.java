package api.messages;

import com.example.esphomeproto.api.ClimateCommandRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class ClimateCommandRequestBuilder extends GeneratedMessageLite.Builder<ClimateCommandRequest, ClimateCommandRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public ClimateCommandRequestBuilder(ClimateCommandRequest lite) {
        super(lite);
    }
}
