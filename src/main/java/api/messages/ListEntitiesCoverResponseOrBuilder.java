/*
 * Empty marker interface over MessageLiteOrBuilder, implemented by the cover builder.
 */
package api.messages;

public interface ListEntitiesCoverResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
