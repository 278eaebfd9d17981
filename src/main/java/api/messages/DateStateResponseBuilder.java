package api.messages;

import com.example.esphomeproto.api.DateStateResponse;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class DateStateResponseBuilder extends GeneratedMessageLite.Builder<DateStateResponse, DateStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public DateStateResponseBuilder(DateStateResponse lite) {
        super(lite);
    }
}
