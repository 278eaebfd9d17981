/*
 * Builds a SubscribeHomeAssistantStateResponse with chained setters for an entity id and an
 * attribute string, and markOnce, which takes no value. Each calls copyOnWrite, forwards the
 * instance to a static with... method on the message, and returns this.
 */
package api.messages;

import com.example.esphomeproto.api.SubscribeHomeAssistantStateResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class SubscribeHomeAssistantStateResponseBuilder extends GeneratedMessageLite.Builder<SubscribeHomeAssistantStateResponse, SubscribeHomeAssistantStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final SubscribeHomeAssistantStateResponseBuilder setAttribute(String value) {
        copyOnWrite();
        SubscribeHomeAssistantStateResponse.withAttribute(this.instance, value);
        return this;
    }

    public final SubscribeHomeAssistantStateResponseBuilder setEntityId(String value) {
        copyOnWrite();
        SubscribeHomeAssistantStateResponse.withEntityId(this.instance, value);
        return this;
    }

    /**
     * Asks for the state once, not for each change.
     */
    public final SubscribeHomeAssistantStateResponseBuilder markOnce() {
        // withOnce receives only the instance and no boolean.
        copyOnWrite();
        SubscribeHomeAssistantStateResponse.withOnce(this.instance);
        return this;
    }

    /**
     * Starts from the given message, which the setters change through the inherited instance.
     */
    public SubscribeHomeAssistantStateResponseBuilder(SubscribeHomeAssistantStateResponse lite) {
        super(lite);
    }
}
