/*
 * Fluent builder for BluetoothGATTCharacteristic messages on the protobuf-lite builder base. Each
 * setter first calls copyOnWrite, so a message already returned by build() is not changed. It then
 * hands the builder's working instance to a static mutator on the message class and returns this
 * for chaining.
 */
package api.messages;

import com.example.esphomeproto.api.BluetoothGATTCharacteristic;
import com.example.esphomeproto.api.BluetoothGATTDescriptor;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class BluetoothGATTCharacteristicBuilder extends GeneratedMessageLite.Builder<BluetoothGATTCharacteristic, BluetoothGATTCharacteristicBuilder> implements BluetoothGATTCharacteristicOrBuilder {
    /**
     * Takes a typed List<Long>, unlike the raw List that the descriptor builder's addAllUuid
     * accepts.
     */
    public final BluetoothGATTCharacteristicBuilder addAllUuid(List<Long> list) {
        copyOnWrite();
        BluetoothGATTCharacteristic.applyUuidList((BluetoothGATTCharacteristic) this.instance, list);
        return this;
    }

    public final BluetoothGATTCharacteristicBuilder setDescriptorsList(List list) {
        copyOnWrite();
        BluetoothGATTCharacteristic.applyDescriptorsList((BluetoothGATTCharacteristic) this.instance, list);
        return this;
    }

    public final BluetoothGATTCharacteristicBuilder setDescriptor(BluetoothGATTDescriptor bluetoothGATTDescriptor) {
        copyOnWrite();
        BluetoothGATTCharacteristic.applyDescriptor((BluetoothGATTCharacteristic) this.instance, bluetoothGATTDescriptor);
        return this;
    }

    public final BluetoothGATTCharacteristicBuilder setHandle(int i) {
        copyOnWrite();
        // The handle comes before the instance here, which is the reverse of the argument order in
        // the list and descriptor mutators above.
        BluetoothGATTCharacteristic.applyHandle(i, (BluetoothGATTCharacteristic) this.instance);
        return this;
    }

    public final BluetoothGATTCharacteristicBuilder setProperties(int i) {
        copyOnWrite();
        BluetoothGATTCharacteristic.applyProperties(i, (BluetoothGATTCharacteristic) this.instance);
        return this;
    }

    public BluetoothGATTCharacteristicBuilder(BluetoothGATTCharacteristic lite) {
        super(lite);
    }
}
