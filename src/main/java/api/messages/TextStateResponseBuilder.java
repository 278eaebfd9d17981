package api.messages;

import com.example.esphomeproto.api.TextStateResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder over TextStateResponse. setKey, clearMissingState and setState each call copyOnWrite
 * first, which protects messages already built.
 */
public final class TextStateResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public TextStateResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setKey(int key) {
        copyOnWrite();
        TextStateResponse.setKey((TextStateResponse) this.instance, key);
    }

    public final void clearMissingState() {
        copyOnWrite();
        TextStateResponse.clearMissingState((TextStateResponse) this.instance);
    }

    public final void setState(String state) {
        copyOnWrite();
        TextStateResponse.setState((TextStateResponse) this.instance, state);
    }
}
