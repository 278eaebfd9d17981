package api.messages;

import com.example.esphomeproto.api.BluetoothGATTGetServicesDoneResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * This builder's only mutator copies the instance, then stores a long address.
 */
public final class BluetoothGATTGetServicesDoneResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public final void setAddress(long j) {
        copyOnWrite();
        BluetoothGATTGetServicesDoneResponse.setAddressFor((BluetoothGATTGetServicesDoneResponse) this.instance, j);
    }

    public BluetoothGATTGetServicesDoneResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
