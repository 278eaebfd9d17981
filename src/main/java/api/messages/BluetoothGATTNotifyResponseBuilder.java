package api.messages;

import com.example.esphomeproto.api.BluetoothGATTNotifyResponse;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Only a constructor; all builder operations come from the base class.
 */
public final class BluetoothGATTNotifyResponseBuilder extends GeneratedMessageLite.Builder<BluetoothGATTNotifyResponse, BluetoothGATTNotifyResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public BluetoothGATTNotifyResponseBuilder(BluetoothGATTNotifyResponse defaultInstance) {
        super(defaultInstance);
    }
}
