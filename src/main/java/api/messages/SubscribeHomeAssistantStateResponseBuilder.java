package api.messages;

import com.example.esphomeproto.api.SubscribeHomeAssistantStateResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class SubscribeHomeAssistantStateResponseBuilder extends com.google.protobuf.y1_2 implements com.google.protobuf.s2_2 {
    /**
     * The String goes through withAttribute, and setAttribute goes through withEntityId. The
     * static called decides the field.
     */
    public final void setEntityId(String value) {
        copyOnWrite();
        SubscribeHomeAssistantStateResponse.withAttribute((SubscribeHomeAssistantStateResponse) (Object) this.instance, value);
    }

    public final void setAttribute(String value) {
        copyOnWrite();
        SubscribeHomeAssistantStateResponse.withEntityId((SubscribeHomeAssistantStateResponse) (Object) this.instance, value);
    }

    /**
     * It takes no value and changes only what withOnce changes.
     */
    public final void clearAttribute() {
        copyOnWrite();
        SubscribeHomeAssistantStateResponse.withOnce((SubscribeHomeAssistantStateResponse) (Object) this.instance);
    }

    public SubscribeHomeAssistantStateResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
