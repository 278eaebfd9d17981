package api.messages;

import com.example.esphomeproto.api.BluetoothSetConnectionParamsResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class BluetoothSetConnectionParamsResponseBuilder extends GeneratedMessageLite.Builder<BluetoothSetConnectionParamsResponse, BluetoothSetConnectionParamsResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * The long lands where setAddress2 writes, and the int in setSlot lands where setError2
     * writes.
     */
    public final BluetoothSetConnectionParamsResponseBuilder setTimestamp(long value) {
        copyOnWrite();
        BluetoothSetConnectionParamsResponse.setAddress2((BluetoothSetConnectionParamsResponse) (Object) this.instance, value);
        return this;
    }

    public final BluetoothSetConnectionParamsResponseBuilder setSlot(int value) {
        copyOnWrite();
        BluetoothSetConnectionParamsResponse.setError2((BluetoothSetConnectionParamsResponse) (Object) this.instance, value);
        return this;
    }

    public BluetoothSetConnectionParamsResponseBuilder(BluetoothSetConnectionParamsResponse lite) {
        super(lite);
    }
}
