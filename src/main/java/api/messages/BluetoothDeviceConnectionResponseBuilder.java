package api.messages;

import com.example.esphomeproto.api.BluetoothDeviceConnectionResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder over BluetoothDeviceConnectionResponse. Each setter runs copyOnWrite before writing, so
 * later calls never alter a message already returned by build().
 */
public final class BluetoothDeviceConnectionResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * defaultInstance must be of that message type, or every cast of this.instance fails.
     */
    public BluetoothDeviceConnectionResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setAddress(long address) {
        copyOnWrite();
        BluetoothDeviceConnectionResponse.setAddress((BluetoothDeviceConnectionResponse) this.instance, address);
    }

    public final void setPaired(boolean paired) {
        copyOnWrite();
        BluetoothDeviceConnectionResponse.setPaired((BluetoothDeviceConnectionResponse) this.instance, paired);
    }

    public final void setSlot(int slot) {
        copyOnWrite();
        BluetoothDeviceConnectionResponse.setSlot((BluetoothDeviceConnectionResponse) this.instance, slot);
    }

    public final void setError(int error) {
        copyOnWrite();
        BluetoothDeviceConnectionResponse.setError((BluetoothDeviceConnectionResponse) this.instance, error);
    }
}
