package api.messages;

import com.example.esphomeproto.api.SubscribeBluetoothLEAdvertisementsRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for its message type; it defines no setters of its own.
 */
public final class SubscribeBluetoothLEAdvertisementsRequestBuilder extends GeneratedMessageLite.Builder<SubscribeBluetoothLEAdvertisementsRequest, SubscribeBluetoothLEAdvertisementsRequestBuilder> implements MessageLiteOrBuilder {
    public SubscribeBluetoothLEAdvertisementsRequestBuilder(SubscribeBluetoothLEAdvertisementsRequest generatedMessageLite) {
        super(generatedMessageLite);
    }
}
