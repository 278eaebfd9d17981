package api.messages;

import com.example.esphomeproto.api.ExecuteServiceRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class ExecuteServiceRequestBuilder extends GeneratedMessageLite.Builder<ExecuteServiceRequest, ExecuteServiceRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final ExecuteServiceRequestBuilder setKey(int value) {
        copyOnWrite();
        ExecuteServiceRequest.setKeyOf((ExecuteServiceRequest) this.instance, value);
        return this;
    }

    public final ExecuteServiceRequestBuilder addArgs(com.example.esphomeproto.api.ExecuteServiceArgument value) {
        copyOnWrite();
        ExecuteServiceRequest.addArgsOf((ExecuteServiceRequest) this.instance, value);
        return this;
    }

    public ExecuteServiceRequestBuilder(ExecuteServiceRequest lite) {
        super(lite);
    }
}
