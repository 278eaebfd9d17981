package api.messages;

import com.example.esphomeproto.api.VoiceAssistantSetConfiguration;

import com.google.protobuf.GeneratedMessageLite;

public final class VoiceAssistantSetConfigurationBuilder extends GeneratedMessageLite.Builder<VoiceAssistantSetConfiguration, VoiceAssistantSetConfigurationBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public VoiceAssistantSetConfigurationBuilder(VoiceAssistantSetConfiguration defaultInstance) {
        super(defaultInstance);
    }
}
