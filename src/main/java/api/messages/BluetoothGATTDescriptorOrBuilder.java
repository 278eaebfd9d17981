/*
 * Empty marker interface over MessageLiteOrBuilder, implemented by the descriptor builder.
 */
package api.messages;

public interface BluetoothGATTDescriptorOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
