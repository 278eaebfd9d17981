/*
 * Builder for DateTimeStateResponse with setters for epoch seconds, the key and the missing-state
 * flag. Each runs copyOnWrite before forwarding to a static setter on the message class.
 */
package api.messages;

import com.example.esphomeproto.api.DateTimeStateResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class DateTimeStateResponseBuilder extends GeneratedMessageLite.Builder<DateTimeStateResponse, DateTimeStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Epoch seconds is an int here, so values past 2147483647 cannot be passed.
     */
    public final DateTimeStateResponseBuilder setEpochSeconds(int i) {
        copyOnWrite();
        DateTimeStateResponse.setEpochSeconds2((DateTimeStateResponse) this.instance, i);
        return this;
    }

    public final DateTimeStateResponseBuilder setKey(int i) {
        copyOnWrite();
        DateTimeStateResponse.setKey3((DateTimeStateResponse) this.instance, i);
        return this;
    }

    public final DateTimeStateResponseBuilder setMissingState(boolean value) {
        copyOnWrite();
        DateTimeStateResponse.setMissingState2((DateTimeStateResponse) this.instance, value);
        return this;
    }

    public DateTimeStateResponseBuilder(DateTimeStateResponse lite) {
        super(lite);
    }
}
