package api.messages;

import com.example.esphomeproto.api.AlarmControlPanelStateResponse;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Defines nothing beyond its constructor; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class AlarmControlPanelStateResponseBuilder extends GeneratedMessageLite.Builder<AlarmControlPanelStateResponse, AlarmControlPanelStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public AlarmControlPanelStateResponseBuilder(AlarmControlPanelStateResponse defaultInstance) {
        super(defaultInstance);
    }
}
