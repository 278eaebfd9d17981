package api.messages;

import com.example.esphomeproto.api.TimeStateResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for its message type; it defines no setters of its own.
 */
public final class TimeStateResponseBuilder extends GeneratedMessageLite.Builder<TimeStateResponse, TimeStateResponseBuilder> implements MessageLiteOrBuilder {
    public TimeStateResponseBuilder(TimeStateResponse generatedMessageLite) {
        super(generatedMessageLite);
    }
}
