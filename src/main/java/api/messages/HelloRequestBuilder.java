package api.messages;

import com.example.esphomeproto.api.HelloRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class HelloRequestBuilder extends GeneratedMessageLite.Builder<HelloRequest, HelloRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public HelloRequestBuilder(HelloRequest lite) {
        super(lite);
    }
}
