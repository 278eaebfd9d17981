package api.messages;

import com.example.esphomeproto.api.SwitchStateResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Each setter calls copyOnWrite first, so messages already built from this builder keep their
 * state.
 */
public final class SwitchStateResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public SwitchStateResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setState(int state) {
        copyOnWrite();
        SwitchStateResponse.setState((SwitchStateResponse) this.instance, state);
    }

    public final void setStateValue(boolean value) {
        copyOnWrite();
        SwitchStateResponse.setStateValue((SwitchStateResponse) this.instance, value);
    }
}
