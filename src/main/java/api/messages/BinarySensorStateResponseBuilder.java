package api.messages;

import com.example.esphomeproto.api.BinarySensorStateResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder over BinarySensorStateResponse. copyOnWrite runs before every write, so an edit never
 * reaches a message already returned by build().
 */
public final class BinarySensorStateResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public BinarySensorStateResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setCurrentState(int state) {
        copyOnWrite();
        BinarySensorStateResponse.setCurrentState((BinarySensorStateResponse) this.instance, state);
    }

    public final void clearState() {
        copyOnWrite();
        BinarySensorStateResponse.clearState((BinarySensorStateResponse) this.instance);
    }

    public final void setStateFlag(boolean flag) {
        copyOnWrite();
        BinarySensorStateResponse.setStateFlag((BinarySensorStateResponse) this.instance, flag);
    }
}
