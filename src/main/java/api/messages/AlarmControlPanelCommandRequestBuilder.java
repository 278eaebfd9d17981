package api.messages;

import com.example.esphomeproto.api.AlarmControlPanelCommandRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no accessors of its own; only the inherited Builder behaviour applies.
 */
public final class AlarmControlPanelCommandRequestBuilder extends GeneratedMessageLite.Builder<AlarmControlPanelCommandRequest, AlarmControlPanelCommandRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public AlarmControlPanelCommandRequestBuilder(AlarmControlPanelCommandRequest defaultInstance) {
        super(defaultInstance);
    }
}
