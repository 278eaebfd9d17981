/*
 * Typed protobuf lite builder for BinarySensorStateResponse. Each method first calls copyOnWrite()
 * and then hands the builder's current instance, plus any argument, to a static helper on the
 * message class, returning this so calls can be chained.
 */
package api.messages;

import com.example.esphomeproto.api.BinarySensorStateResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class BinarySensorStateResponseBuilder extends GeneratedMessageLite.Builder<BinarySensorStateResponse, BinarySensorStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public BinarySensorStateResponseBuilder(BinarySensorStateResponse defaultInstance) {
        super(defaultInstance);
    }

    public final BinarySensorStateResponseBuilder setKey(int state) {
        // copyOnWrite() must run before the helper mutates instance; otherwise a message already
        // returned by build() would change along with the builder.
        copyOnWrite();
        BinarySensorStateResponse.applyKey((BinarySensorStateResponse) this.instance, state);
        return this;
    }

    public final BinarySensorStateResponseBuilder clearMissingState() {
        copyOnWrite();
        BinarySensorStateResponse.resetMissingState((BinarySensorStateResponse) this.instance);
        return this;
    }

    public final BinarySensorStateResponseBuilder setState(boolean flag) {
        copyOnWrite();
        BinarySensorStateResponse.applyState((BinarySensorStateResponse) this.instance, flag);
        return this;
    }
}
