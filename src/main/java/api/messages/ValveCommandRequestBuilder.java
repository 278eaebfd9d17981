package api.messages;

import com.example.esphomeproto.api.ValveCommandRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for its message type; it defines no setters of its own.
 */
public final class ValveCommandRequestBuilder extends GeneratedMessageLite.Builder<ValveCommandRequest, ValveCommandRequestBuilder> implements MessageLiteOrBuilder {
    public ValveCommandRequestBuilder(ValveCommandRequest generatedMessageLite) {
        super(generatedMessageLite);
    }
}
