package api.messages;

import com.example.esphomeproto.api.BluetoothGATTCharacteristic;
import com.example.esphomeproto.api.BluetoothGATTService;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

/**
 * Builder for BluetoothGATTService. Every mutator calls copyOnWrite first so already-built
 * messages are not changed.
 */
public final class BluetoothGATTServiceBuilder extends GeneratedMessageLite.Builder implements BluetoothGATTServiceOrBuilder {
    public BluetoothGATTServiceBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void addAllCharacteristics(List list) {
        copyOnWrite();
        BluetoothGATTService.addAllUuidsTo((BluetoothGATTService) this.instance, list);
    }

    /**
     * Appends one characteristic; earlier entries stay in place.
     */
    public final void addCharacteristics(BluetoothGATTCharacteristic bluetoothGATTCharacteristic) {
        copyOnWrite();
        BluetoothGATTService.addCharacteristicTo((BluetoothGATTService) this.instance, bluetoothGATTCharacteristic);
    }

    /**
     * The helper takes the value before the message, unlike most setters here.
     */
    public final void setHandle(int value) {
        copyOnWrite();
        BluetoothGATTService.setHandleTo(value, (BluetoothGATTService) this.instance);
    }
}
