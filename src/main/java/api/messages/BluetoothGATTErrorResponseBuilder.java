/*
 * Builder for BluetoothGATTErrorResponse with three chained setters for address, handle and error.
 * Each calls copyOnWrite first, so the working instance can be changed while any message already
 * built stays unchanged. It then delegates to a static setter on the message class.
 */
package api.messages;

import com.example.esphomeproto.api.BluetoothGATTErrorResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class BluetoothGATTErrorResponseBuilder extends GeneratedMessageLite.Builder<BluetoothGATTErrorResponse, BluetoothGATTErrorResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * The address is a long, while the handle and the error are ints.
     */
    public final BluetoothGATTErrorResponseBuilder setAddress(long j) {
        copyOnWrite();
        BluetoothGATTErrorResponse.setAddressFor((BluetoothGATTErrorResponse) this.instance, j);
        return this;
    }

    public final BluetoothGATTErrorResponseBuilder setHandle(int i) {
        copyOnWrite();
        BluetoothGATTErrorResponse.setHandleFor((BluetoothGATTErrorResponse) this.instance, i);
        return this;
    }

    public final BluetoothGATTErrorResponseBuilder setError(int i) {
        copyOnWrite();
        BluetoothGATTErrorResponse.setErrorFor((BluetoothGATTErrorResponse) this.instance, i);
        return this;
    }

    public BluetoothGATTErrorResponseBuilder(BluetoothGATTErrorResponse lite) {
        super(lite);
    }
}
