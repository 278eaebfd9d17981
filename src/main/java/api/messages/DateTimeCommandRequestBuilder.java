package api.messages;

import com.example.esphomeproto.api.DateTimeCommandRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class DateTimeCommandRequestBuilder extends GeneratedMessageLite.Builder<DateTimeCommandRequest, DateTimeCommandRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final DateTimeCommandRequestBuilder setKey(int value) {
        copyOnWrite();
        DateTimeCommandRequest.setKeyOf((DateTimeCommandRequest) this.instance, value);
        return this;
    }

    public final DateTimeCommandRequestBuilder setEpochSeconds(int value) {
        copyOnWrite();
        DateTimeCommandRequest.setEpochSecondsOf((DateTimeCommandRequest) this.instance, value);
        return this;
    }

    public DateTimeCommandRequestBuilder(DateTimeCommandRequest lite) {
        super(lite);
    }
}
