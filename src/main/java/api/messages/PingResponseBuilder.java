package api.messages;

import com.example.esphomeproto.api.PingResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for its message type; it defines no setters of its own.
 */
public final class PingResponseBuilder extends GeneratedMessageLite.Builder<PingResponse, PingResponseBuilder> implements MessageLiteOrBuilder {
    public PingResponseBuilder(PingResponse generatedMessageLite) {
        super(generatedMessageLite);
    }
}
