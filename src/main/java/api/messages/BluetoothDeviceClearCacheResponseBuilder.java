package api.messages;

import com.example.esphomeproto.api.BluetoothDeviceClearCacheResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder over BluetoothDeviceClearCacheResponse. Each setter calls copyOnWrite first, so a
 * message already obtained from build() is left untouched by later calls.
 */
public final class BluetoothDeviceClearCacheResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public BluetoothDeviceClearCacheResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setTimestamp(long timestamp) {
        copyOnWrite();
        BluetoothDeviceClearCacheResponse.setTimestamp((BluetoothDeviceClearCacheResponse) this.instance, timestamp);
    }

    public final void setAddress(int address) {
        copyOnWrite();
        BluetoothDeviceClearCacheResponse.setAddress((BluetoothDeviceClearCacheResponse) this.instance, address);
    }

    public final void setSuccess(boolean success) {
        copyOnWrite();
        BluetoothDeviceClearCacheResponse.setSuccess((BluetoothDeviceClearCacheResponse) this.instance, success);
    }
}
