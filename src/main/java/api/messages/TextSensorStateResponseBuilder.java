package api.messages;

import com.example.esphomeproto.api.TextSensorStateResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder over TextSensorStateResponse. All three setters call copyOnWrite first, so earlier
 * build() results keep their key, state and flag.
 */
public final class TextSensorStateResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public TextSensorStateResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setKey(int key) {
        copyOnWrite();
        TextSensorStateResponse.setKey((TextSensorStateResponse) this.instance, key);
    }

    public final void setMissingState(boolean missingState) {
        copyOnWrite();
        TextSensorStateResponse.setMissingState((TextSensorStateResponse) this.instance, missingState);
    }

    public final void setState(String state) {
        copyOnWrite();
        TextSensorStateResponse.setState((TextSensorStateResponse) this.instance, state);
    }
}
