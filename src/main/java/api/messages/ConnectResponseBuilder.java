package api.messages;

import com.example.esphomeproto.api.ConnectResponse;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class ConnectResponseBuilder extends GeneratedMessageLite.Builder<ConnectResponse, ConnectResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public ConnectResponseBuilder(ConnectResponse lite) {
        super(lite);
    }
}
