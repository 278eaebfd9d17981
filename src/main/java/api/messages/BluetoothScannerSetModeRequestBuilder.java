package api.messages;

import com.example.esphomeproto.api.BluetoothScannerSetModeRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Carries no setters; the base Builder supplies all behaviour.
 */
public final class BluetoothScannerSetModeRequestBuilder extends GeneratedMessageLite.Builder<BluetoothScannerSetModeRequest, BluetoothScannerSetModeRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public BluetoothScannerSetModeRequestBuilder(BluetoothScannerSetModeRequest defaultInstance) {
        super(defaultInstance);
    }
}
