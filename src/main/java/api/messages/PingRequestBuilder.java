package api.messages;

import com.example.esphomeproto.api.PingRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for its message type; it defines no setters of its own.
 */
public final class PingRequestBuilder extends GeneratedMessageLite.Builder<PingRequest, PingRequestBuilder> implements MessageLiteOrBuilder {
    public PingRequestBuilder(PingRequest generatedMessageLite) {
        super(generatedMessageLite);
    }
}
