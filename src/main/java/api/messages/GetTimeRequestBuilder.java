package api.messages;

import com.example.esphomeproto.api.GetTimeRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class GetTimeRequestBuilder extends GeneratedMessageLite.Builder<GetTimeRequest, GetTimeRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public GetTimeRequestBuilder(GetTimeRequest lite) {
        super(lite);
    }
}
