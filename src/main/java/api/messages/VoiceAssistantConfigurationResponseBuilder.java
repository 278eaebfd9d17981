/*
 * Builder for VoiceAssistantConfigurationResponse that appends active and available wake words in
 * bulk and applies a maximum active count chosen by the message class. It also exposes read-only
 * views of both lists. Mutators call copyOnWrite before delegating to static methods on the
 * message class, while the getters read the working instance without it.
 */
package api.messages;

import com.example.esphomeproto.api.VoiceAssistantConfigurationResponse;
import com.google.protobuf.GeneratedMessageLite;


import java.util.ArrayList;
import java.util.List;

public final class VoiceAssistantConfigurationResponseBuilder extends GeneratedMessageLite.Builder<VoiceAssistantConfigurationResponse, VoiceAssistantConfigurationResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Accepts any List, while the available-words variant below requires an ArrayList.
     */
    public final VoiceAssistantConfigurationResponseBuilder addAllActiveWakeWords(List list) {
        copyOnWrite();
        VoiceAssistantConfigurationResponse.appendActiveWakeWords((VoiceAssistantConfigurationResponse) this.instance, list);
        return this;
    }

    public final VoiceAssistantConfigurationResponseBuilder addAllAvailableWakeWords(ArrayList arrayList) {
        copyOnWrite();
        VoiceAssistantConfigurationResponse.appendAvailableWakeWords((VoiceAssistantConfigurationResponse) this.instance, arrayList);
        return this;
    }

    /**
     * unmodifiableList keeps callers from editing the working message's list through this view.
     */
    public final List getActiveWakeWordsList2() {
        return java.util.Collections.unmodifiableList(((VoiceAssistantConfigurationResponse) this.instance).getActiveWakeWordsList());
    }

    public final List getAvailableWakeWordsList2() {
        return java.util.Collections.unmodifiableList(((VoiceAssistantConfigurationResponse) this.instance).getAvailableWakeWordsList());
    }

    /**
     * Takes no argument; the maximum comes from the message class.
     */
    public final VoiceAssistantConfigurationResponseBuilder setDefaultMaxActiveWakeWords() {
        copyOnWrite();
        VoiceAssistantConfigurationResponse.setDefaultMaxActiveWakeWords((VoiceAssistantConfigurationResponse) this.instance);
        return this;
    }

    public VoiceAssistantConfigurationResponseBuilder(VoiceAssistantConfigurationResponse lite) {
        super(lite);
    }
}
