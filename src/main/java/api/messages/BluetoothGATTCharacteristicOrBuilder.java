/*
 * Empty marker interface over MessageLiteOrBuilder, implemented by the characteristic builder.
 */
package api.messages;

public interface BluetoothGATTCharacteristicOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
