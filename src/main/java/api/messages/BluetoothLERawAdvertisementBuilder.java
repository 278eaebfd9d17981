/*
 * Fills in BluetoothLERawAdvertisement messages: address, address type, raw data bytes and RSSI.
 * Each setter calls copyOnWrite, passes the value to a static helper on the message and returns
 * this, so calls chain in any order.
 */
package api.messages;

import com.example.esphomeproto.api.BluetoothLERawAdvertisement;
import com.google.protobuf.GeneratedMessageLite;

public final class BluetoothLERawAdvertisementBuilder extends GeneratedMessageLite.Builder<BluetoothLERawAdvertisement, BluetoothLERawAdvertisementBuilder> implements BluetoothLERawAdvertisementOrBuilder {
    public BluetoothLERawAdvertisementBuilder(BluetoothLERawAdvertisement generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final BluetoothLERawAdvertisementBuilder setAddress(long value) {
        copyOnWrite();
        BluetoothLERawAdvertisement.setAddressOf((BluetoothLERawAdvertisement) this.instance, value);
        return this;
    }

    /**
     * This helper and setRssiOf take the value first and the instance second, the reverse of
     * setAddressOf and setDataOf.
     */
    public final BluetoothLERawAdvertisementBuilder setAddressType(int value) {
        copyOnWrite();
        BluetoothLERawAdvertisement.setAddressTypeOf(value, (BluetoothLERawAdvertisement) this.instance);
        return this;
    }

    /**
     * ByteString is immutable, so the caller cannot change the stored bytes afterwards.
     */
    public final BluetoothLERawAdvertisementBuilder setData(com.google.protobuf.ByteString data) {
        copyOnWrite();
        BluetoothLERawAdvertisement.setDataOf((BluetoothLERawAdvertisement) this.instance, data);
        return this;
    }

    public final BluetoothLERawAdvertisementBuilder setRssi(int value) {
        copyOnWrite();
        BluetoothLERawAdvertisement.setRssiOf(value, (BluetoothLERawAdvertisement) this.instance);
        return this;
    }
}
