package api.messages;

import com.example.esphomeproto.api.GetTimeResponse;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class GetTimeResponseBuilder extends GeneratedMessageLite.Builder<GetTimeResponse, GetTimeResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public GetTimeResponseBuilder(GetTimeResponse lite) {
        super(lite);
    }
}
