/*
 * Marker interface adding nothing to MessageLiteOrBuilder; ListEntitiesFanBuilder implements it.
 */
package api.messages;

public interface ListEntitiesFanOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
