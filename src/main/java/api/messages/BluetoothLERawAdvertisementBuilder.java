package api.messages;

import com.example.esphomeproto.api.BluetoothLERawAdvertisement;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.p_2;

/**
 * Builder for BluetoothLERawAdvertisement. Each mutator calls copyOnWrite so that messages built
 * earlier keep their values.
 */
public final class BluetoothLERawAdvertisementBuilder extends GeneratedMessageLite.Builder implements BluetoothLERawAdvertisementOrBuilder {
    public BluetoothLERawAdvertisementBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * Writes the 64-bit address field.
     */
    public final void setAddress(long value) {
        copyOnWrite();
        BluetoothLERawAdvertisement.setAddressOf((BluetoothLERawAdvertisement) this.instance, value);
    }

    public final void setRssi(int value) {
        copyOnWrite();
        BluetoothLERawAdvertisement.setAddressTypeOf(value, (BluetoothLERawAdvertisement) this.instance);
    }

    /**
     * Writes the raw advertisement byte payload.
     */
    public final void setData(p_2 data) {
        copyOnWrite();
        BluetoothLERawAdvertisement.setDataOf((BluetoothLERawAdvertisement) this.instance, data);
    }

    public final void setAddressType(int value) {
        copyOnWrite();
        BluetoothLERawAdvertisement.setRssiOf(value, (BluetoothLERawAdvertisement) this.instance);
    }
}
