package api.messages;

import com.example.esphomeproto.api.SelectStateResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class SelectStateResponseBuilder extends com.google.protobuf.y1_2 implements com.google.protobuf.s2_2 {
    /**
     * The int goes through assignKey, and the String in setKey goes through assignState. Those
     * statics, not these names, decide the field.
     */
    public final void setState(int value) {
        copyOnWrite();
        SelectStateResponse.assignKey((SelectStateResponse) (Object) this.instance, value);
    }

    /**
     * This resets whatever resetMissingState resets.
     */
    public final void clearState() {
        copyOnWrite();
        SelectStateResponse.resetMissingState((SelectStateResponse) (Object) this.instance);
    }

    public final void setKey(String value) {
        copyOnWrite();
        SelectStateResponse.assignState((SelectStateResponse) (Object) this.instance, value);
    }

    public SelectStateResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
