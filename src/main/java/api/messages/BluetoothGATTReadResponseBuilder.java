package api.messages;

import com.example.esphomeproto.api.BluetoothGATTReadResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.p_2;

/**
 * Builder whose setters each write one field of a BluetoothGATTReadResponse.
 */
public final class BluetoothGATTReadResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BluetoothGATTReadResponseBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setAddress(long value) {
        // copyOnWrite copies the message first if it was already built, so earlier built messages
        // stay unchanged.
        copyOnWrite();
        BluetoothGATTReadResponse.setAddressOf((BluetoothGATTReadResponse) this.instance, value);
    }

    /**
     * Writes the byte payload field.
     */
    public final void setData(p_2 data) {
        copyOnWrite();
        BluetoothGATTReadResponse.setDataOf((BluetoothGATTReadResponse) this.instance, data);
    }

    public final void setHandle(int value) {
        copyOnWrite();
        BluetoothGATTReadResponse.setHandleOf((BluetoothGATTReadResponse) this.instance, value);
    }
}
