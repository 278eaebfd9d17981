package api.messages;

import com.example.esphomeproto.api.BluetoothGATTNotifyDataResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Each setter copies the BluetoothGATTNotifyDataResponse first, then writes one field through a
 * setXOfResponse helper.
 */
public final class BluetoothGATTNotifyDataResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public final void setAddress(long j) {
        copyOnWrite();
        BluetoothGATTNotifyDataResponse.setAddressOfResponse((BluetoothGATTNotifyDataResponse) this.instance, j);
    }

    /**
     * The payload object is handed to setDataOfResponse as given.
     */
    public final void setData(com.google.protobuf.p_2 data) {
        copyOnWrite();
        BluetoothGATTNotifyDataResponse.setDataOfResponse((BluetoothGATTNotifyDataResponse) this.instance, data);
    }

    /**
     * The int handle goes through without a range check.
     */
    public final void setHandle(int i) {
        copyOnWrite();
        BluetoothGATTNotifyDataResponse.setHandleOfResponse((BluetoothGATTNotifyDataResponse) this.instance, i);
    }

    public BluetoothGATTNotifyDataResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
