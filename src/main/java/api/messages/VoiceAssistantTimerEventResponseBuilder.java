package api.messages;

import com.example.esphomeproto.api.VoiceAssistantTimerEventResponse;

import com.google.protobuf.GeneratedMessageLite;

public final class VoiceAssistantTimerEventResponseBuilder extends GeneratedMessageLite.Builder<VoiceAssistantTimerEventResponse, VoiceAssistantTimerEventResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public VoiceAssistantTimerEventResponseBuilder(VoiceAssistantTimerEventResponse defaultInstance) {
        super(defaultInstance);
    }
}
