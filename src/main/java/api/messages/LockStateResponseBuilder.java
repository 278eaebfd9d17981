/*
 * Builder for LockStateResponse that sets the entity key and its LockState. Each setter calls
 * copyOnWrite first and then a static method on the message class.
 */
package api.messages;

import com.example.esphomeproto.api.LockStateResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class LockStateResponseBuilder extends GeneratedMessageLite.Builder<LockStateResponse, LockStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final LockStateResponseBuilder setKey(int value) {
        copyOnWrite();
        LockStateResponse.applyKey((LockStateResponse) this.instance, value);
        return this;
    }

    /**
     * The state is passed as the LockState enum rather than as its wire number.
     */
    public final LockStateResponseBuilder setState(LockState lockState) {
        copyOnWrite();
        LockStateResponse.applyState((LockStateResponse) this.instance, lockState);
        return this;
    }

    public LockStateResponseBuilder(LockStateResponse lite) {
        super(lite);
    }
}
