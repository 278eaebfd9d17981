package api.messages;

import com.example.esphomeproto.api.SensorStateResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class SensorStateResponseBuilder extends com.google.protobuf.y1_2 implements com.google.protobuf.s2_2 {
    public final void setKey(int value) {
        copyOnWrite();
        SensorStateResponse.assignKey((SensorStateResponse) (Object) this.instance, value);
    }

    /**
     * The boolean goes through assignMissingState. The float reading comes in through setValue and
     * assignState, so this flag and the reading are set by separate calls.
     */
    public final void setState(boolean value) {
        copyOnWrite();
        SensorStateResponse.assignMissingState((SensorStateResponse) (Object) this.instance, value);
    }

    public final void setValue(float value) {
        copyOnWrite();
        SensorStateResponse.assignState((SensorStateResponse) (Object) this.instance, value);
    }

    public SensorStateResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
