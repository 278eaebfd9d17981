/*
 * Builds VoiceAssistantWakeWord messages with an id, a wake word and a list of trained languages.
 * The writing methods call copyOnWrite before delegating to assign or append helpers on the
 * message, while getTrainedLanguages only reads.
 */
package api.messages;

import com.example.esphomeproto.api.VoiceAssistantWakeWord;
import com.google.protobuf.GeneratedMessageLite;


import java.util.List;

public final class VoiceAssistantWakeWordBuilder extends GeneratedMessageLite.Builder<VoiceAssistantWakeWord, VoiceAssistantWakeWordBuilder> implements VoiceAssistantWakeWordOrBuilder {
    public VoiceAssistantWakeWordBuilder(VoiceAssistantWakeWord generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * Passes the whole raw list to appendTrainedLanguages in one call, after a single copyOnWrite.
     */
    public final VoiceAssistantWakeWordBuilder addAllTrainedLanguages(List list) {
        copyOnWrite();
        VoiceAssistantWakeWord.appendTrainedLanguages((VoiceAssistantWakeWord) this.instance, list);
        return this;
    }

    /**
     * Wraps the instance's list in an unmodifiable view, so callers can read the languages but
     * cannot change them through it.
     */
    public final List getTrainedLanguages() {
        return java.util.Collections.unmodifiableList(((VoiceAssistantWakeWord) this.instance).getTrainedLanguagesList());
    }

    public final VoiceAssistantWakeWordBuilder setId(String value) {
        copyOnWrite();
        VoiceAssistantWakeWord.assignId((VoiceAssistantWakeWord) this.instance, value);
        return this;
    }

    public final VoiceAssistantWakeWordBuilder setWakeWord(String value) {
        copyOnWrite();
        VoiceAssistantWakeWord.assignWakeWord((VoiceAssistantWakeWord) this.instance, value);
        return this;
    }
}
