/*
 * Builder for BluetoothGATTGetServicesDoneResponse. Its single setter calls copyOnWrite, so the
 * working instance can be changed, and then stores the address through a static setter on the
 * message class.
 */
package api.messages;

import com.example.esphomeproto.api.BluetoothGATTGetServicesDoneResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class BluetoothGATTGetServicesDoneResponseBuilder extends GeneratedMessageLite.Builder<BluetoothGATTGetServicesDoneResponse, BluetoothGATTGetServicesDoneResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final BluetoothGATTGetServicesDoneResponseBuilder setAddress(long j) {
        copyOnWrite();
        BluetoothGATTGetServicesDoneResponse.setAddressFor((BluetoothGATTGetServicesDoneResponse) this.instance, j);
        return this;
    }

    /**
     * The argument acts as the default instance that the builder starts from.
     */
    public BluetoothGATTGetServicesDoneResponseBuilder(BluetoothGATTGetServicesDoneResponse lite) {
        super(lite);
    }
}
