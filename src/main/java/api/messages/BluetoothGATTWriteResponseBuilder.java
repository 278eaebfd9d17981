/*
 * Builds BluetoothGATTWriteResponse messages with two chained setters, address and handle. Each
 * calls copyOnWrite before delegating to a static helper on the message class.
 */
package api.messages;

import com.example.esphomeproto.api.BluetoothGATTWriteResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BluetoothGATTWriteResponseBuilder extends GeneratedMessageLite.Builder<BluetoothGATTWriteResponse, BluetoothGATTWriteResponseBuilder> implements MessageLiteOrBuilder {
    public BluetoothGATTWriteResponseBuilder(BluetoothGATTWriteResponse generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * copyOnWrite must come first, because writing straight to instance could alter a message
     * already returned by build.
     */
    public final BluetoothGATTWriteResponseBuilder setAddress(long value) {
        copyOnWrite();
        BluetoothGATTWriteResponse.setAddressOf((BluetoothGATTWriteResponse) this.instance, value);
        return this;
    }

    public final BluetoothGATTWriteResponseBuilder setHandle(int value) {
        copyOnWrite();
        BluetoothGATTWriteResponse.setHandleOf((BluetoothGATTWriteResponse) this.instance, value);
        return this;
    }
}
