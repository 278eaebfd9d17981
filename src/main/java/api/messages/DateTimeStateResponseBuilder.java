package api.messages;

import com.example.esphomeproto.api.DateTimeStateResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Each setter calls copyOnWrite before writing, so a DateTimeStateResponse already built from this
 * builder is never changed by later calls.
 */
public final class DateTimeStateResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public final void setEpochSeconds(int i) {
        copyOnWrite();
        DateTimeStateResponse.setEpochSeconds2((DateTimeStateResponse) this.instance, i);
    }

    public final void setTimezoneOffset(int i) {
        copyOnWrite();
        DateTimeStateResponse.setKey3((DateTimeStateResponse) this.instance, i);
    }

    public final void setDaylightSaving(boolean value) {
        copyOnWrite();
        DateTimeStateResponse.setMissingState2((DateTimeStateResponse) this.instance, value);
    }

    public DateTimeStateResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
