/*
 * Empty marker interface implemented by ProtoMessageBuilderA2, extending MessageLiteOrBuilder
 * only.
 */
package api.messages;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoMessageOrBuilderB2 extends MessageLiteOrBuilder {
}
