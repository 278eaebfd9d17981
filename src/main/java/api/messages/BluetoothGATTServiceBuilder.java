/*
 * Assembles BluetoothGATTService messages. The list methods add UUIDs or characteristics, and
 * setHandle stores the handle. Each method runs after copyOnWrite, so a message already built from
 * this builder is left unchanged, and each returns the builder for chaining.
 */
package api.messages;

import com.example.esphomeproto.api.BluetoothGATTCharacteristic;
import com.example.esphomeproto.api.BluetoothGATTService;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class BluetoothGATTServiceBuilder extends GeneratedMessageLite.Builder<BluetoothGATTService, BluetoothGATTServiceBuilder> implements BluetoothGATTServiceOrBuilder {
    public BluetoothGATTServiceBuilder(BluetoothGATTService generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * Passes the whole raw list to the message's bulk UUID helper in one call.
     */
    public final BluetoothGATTServiceBuilder addAllUuid(List list) {
        copyOnWrite();
        BluetoothGATTService.accessAddAllUuid((BluetoothGATTService) this.instance, list);
        return this;
    }

    public final BluetoothGATTServiceBuilder addAllCharacteristics(List list) {
        copyOnWrite();
        BluetoothGATTService.addAllCharacteristicsTo((BluetoothGATTService) this.instance, list);
        return this;
    }

    /**
     * Adds a single characteristic, while addAllCharacteristics takes a whole list.
     */
    public final BluetoothGATTServiceBuilder addCharacteristics(BluetoothGATTCharacteristic bluetoothGATTCharacteristic) {
        copyOnWrite();
        BluetoothGATTService.addCharacteristicTo((BluetoothGATTService) this.instance, bluetoothGATTCharacteristic);
        return this;
    }

    public final BluetoothGATTServiceBuilder setHandle(int value) {
        copyOnWrite();
        // This helper takes the value before the instance, unlike the other helpers here.
        BluetoothGATTService.setHandleTo(value, (BluetoothGATTService) this.instance);
        return this;
    }
}
