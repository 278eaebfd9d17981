/*
 * Builds VoiceAssistantRequest messages with a conversation id, a start flag and a wake word
 * phrase. Each setter calls copyOnWrite so a message built earlier is not altered, then passes the
 * value to an assign helper on the message and returns this.
 */
package api.messages;

import com.example.esphomeproto.api.VoiceAssistantRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VoiceAssistantRequestBuilder extends GeneratedMessageLite.Builder<VoiceAssistantRequest, VoiceAssistantRequestBuilder> implements MessageLiteOrBuilder {
    public VoiceAssistantRequestBuilder(VoiceAssistantRequest generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final VoiceAssistantRequestBuilder setConversationId(String value) {
        copyOnWrite();
        VoiceAssistantRequest.assignConversationId((VoiceAssistantRequest) this.instance, value);
        return this;
    }

    /**
     * The start flag is the only boolean here, and the other two setters pass their strings
     * through as given.
     */
    public final VoiceAssistantRequestBuilder setStart(boolean value) {
        copyOnWrite();
        VoiceAssistantRequest.assignStart((VoiceAssistantRequest) this.instance, value);
        return this;
    }

    public final VoiceAssistantRequestBuilder setWakeWordPhrase(String value) {
        copyOnWrite();
        VoiceAssistantRequest.assignWakeWordPhrase((VoiceAssistantRequest) this.instance, value);
        return this;
    }
}
