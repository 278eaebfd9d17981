/*
 * Builds a BluetoothSetConnectionParamsResponse with two chained setters, a long address and an
 * int error. Each calls copyOnWrite first, then forwards the instance and value to setAddress2 or
 * setError2 on the message.
 */
package api.messages;

import com.example.esphomeproto.api.BluetoothSetConnectionParamsResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class BluetoothSetConnectionParamsResponseBuilder extends GeneratedMessageLite.Builder<BluetoothSetConnectionParamsResponse, BluetoothSetConnectionParamsResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final BluetoothSetConnectionParamsResponseBuilder setAddress(long value) {
        copyOnWrite();
        BluetoothSetConnectionParamsResponse.setAddress2(this.instance, value);
        return this;
    }

    public final BluetoothSetConnectionParamsResponseBuilder setError(int value) {
        copyOnWrite();
        BluetoothSetConnectionParamsResponse.setError2(this.instance, value);
        return this;
    }

    /**
     * Supplies the message that the setters start from through the inherited instance.
     */
    public BluetoothSetConnectionParamsResponseBuilder(BluetoothSetConnectionParamsResponse lite) {
        super(lite);
    }
}
