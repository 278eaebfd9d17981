package api.messages;

import com.example.esphomeproto.api.DisconnectResponse;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class DisconnectResponseBuilder extends GeneratedMessageLite.Builder<DisconnectResponse, DisconnectResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public DisconnectResponseBuilder(DisconnectResponse lite) {
        super(lite);
    }
}
