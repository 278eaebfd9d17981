/*
 * Empty marker interface over MessageLiteOrBuilder, implemented by the raw camera builder.
 */
package api.messages;

public interface ListEntitiesCameraResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
