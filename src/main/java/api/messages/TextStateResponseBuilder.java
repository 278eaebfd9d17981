/*
 * Chainable builder for TextStateResponse; each method calls copyOnWrite() and then passes the
 * builder's instance, plus any argument, to a static method on the message class before returning
 * this.
 */
package api.messages;

import com.example.esphomeproto.api.TextStateResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class TextStateResponseBuilder extends GeneratedMessageLite.Builder<TextStateResponse, TextStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public TextStateResponseBuilder(TextStateResponse defaultInstance) {
        super(defaultInstance);
    }

    public final TextStateResponseBuilder setKey(int key) {
        // copyOnWrite() runs first so a message from an earlier build() is left unchanged.
        copyOnWrite();
        TextStateResponse.setKey((TextStateResponse) this.instance, key);
        return this;
    }

    public final TextStateResponseBuilder clearMissingState() {
        copyOnWrite();
        // Takes no argument; the cleared value is whatever clearMissingState on the message leaves
        // behind.
        TextStateResponse.clearMissingState((TextStateResponse) this.instance);
        return this;
    }

    public final TextStateResponseBuilder setState(String state) {
        copyOnWrite();
        TextStateResponse.setState((TextStateResponse) this.instance, state);
        return this;
    }
}
