/*
 * Builder for BluetoothGATTDescriptor messages. Each setter calls copyOnWrite before delegating to
 * a static mutator on the message class, then returns this for chaining.
 */
package api.messages;

import com.example.esphomeproto.api.BluetoothGATTDescriptor;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class BluetoothGATTDescriptorBuilder extends GeneratedMessageLite.Builder<BluetoothGATTDescriptor, BluetoothGATTDescriptorBuilder> implements BluetoothGATTDescriptorOrBuilder {
    /**
     * Takes a raw List, so element types are not checked at compile time.
     */
    public final BluetoothGATTDescriptorBuilder addAllUuid(List list) {
        copyOnWrite();
        BluetoothGATTDescriptor.applyUuidList((BluetoothGATTDescriptor) this.instance, list);
        return this;
    }

    public final BluetoothGATTDescriptorBuilder setHandle(int i) {
        copyOnWrite();
        BluetoothGATTDescriptor.applyHandle(i, (BluetoothGATTDescriptor) this.instance);
        return this;
    }

    public BluetoothGATTDescriptorBuilder(BluetoothGATTDescriptor lite) {
        super(lite);
    }
}
