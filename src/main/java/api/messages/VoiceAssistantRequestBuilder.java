package api.messages;

import com.example.esphomeproto.api.VoiceAssistantRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for VoiceAssistantRequest. Each setter calls copyOnWrite and then writes a single field
 * of the instance.
 */
public final class VoiceAssistantRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public VoiceAssistantRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setModel(String value) {
        copyOnWrite();
        VoiceAssistantRequest.assignConversationId((VoiceAssistantRequest) this.instance, value);
    }

    public final void setUseVadFlag(boolean value) {
        copyOnWrite();
        VoiceAssistantRequest.assignStart((VoiceAssistantRequest) this.instance, value);
    }

    public final void setConversationId(String value) {
        copyOnWrite();
        VoiceAssistantRequest.assignWakeWordPhrase((VoiceAssistantRequest) this.instance, value);
    }
}
