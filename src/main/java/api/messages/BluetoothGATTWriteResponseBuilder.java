package api.messages;

import com.example.esphomeproto.api.BluetoothGATTWriteResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for BluetoothGATTWriteResponse. Every setter copies a built message before writing to
 * it.
 */
public final class BluetoothGATTWriteResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BluetoothGATTWriteResponseBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setConnectionId(long value) {
        copyOnWrite();
        BluetoothGATTWriteResponse.setAddressOf((BluetoothGATTWriteResponse) this.instance, value);
    }

    /**
     * Writes the handle field.
     */
    public final void setHandle(int value) {
        copyOnWrite();
        BluetoothGATTWriteResponse.setHandleOf((BluetoothGATTWriteResponse) this.instance, value);
    }
}
