package api.messages;

import com.example.esphomeproto.api.VoiceAssistantAnnounceRequest;

import com.google.protobuf.GeneratedMessageLite;

public final class VoiceAssistantAnnounceRequestBuilder extends GeneratedMessageLite.Builder<VoiceAssistantAnnounceRequest, VoiceAssistantAnnounceRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public VoiceAssistantAnnounceRequestBuilder(VoiceAssistantAnnounceRequest defaultInstance) {
        super(defaultInstance);
    }
}
