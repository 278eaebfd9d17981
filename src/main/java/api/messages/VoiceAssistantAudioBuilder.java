package api.messages;

import com.example.esphomeproto.api.VoiceAssistantAudio;
import com.google.protobuf.GeneratedMessageLite;

public final class VoiceAssistantAudioBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Stores the payload in the copied instance through setAudioData.
     */
    public final void setData(com.google.protobuf.q_2 data) {
        copyOnWrite();
        VoiceAssistantAudio.setAudioData((VoiceAssistantAudio) this.instance, data);
    }

    /**
     * Takes no argument; it calls markEnd on the copy after copyOnWrite.
     */
    public final void clearEnd() {
        copyOnWrite();
        VoiceAssistantAudio.markEnd((VoiceAssistantAudio) this.instance);
    }

    public VoiceAssistantAudioBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
