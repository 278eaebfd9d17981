/*
 * Builder for BluetoothGATTNotifyDataResponse carrying an address, a handle and a ByteString
 * payload. Every setter calls copyOnWrite, forwards to a static setter on the message class and
 * returns this, so calls can be chained in any order before build().
 */
package api.messages;

import com.example.esphomeproto.api.BluetoothGATTNotifyDataResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class BluetoothGATTNotifyDataResponseBuilder extends GeneratedMessageLite.Builder<BluetoothGATTNotifyDataResponse, BluetoothGATTNotifyDataResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final BluetoothGATTNotifyDataResponseBuilder setAddress(long j) {
        copyOnWrite();
        BluetoothGATTNotifyDataResponse.setAddressOfResponse((BluetoothGATTNotifyDataResponse) this.instance, j);
        return this;
    }

    /**
     * ByteString is immutable, so the caller cannot change the payload after passing it in.
     */
    public final BluetoothGATTNotifyDataResponseBuilder setData(com.google.protobuf.ByteString data) {
        copyOnWrite();
        BluetoothGATTNotifyDataResponse.setDataOfResponse((BluetoothGATTNotifyDataResponse) this.instance, data);
        return this;
    }

    public final BluetoothGATTNotifyDataResponseBuilder setHandle(int i) {
        copyOnWrite();
        BluetoothGATTNotifyDataResponse.setHandleOfResponse((BluetoothGATTNotifyDataResponse) this.instance, i);
        return this;
    }

    public BluetoothGATTNotifyDataResponseBuilder(BluetoothGATTNotifyDataResponse lite) {
        super(lite);
    }
}
