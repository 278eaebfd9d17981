package api.messages;

import com.example.esphomeproto.api.SubscribeLogsResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for its message type; it defines no setters of its own.
 */
public final class SubscribeLogsResponseBuilder extends GeneratedMessageLite.Builder<SubscribeLogsResponse, SubscribeLogsResponseBuilder> implements MessageLiteOrBuilder {
    public SubscribeLogsResponseBuilder(SubscribeLogsResponse generatedMessageLite) {
        super(generatedMessageLite);
    }
}
