package api.messages;

import com.example.esphomeproto.api.VoiceAssistantAudioSettings;

import com.google.protobuf.GeneratedMessageLite;

/**
 * This builder adds no setters; only the inherited GeneratedMessageLite.Builder behaviour is
 * available.
 */
public final class VoiceAssistantAudioSettingsBuilder extends GeneratedMessageLite.Builder<VoiceAssistantAudioSettings, VoiceAssistantAudioSettingsBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public VoiceAssistantAudioSettingsBuilder(VoiceAssistantAudioSettings lite) {
        super(lite);
    }
}
