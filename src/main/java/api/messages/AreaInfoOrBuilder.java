package api.messages;

/**
 * Declares no accessors; implementers only need the MessageLiteOrBuilder contract.
 */
public interface AreaInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
