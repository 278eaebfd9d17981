/*
 * Builder for VoiceAssistantAudio that sets a ByteString payload. Through the argument-less
 * markEnd it also applies a value chosen by the message class. Each call runs after copyOnWrite
 * and goes through a static method on the message class.
 */
package api.messages;

import com.example.esphomeproto.api.VoiceAssistantAudio;
import com.google.protobuf.GeneratedMessageLite;

public final class VoiceAssistantAudioBuilder extends GeneratedMessageLite.Builder<VoiceAssistantAudio, VoiceAssistantAudioBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * ByteString is immutable, so later changes made by the caller cannot reach the stored data.
     */
    public final VoiceAssistantAudioBuilder setData(com.google.protobuf.ByteString data) {
        copyOnWrite();
        VoiceAssistantAudio.setAudioData((VoiceAssistantAudio) this.instance, data);
        return this;
    }

    public final VoiceAssistantAudioBuilder markEnd() {
        copyOnWrite();
        VoiceAssistantAudio.markEnd((VoiceAssistantAudio) this.instance);
        return this;
    }

    public VoiceAssistantAudioBuilder(VoiceAssistantAudio lite) {
        super(lite);
    }
}
