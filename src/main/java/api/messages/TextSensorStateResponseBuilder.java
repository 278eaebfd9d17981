/*
 * Chainable builder for TextSensorStateResponse; each setter calls copyOnWrite() and then forwards
 * its argument, with the builder's current instance, to a static method on the message class
 * before returning this.
 */
package api.messages;

import com.example.esphomeproto.api.TextSensorStateResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class TextSensorStateResponseBuilder extends GeneratedMessageLite.Builder<TextSensorStateResponse, TextSensorStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public TextSensorStateResponseBuilder(TextSensorStateResponse defaultInstance) {
        super(defaultInstance);
    }

    public final TextSensorStateResponseBuilder setKey(int key) {
        // copyOnWrite() runs first so a message from an earlier build() is left unchanged.
        copyOnWrite();
        TextSensorStateResponse.setKey((TextSensorStateResponse) this.instance, key);
        return this;
    }

    public final TextSensorStateResponseBuilder setMissingState(boolean missingState) {
        copyOnWrite();
        TextSensorStateResponse.setMissingState((TextSensorStateResponse) this.instance, missingState);
        return this;
    }

    public final TextSensorStateResponseBuilder setState(String state) {
        // No null check is made here; the String goes to setState exactly as given.
        copyOnWrite();
        TextSensorStateResponse.setState((TextSensorStateResponse) this.instance, state);
        return this;
    }
}
