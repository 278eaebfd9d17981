/*
 * Builds BluetoothGATTReadResponse messages in protobuf-lite style. Each setter first calls
 * copyOnWrite, so the builder holds its own mutable instance. It then hands the value to a static
 * helper on the message class and returns the builder, so calls can be chained.
 */
package api.messages;

import com.example.esphomeproto.api.BluetoothGATTReadResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BluetoothGATTReadResponseBuilder extends GeneratedMessageLite.Builder<BluetoothGATTReadResponse, BluetoothGATTReadResponseBuilder> implements MessageLiteOrBuilder {
    public BluetoothGATTReadResponseBuilder(BluetoothGATTReadResponse generatedMessageLite) {
        // Wraps the given message as the starting instance, which copyOnWrite copies before the
        // first change.
        super(generatedMessageLite);
    }

    public final BluetoothGATTReadResponseBuilder setAddress(long value) {
        copyOnWrite();
        BluetoothGATTReadResponse.setAddressOf((BluetoothGATTReadResponse) this.instance, value);
        return this;
    }

    public final BluetoothGATTReadResponseBuilder setData(com.google.protobuf.ByteString data) {
        copyOnWrite();
        BluetoothGATTReadResponse.setDataOf((BluetoothGATTReadResponse) this.instance, data);
        return this;
    }

    public final BluetoothGATTReadResponseBuilder setHandle(int value) {
        copyOnWrite();
        BluetoothGATTReadResponse.setHandleOf((BluetoothGATTReadResponse) this.instance, value);
        return this;
    }
}
