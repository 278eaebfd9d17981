package api.messages;

import com.example.esphomeproto.api.UnsubscribeBluetoothLEAdvertisementsRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for its message type; it defines no setters of its own.
 */
public final class UnsubscribeBluetoothLEAdvertisementsRequestBuilder extends GeneratedMessageLite.Builder<UnsubscribeBluetoothLEAdvertisementsRequest, UnsubscribeBluetoothLEAdvertisementsRequestBuilder> implements MessageLiteOrBuilder {
    public UnsubscribeBluetoothLEAdvertisementsRequestBuilder(UnsubscribeBluetoothLEAdvertisementsRequest generatedMessageLite) {
        super(generatedMessageLite);
    }
}
