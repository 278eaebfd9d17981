/*
 * Marker interface for BluetoothLERawAdvertisementBuilder that declares nothing beyond
 * MessageLiteOrBuilder.
 */
package api.messages;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BluetoothLERawAdvertisementOrBuilder extends MessageLiteOrBuilder {
}
