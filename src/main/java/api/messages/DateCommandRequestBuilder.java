package api.messages;

import com.example.esphomeproto.api.DateCommandRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class DateCommandRequestBuilder extends GeneratedMessageLite.Builder<DateCommandRequest, DateCommandRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public DateCommandRequestBuilder(DateCommandRequest lite) {
        super(lite);
    }
}
