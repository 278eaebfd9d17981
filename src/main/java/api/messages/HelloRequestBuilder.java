package api.messages;

import com.example.esphomeproto.api.HelloRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class HelloRequestBuilder extends GeneratedMessageLite.Builder<HelloRequest, HelloRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final HelloRequestBuilder setClientInfo(String value) {
        copyOnWrite();
        HelloRequest.setClientInfoOf((HelloRequest) this.instance, value);
        return this;
    }

    public final HelloRequestBuilder setApiVersionMajor(int value) {
        copyOnWrite();
        HelloRequest.setApiVersionMajorOf((HelloRequest) this.instance, value);
        return this;
    }

    public final HelloRequestBuilder setApiVersionMinor(int value) {
        copyOnWrite();
        HelloRequest.setApiVersionMinorOf((HelloRequest) this.instance, value);
        return this;
    }

    public HelloRequestBuilder(HelloRequest lite) {
        super(lite);
    }
}
