/*
 * Builds a SensorStateResponse from three chained setters: an int key, a boolean missing-state
 * flag and a float state. Each is copied on write and forwarded to a static assign method on the
 * message.
 */
package api.messages;

import com.example.esphomeproto.api.SensorStateResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class SensorStateResponseBuilder extends GeneratedMessageLite.Builder<SensorStateResponse, SensorStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final SensorStateResponseBuilder setKey(int value) {
        copyOnWrite();
        SensorStateResponse.assignKey(this.instance, value);
        return this;
    }

    public final SensorStateResponseBuilder setMissingState(boolean value) {
        copyOnWrite();
        SensorStateResponse.assignMissingState(this.instance, value);
        return this;
    }

    /**
     * The float goes through unchanged, NaN included; no range check happens here.
     */
    public final SensorStateResponseBuilder setState(float value) {
        copyOnWrite();
        SensorStateResponse.assignState(this.instance, value);
        return this;
    }

    public SensorStateResponseBuilder(SensorStateResponse lite) {
        super(lite);
    }
}
