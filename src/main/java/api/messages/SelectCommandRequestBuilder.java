package api.messages;

import com.example.esphomeproto.api.SelectCommandRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for its message type; it defines no setters of its own.
 */
public final class SelectCommandRequestBuilder extends GeneratedMessageLite.Builder<SelectCommandRequest, SelectCommandRequestBuilder> implements MessageLiteOrBuilder {
    public SelectCommandRequestBuilder(SelectCommandRequest generatedMessageLite) {
        super(generatedMessageLite);
    }
}
