package api.messages;

import com.example.esphomeproto.api.TimeCommandRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for its message type; it defines no setters of its own.
 */
public final class TimeCommandRequestBuilder extends GeneratedMessageLite.Builder<TimeCommandRequest, TimeCommandRequestBuilder> implements MessageLiteOrBuilder {
    public TimeCommandRequestBuilder(TimeCommandRequest generatedMessageLite) {
        super(generatedMessageLite);
    }
}
