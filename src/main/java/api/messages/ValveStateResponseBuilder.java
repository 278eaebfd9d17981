package api.messages;

import com.example.esphomeproto.api.ValveStateResponse;

import com.google.protobuf.GeneratedMessageLite;

/**
 * This builder adds no setters; only the inherited GeneratedMessageLite.Builder behaviour is
 * available.
 */
public final class ValveStateResponseBuilder extends GeneratedMessageLite.Builder<ValveStateResponse, ValveStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public ValveStateResponseBuilder(ValveStateResponse lite) {
        super(lite);
    }
}
