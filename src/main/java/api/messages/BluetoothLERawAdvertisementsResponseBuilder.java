/*
 * Collects BluetoothLERawAdvertisement entries into a BluetoothLERawAdvertisementsResponse.
 * addAdvertisements changes the message after copyOnWrite, while getAdvertisements only reads it.
 */
package api.messages;

import com.example.esphomeproto.api.BluetoothLERawAdvertisement;
import com.example.esphomeproto.api.BluetoothLERawAdvertisementsResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


import java.util.List;

public final class BluetoothLERawAdvertisementsResponseBuilder extends GeneratedMessageLite.Builder<BluetoothLERawAdvertisementsResponse, BluetoothLERawAdvertisementsResponseBuilder> implements MessageLiteOrBuilder {
    public BluetoothLERawAdvertisementsResponseBuilder(BluetoothLERawAdvertisementsResponse generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * Adds one advertisement per call, so call it repeatedly to batch several into one response.
     */
    public final BluetoothLERawAdvertisementsResponseBuilder addAdvertisements(BluetoothLERawAdvertisement bluetoothLERawAdvertisement) {
        copyOnWrite();
        BluetoothLERawAdvertisementsResponse.addAdvertisementTo((BluetoothLERawAdvertisementsResponse) this.instance, bluetoothLERawAdvertisement);
        return this;
    }

    /**
     * Returns a read-only view of the current instance's list, so callers cannot add or remove
     * through it. It skips copyOnWrite because nothing is written.
     */
    public final List getAdvertisements() {
        return java.util.Collections.unmodifiableList(((BluetoothLERawAdvertisementsResponse) this.instance).getAdvertisementsList());
    }
}
