package api.messages;

import com.example.esphomeproto.api.SensorStateResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class SensorStateResponseBuilder extends GeneratedMessageLite.Builder<SensorStateResponse, SensorStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final SensorStateResponseBuilder setKey(int value) {
        copyOnWrite();
        SensorStateResponse.assignKey((SensorStateResponse) (Object) this.instance, value);
        return this;
    }

    /**
     * The boolean goes through assignMissingState. The float reading comes in through setValue and
     * assignState, so this flag and the reading are set by separate calls.
     */
    public final SensorStateResponseBuilder setState(boolean value) {
        copyOnWrite();
        SensorStateResponse.assignMissingState((SensorStateResponse) (Object) this.instance, value);
        return this;
    }

    public final SensorStateResponseBuilder setValue(float value) {
        copyOnWrite();
        SensorStateResponse.assignState((SensorStateResponse) (Object) this.instance, value);
        return this;
    }

    public SensorStateResponseBuilder(SensorStateResponse lite) {
        super(lite);
    }
}
