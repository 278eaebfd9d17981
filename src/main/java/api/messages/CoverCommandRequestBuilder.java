package api.messages;

import com.example.esphomeproto.api.CoverCommandRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class CoverCommandRequestBuilder extends GeneratedMessageLite.Builder<CoverCommandRequest, CoverCommandRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public CoverCommandRequestBuilder(CoverCommandRequest lite) {
        super(lite);
    }
}
