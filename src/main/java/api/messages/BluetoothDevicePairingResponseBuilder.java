package api.messages;

import com.example.esphomeproto.api.BluetoothDevicePairingResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder over BluetoothDevicePairingResponse. copyOnWrite runs before each setter's write, so a
 * message previously returned by build() keeps its address, slot and success values.
 */
public final class BluetoothDevicePairingResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public BluetoothDevicePairingResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setAddress(long address) {
        copyOnWrite();
        BluetoothDevicePairingResponse.setAddress((BluetoothDevicePairingResponse) this.instance, address);
    }

    public final void setSlot(int slot) {
        copyOnWrite();
        BluetoothDevicePairingResponse.setSlot((BluetoothDevicePairingResponse) this.instance, slot);
    }

    public final void setSuccess(boolean success) {
        copyOnWrite();
        BluetoothDevicePairingResponse.setSuccess((BluetoothDevicePairingResponse) this.instance, success);
    }
}
