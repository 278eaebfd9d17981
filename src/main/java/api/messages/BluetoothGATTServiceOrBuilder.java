/*
 * Marker interface for BluetoothGATTServiceBuilder that adds nothing to MessageLiteOrBuilder.
 */
package api.messages;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BluetoothGATTServiceOrBuilder extends MessageLiteOrBuilder {
}
