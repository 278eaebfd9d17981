package api.messages;

import com.example.esphomeproto.api.BluetoothLEAdvertisementResponse;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Holds no members beyond the constructor passing defaultInstance upward.
 */
public final class BluetoothLEAdvertisementResponseBuilder extends GeneratedMessageLite.Builder<BluetoothLEAdvertisementResponse, BluetoothLEAdvertisementResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public BluetoothLEAdvertisementResponseBuilder(BluetoothLEAdvertisementResponse defaultInstance) {
        super(defaultInstance);
    }
}
