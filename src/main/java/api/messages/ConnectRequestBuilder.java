package api.messages;

import com.example.esphomeproto.api.ConnectRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class ConnectRequestBuilder extends GeneratedMessageLite.Builder<ConnectRequest, ConnectRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public ConnectRequestBuilder(ConnectRequest lite) {
        super(lite);
    }
}
