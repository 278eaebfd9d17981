package api.messages;

import com.example.esphomeproto.api.VoiceAssistantConfigurationRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * This builder adds no setters; only the inherited GeneratedMessageLite.Builder behaviour is
 * available.
 */
public final class VoiceAssistantConfigurationRequestBuilder extends GeneratedMessageLite.Builder<VoiceAssistantConfigurationRequest, VoiceAssistantConfigurationRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public VoiceAssistantConfigurationRequestBuilder(VoiceAssistantConfigurationRequest lite) {
        super(lite);
    }
}
