package api.messages;

import com.example.esphomeproto.api.BluetoothServiceData;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Only forwards defaultInstance; nothing else is defined here.
 */
public final class BluetoothServiceDataBuilder extends GeneratedMessageLite.Builder<BluetoothServiceData, BluetoothServiceDataBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public BluetoothServiceDataBuilder(BluetoothServiceData defaultInstance) {
        super(defaultInstance);
    }
}
