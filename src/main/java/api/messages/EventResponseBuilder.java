package api.messages;

import com.example.esphomeproto.api.EventResponse;

import com.google.protobuf.GeneratedMessageLite;

/**
 * This builder adds no setters; only the inherited GeneratedMessageLite.Builder behaviour is
 * available.
 */
public final class EventResponseBuilder extends GeneratedMessageLite.Builder<EventResponse, EventResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public EventResponseBuilder(EventResponse lite) {
        super(lite);
    }
}
