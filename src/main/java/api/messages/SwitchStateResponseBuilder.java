/*
 * Chainable builder for SwitchStateResponse; both setters call copyOnWrite() and then forward the
 * argument with the builder's instance to the message's static apply helpers, returning this.
 */
package api.messages;

import com.example.esphomeproto.api.SwitchStateResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class SwitchStateResponseBuilder extends GeneratedMessageLite.Builder<SwitchStateResponse, SwitchStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public SwitchStateResponseBuilder(SwitchStateResponse defaultInstance) {
        super(defaultInstance);
    }

    public final SwitchStateResponseBuilder setKey(int state) {
        // copyOnWrite() keeps a message already returned by build() from changing.
        copyOnWrite();
        SwitchStateResponse.applyKey((SwitchStateResponse) this.instance, state);
        return this;
    }

    public final SwitchStateResponseBuilder setState(boolean value) {
        copyOnWrite();
        SwitchStateResponse.applyState((SwitchStateResponse) this.instance, value);
        return this;
    }
}
