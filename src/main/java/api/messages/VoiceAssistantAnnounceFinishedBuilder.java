package api.messages;

import com.example.esphomeproto.api.VoiceAssistantAnnounceFinished;

import com.google.protobuf.GeneratedMessageLite;

/**
 * This builder adds no setters; only the inherited GeneratedMessageLite.Builder behaviour is
 * available.
 */
public final class VoiceAssistantAnnounceFinishedBuilder extends GeneratedMessageLite.Builder<VoiceAssistantAnnounceFinished, VoiceAssistantAnnounceFinishedBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public VoiceAssistantAnnounceFinishedBuilder(VoiceAssistantAnnounceFinished lite) {
        super(lite);
    }
}
