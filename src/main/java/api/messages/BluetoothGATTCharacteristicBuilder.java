package api.messages;

import com.example.esphomeproto.api.BluetoothGATTCharacteristic;
import com.example.esphomeproto.api.BluetoothGATTDescriptor;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

/**
 * A builder over BluetoothGATTCharacteristic. Every mutator copies the instance before writing to
 * it.
 */
public final class BluetoothGATTCharacteristicBuilder extends GeneratedMessageLite.Builder implements BluetoothGATTCharacteristicOrBuilder {
    public final void setDescriptorsList(List list) {
        // The whole list goes to applyDescriptorsList. Whether it replaces or extends the current
        // descriptors is decided in that helper.
        copyOnWrite();
        BluetoothGATTCharacteristic.applyDescriptorsList((BluetoothGATTCharacteristic) this.instance, list);
    }

    public final void setDescriptor(BluetoothGATTDescriptor bluetoothGATTDescriptor) {
        copyOnWrite();
        BluetoothGATTCharacteristic.applyDescriptor((BluetoothGATTCharacteristic) this.instance, bluetoothGATTDescriptor);
    }

    /**
     * The handle and property helpers take the value before the message, the reverse of the list
     * and descriptor helpers.
     */
    public final void setHandle(int i) {
        copyOnWrite();
        BluetoothGATTCharacteristic.applyHandle(i, (BluetoothGATTCharacteristic) this.instance);
    }

    public final void setProperties(int i) {
        copyOnWrite();
        BluetoothGATTCharacteristic.applyProperties(i, (BluetoothGATTCharacteristic) this.instance);
    }

    public BluetoothGATTCharacteristicBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
