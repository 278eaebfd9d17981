package api.messages;

import com.example.esphomeproto.api.VoiceAssistantWakeWord;
import com.google.protobuf.GeneratedMessageLite;

import j$.util.DesugarCollections;

import java.util.List;

/**
 * Builder for VoiceAssistantWakeWord. Mutators copy a built message before writing to it.
 */
public final class VoiceAssistantWakeWordBuilder extends GeneratedMessageLite.Builder implements VoiceAssistantWakeWordOrBuilder {
    public VoiceAssistantWakeWordBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * Appends every element of the list after the entries already present.
     */
    public final void addAllTrainedLanguages(List list) {
        copyOnWrite();
        VoiceAssistantWakeWord.appendTrainedLanguages((VoiceAssistantWakeWord) this.instance, list);
    }

    /**
     * Read-only, so there is no copyOnWrite. The returned view rejects changes, so callers must
     * use the add methods.
     */
    public final List getTrainedLanguages() {
        return DesugarCollections.unmodifiableList(((VoiceAssistantWakeWord) this.instance).getTrainedLanguagesList());
    }

    public final void setWakeWord(String value) {
        copyOnWrite();
        VoiceAssistantWakeWord.assignId((VoiceAssistantWakeWord) this.instance, value);
    }

    public final void setModel(String value) {
        copyOnWrite();
        VoiceAssistantWakeWord.assignWakeWord((VoiceAssistantWakeWord) this.instance, value);
    }
}
