package api.messages;

import com.example.esphomeproto.api.BluetoothDeviceUnpairingResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder over BluetoothDeviceUnpairingResponse. copyOnWrite runs before each setter writes, so a
 * message already returned by build() keeps its address, slot and success values.
 */
public final class BluetoothDeviceUnpairingResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public BluetoothDeviceUnpairingResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setAddress(long address) {
        copyOnWrite();
        BluetoothDeviceUnpairingResponse.setAddress((BluetoothDeviceUnpairingResponse) this.instance, address);
    }

    public final void setSlot(int slot) {
        copyOnWrite();
        BluetoothDeviceUnpairingResponse.setSlot((BluetoothDeviceUnpairingResponse) this.instance, slot);
    }

    public final void setSuccess(boolean success) {
        copyOnWrite();
        BluetoothDeviceUnpairingResponse.setSuccess((BluetoothDeviceUnpairingResponse) this.instance, success);
    }
}
