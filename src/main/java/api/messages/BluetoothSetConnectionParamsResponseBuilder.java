package api.messages;

import com.example.esphomeproto.api.BluetoothSetConnectionParamsResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class BluetoothSetConnectionParamsResponseBuilder extends com.google.protobuf.y1_2 implements com.google.protobuf.s2_2 {
    /**
     * The long lands where setAddress2 writes, and the int in setSlot lands where setError2
     * writes.
     */
    public final void setTimestamp(long value) {
        copyOnWrite();
        BluetoothSetConnectionParamsResponse.setAddress2((BluetoothSetConnectionParamsResponse) (Object) this.instance, value);
    }

    public final void setSlot(int value) {
        copyOnWrite();
        BluetoothSetConnectionParamsResponse.setError2((BluetoothSetConnectionParamsResponse) (Object) this.instance, value);
    }

    public BluetoothSetConnectionParamsResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
