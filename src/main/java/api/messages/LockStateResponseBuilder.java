package api.messages;

import com.example.esphomeproto.api.LockStateResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Both methods copy the LockStateResponse instance before changing it.
 */
public final class LockStateResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Takes no argument; it restores a default on the copy through setDefaultKey.
     */
    public final void clearObjectId() {
        copyOnWrite();
        LockStateResponse.setDefaultKey((LockStateResponse) this.instance);
    }

    public final void setState(LockState lockState) {
        copyOnWrite();
        LockStateResponse.applyState((LockStateResponse) this.instance, lockState);
    }

    public LockStateResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
