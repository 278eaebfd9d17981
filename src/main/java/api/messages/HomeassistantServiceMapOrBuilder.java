/*
 * Marker interface for HomeassistantServiceMapBuilder that adds nothing beyond
 * MessageLiteOrBuilder.
 */
package api.messages;

import com.google.protobuf.MessageLiteOrBuilder;

public interface HomeassistantServiceMapOrBuilder extends MessageLiteOrBuilder {
}
