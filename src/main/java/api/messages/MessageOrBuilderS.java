/*
 * Declares no members of its own and only extends MessageLiteOrBuilder, used by MessageBuilderQ.
 */
package api.messages;

public interface MessageOrBuilderS extends com.google.protobuf.MessageLiteOrBuilder {
}
