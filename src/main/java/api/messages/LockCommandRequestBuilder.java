package api.messages;

import com.example.esphomeproto.api.LockCommandRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * This builder adds no setters; only the inherited GeneratedMessageLite.Builder behaviour is
 * available.
 */
public final class LockCommandRequestBuilder extends GeneratedMessageLite.Builder<LockCommandRequest, LockCommandRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final LockCommandRequestBuilder setKey(int value) {
        copyOnWrite();
        LockCommandRequest.setKeyOf((LockCommandRequest) this.instance, value);
        return this;
    }

    public final LockCommandRequestBuilder setCommand(api.messages.LockCommand value) {
        copyOnWrite();
        LockCommandRequest.setCommandOf((LockCommandRequest) this.instance, value);
        return this;
    }

    public LockCommandRequestBuilder(LockCommandRequest lite) {
        super(lite);
    }
}
