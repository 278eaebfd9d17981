/*
 * Builder for BluetoothGATTGetServicesResponse that appends services one at a time, sets the
 * address, and exposes a read-only view of the services gathered so far. Mutators call copyOnWrite
 * before delegating to static methods on the message class.
 */
package api.messages;

import com.example.esphomeproto.api.BluetoothGATTGetServicesResponse;
import com.example.esphomeproto.api.BluetoothGATTService;
import com.google.protobuf.GeneratedMessageLite;


import java.util.List;

public final class BluetoothGATTGetServicesResponseBuilder extends GeneratedMessageLite.Builder<BluetoothGATTGetServicesResponse, BluetoothGATTGetServicesResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final BluetoothGATTGetServicesResponseBuilder addServices(BluetoothGATTService bluetoothGATTService) {
        copyOnWrite();
        BluetoothGATTGetServicesResponse.addServicesToResponse((BluetoothGATTGetServicesResponse) this.instance, bluetoothGATTService);
        return this;
    }

    /**
     * Reads without copyOnWrite because nothing is changed. Wrapping the list in unmodifiableList
     * stops callers from editing the working message's list through this view.
     */
    public final List getServicesList2() {
        return java.util.Collections.unmodifiableList(((BluetoothGATTGetServicesResponse) this.instance).getServicesList());
    }

    public final BluetoothGATTGetServicesResponseBuilder setAddress(long j) {
        copyOnWrite();
        BluetoothGATTGetServicesResponse.setAddressOfResponse((BluetoothGATTGetServicesResponse) this.instance, j);
        return this;
    }

    public BluetoothGATTGetServicesResponseBuilder(BluetoothGATTGetServicesResponse lite) {
        super(lite);
    }
}
