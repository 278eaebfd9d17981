package api.messages;

import com.example.esphomeproto.api.ExecuteServiceResponse;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class ExecuteServiceResponseBuilder extends GeneratedMessageLite.Builder<ExecuteServiceResponse, ExecuteServiceResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public ExecuteServiceResponseBuilder(ExecuteServiceResponse lite) {
        super(lite);
    }
}
