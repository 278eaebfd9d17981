package api.messages;

import com.example.esphomeproto.api.VoiceAssistantEventData;

import com.google.protobuf.GeneratedMessageLite;

public final class VoiceAssistantEventDataBuilder extends GeneratedMessageLite.Builder<VoiceAssistantEventData, VoiceAssistantEventDataBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public VoiceAssistantEventDataBuilder(VoiceAssistantEventData defaultInstance) {
        super(defaultInstance);
    }
}
