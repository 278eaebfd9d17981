package api.messages;

import com.example.esphomeproto.api.SubscribeLogsRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for its message type; it defines no setters of its own.
 */
public final class SubscribeLogsRequestBuilder extends GeneratedMessageLite.Builder<SubscribeLogsRequest, SubscribeLogsRequestBuilder> implements MessageLiteOrBuilder {
    public SubscribeLogsRequestBuilder(SubscribeLogsRequest generatedMessageLite) {
        super(generatedMessageLite);
    }
}
