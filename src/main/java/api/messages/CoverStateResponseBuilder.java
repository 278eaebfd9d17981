package api.messages;

import com.example.esphomeproto.api.CoverStateResponse;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class CoverStateResponseBuilder extends GeneratedMessageLite.Builder<CoverStateResponse, CoverStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public CoverStateResponseBuilder(CoverStateResponse lite) {
        super(lite);
    }
}
