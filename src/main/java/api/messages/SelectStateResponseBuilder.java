package api.messages;

import com.example.esphomeproto.api.SelectStateResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class SelectStateResponseBuilder extends GeneratedMessageLite.Builder<SelectStateResponse, SelectStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * The int goes through assignKey, and the String in setKey goes through assignState. Those
     * statics, not these names, decide the field.
     */
    public final SelectStateResponseBuilder setState(int value) {
        copyOnWrite();
        SelectStateResponse.assignKey((SelectStateResponse) (Object) this.instance, value);
        return this;
    }

    /**
     * This resets whatever resetMissingState resets.
     */
    public final SelectStateResponseBuilder clearState() {
        copyOnWrite();
        SelectStateResponse.resetMissingState((SelectStateResponse) (Object) this.instance);
        return this;
    }

    public final SelectStateResponseBuilder setKey(String value) {
        copyOnWrite();
        SelectStateResponse.assignState((SelectStateResponse) (Object) this.instance, value);
        return this;
    }

    public SelectStateResponseBuilder(SelectStateResponse lite) {
        super(lite);
    }
}
