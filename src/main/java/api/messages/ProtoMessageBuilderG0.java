/*
 * Raw-typed protobuf-lite builder with no setters; its constructor only hands the given message to
 * GeneratedMessageLite.Builder.
 */
package api.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageBuilderG0 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoMessageBuilderG0(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
