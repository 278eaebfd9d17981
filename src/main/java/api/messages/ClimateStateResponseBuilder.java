package api.messages;

import com.example.esphomeproto.api.ClimateStateResponse;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class ClimateStateResponseBuilder extends GeneratedMessageLite.Builder<ClimateStateResponse, ClimateStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public ClimateStateResponseBuilder(ClimateStateResponse lite) {
        super(lite);
    }
}
