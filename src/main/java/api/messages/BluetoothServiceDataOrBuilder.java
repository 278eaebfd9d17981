package api.messages;

public interface BluetoothServiceDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
